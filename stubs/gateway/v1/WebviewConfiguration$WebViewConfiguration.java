// Stand-in for the Unity Ads gateway.v1 protobuf-lite message WebViewConfiguration: no fields, as nothing here sets any.
package gateway.v1;

public final class WebviewConfiguration$WebViewConfiguration extends LiteMessage {
    private static final WebviewConfiguration$WebViewConfiguration DEFAULT_INSTANCE = register(new WebviewConfiguration$WebViewConfiguration());

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, WebviewConfiguration$WebViewConfiguration::new,
                "\u0000\u0000");
    }
}
