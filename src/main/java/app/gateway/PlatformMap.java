/*
 * Turns a Platform wire number into its enum constant via forNumber, so protobuf can resolve
 * Platform fields while parsing.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.ClientInfoOuterClass$Platform;

public final class PlatformMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return ClientInfoOuterClass$Platform.forNumber(number);
    }
}
