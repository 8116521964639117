/*
 * Tells protobuf whether a number is a known MediationProvider value: it is in range exactly when
 * forNumber returns non-null. INSTANCE is shared because the verifier has no state.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.ClientInfoOuterClass$MediationProvider;

public final class MediationProviderVerifier implements Internal.EnumVerifier {
    public static final MediationProviderVerifier INSTANCE = new MediationProviderVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ClientInfoOuterClass$MediationProvider.forNumber(number) != null;
    }
}
