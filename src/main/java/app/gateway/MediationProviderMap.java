/*
 * Maps a wire number to its MediationProvider constant through forNumber, so protobuf can turn
 * parsed numbers back into enum values.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.ClientInfoOuterClass$MediationProvider;

public final class MediationProviderMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return ClientInfoOuterClass$MediationProvider.forNumber(number);
    }
}
