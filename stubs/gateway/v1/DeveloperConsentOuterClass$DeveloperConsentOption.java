// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DeveloperConsentOption: the fields that app.gateway sets and reads.
package gateway.v1;

public final class DeveloperConsentOuterClass$DeveloperConsentOption extends LiteMessage {
    private static final DeveloperConsentOuterClass$DeveloperConsentOption DEFAULT_INSTANCE = register(new DeveloperConsentOuterClass$DeveloperConsentOption());
    private int type_;
    private String customType_ = "";
    private int value_;

    public DeveloperConsentOuterClass$DeveloperConsentType getType() {
        DeveloperConsentOuterClass$DeveloperConsentType result = DeveloperConsentOuterClass$DeveloperConsentType.forNumber(type_);
        return result == null ? DeveloperConsentOuterClass$DeveloperConsentType.UNRECOGNIZED : result;
    }
    public void setType(DeveloperConsentOuterClass$DeveloperConsentType value) { type_ = value.getNumber(); }
    public void setCustomType(String value) { customType_ = value; }
    public void setValue(DeveloperConsentOuterClass$DeveloperConsentChoice value) { value_ = value.getNumber(); }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, DeveloperConsentOuterClass$DeveloperConsentOption::new,
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\f",
                "type_", "customType_", "value_");
    }
}
