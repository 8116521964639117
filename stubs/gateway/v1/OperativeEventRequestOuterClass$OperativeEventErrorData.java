// Stand-in for the Unity Ads gateway.v1 protobuf-lite message OperativeEventErrorData: the fields that app.gateway sets and reads.
package gateway.v1;

public final class OperativeEventRequestOuterClass$OperativeEventErrorData extends LiteMessage {
    private static final OperativeEventRequestOuterClass$OperativeEventErrorData DEFAULT_INSTANCE = register(new OperativeEventRequestOuterClass$OperativeEventErrorData());
    private int errorType_;
    private String message_ = "";

    public void setErrorType(OperativeEventRequestOuterClass$OperativeEventErrorType value) { errorType_ = value.getNumber(); }
    public void setMessage(String value) { message_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, OperativeEventRequestOuterClass$OperativeEventErrorData::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208",
                "errorType_", "message_");
    }
}
