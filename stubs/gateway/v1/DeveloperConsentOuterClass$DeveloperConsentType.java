// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum DeveloperConsentType: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

/**
 * Resolves only number 0 to a constant; the generated enum resolves each declared value.
 */
public enum DeveloperConsentOuterClass$DeveloperConsentType implements Internal.EnumLite {
    DEVELOPER_CONSENT_TYPE_UNSPECIFIED(0), UNRECOGNIZED(-1);

    private final int value;

    DeveloperConsentOuterClass$DeveloperConsentType(int value) { this.value = value; }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        return value;
    }

    public static DeveloperConsentOuterClass$DeveloperConsentType forNumber(int value) { return value == 0 ? DEVELOPER_CONSENT_TYPE_UNSPECIFIED : null; }
}
