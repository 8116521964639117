/*
 * Says a number is in range only when forNumber finds an ad format constant for it; one shared
 * INSTANCE is provided for callers.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.InitializationResponseOuterClass$AdFormat;

public final class AdFormatVerifier implements Internal.EnumVerifier {
    public static final AdFormatVerifier INSTANCE =
            new AdFormatVerifier();

    @Override
    public final boolean isInRange(int number) {
        return InitializationResponseOuterClass$AdFormat.forNumber(number) != null;
    }
}
