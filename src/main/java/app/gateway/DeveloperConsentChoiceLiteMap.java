/*
 * Maps a wire number to its consent-choice enum constant through forNumber, which gives null when
 * no constant has that number.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentChoice;

public final class DeveloperConsentChoiceLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return DeveloperConsentOuterClass$DeveloperConsentChoice.forNumber(number);
    }
}
