/*
 * Tells protobuf whether a consent-choice number is known: true exactly when forNumber finds a
 * constant, and false for any other number; INSTANCE holds no state and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentChoice;

public final class DeveloperConsentChoiceVerifier implements Internal.EnumVerifier {
    public static final DeveloperConsentChoiceVerifier INSTANCE = new DeveloperConsentChoiceVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DeveloperConsentOuterClass$DeveloperConsentChoice.forNumber(number) != null;
    }
}
