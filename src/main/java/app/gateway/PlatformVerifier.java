/*
 * Tells protobuf whether a platform number is known: true only when forNumber finds a constant;
 * INSTANCE is stateless and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.ClientInfoOuterClass$Platform;

public final class PlatformVerifier implements Internal.EnumVerifier {
    public static final PlatformVerifier INSTANCE = new PlatformVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ClientInfoOuterClass$Platform.forNumber(number) != null;
    }
}
