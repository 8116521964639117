// Stand-in for the Unity Ads gateway.v1 protobuf-lite message Error: the fields that app.gateway sets and reads.
package gateway.v1;

public final class ErrorOuterClass$Error extends LiteMessage {
    private static final ErrorOuterClass$Error DEFAULT_INSTANCE = register(new ErrorOuterClass$Error());
    private String errorText_ = "";

    public static ErrorOuterClass$Error getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setErrorText(String value) { errorText_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, ErrorOuterClass$Error::new,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                "errorText_");
    }
}
