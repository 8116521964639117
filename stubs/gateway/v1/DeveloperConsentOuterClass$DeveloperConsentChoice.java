// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum DeveloperConsentChoice: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum DeveloperConsentOuterClass$DeveloperConsentChoice implements Internal.EnumLite {
    DEVELOPER_CONSENT_CHOICE_UNSPECIFIED(0);

    private final int value;

    DeveloperConsentOuterClass$DeveloperConsentChoice(int value) { this.value = value; }

    @Override
    public int getNumber() {
        return value;
    }

    public static DeveloperConsentOuterClass$DeveloperConsentChoice forNumber(int value) { return value == 0 ? DEVELOPER_CONSENT_CHOICE_UNSPECIFIED : null; }
}
