// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum MediationProvider: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum ClientInfoOuterClass$MediationProvider implements Internal.EnumLite {
    MEDIATION_PROVIDER_UNSPECIFIED(0), UNRECOGNIZED(-1);

    private final int value;

    ClientInfoOuterClass$MediationProvider(int value) { this.value = value; }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        return value;
    }

    public static ClientInfoOuterClass$MediationProvider forNumber(int value) { return value == 0 ? MEDIATION_PROVIDER_UNSPECIFIED : null; }
}
