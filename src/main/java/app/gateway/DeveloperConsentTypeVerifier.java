/*
 * Tells protobuf whether a consent-type number is known: true only when forNumber finds a
 * constant; INSTANCE is stateless and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentType;

public final class DeveloperConsentTypeVerifier implements Internal.EnumVerifier {
    public static final DeveloperConsentTypeVerifier INSTANCE = new DeveloperConsentTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DeveloperConsentOuterClass$DeveloperConsentType.forNumber(number) != null;
    }
}
