/*
 * Turns an ad format wire number into its enum constant through forNumber, which gives null when
 * no constant has that number.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.InitializationResponseOuterClass$AdFormat;

public final class AdFormatLiteMap
        implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return InitializationResponseOuterClass$AdFormat.forNumber(number);
    }
}
