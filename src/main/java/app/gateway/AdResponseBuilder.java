/*
 * Builds an ad response with its error, ad data, tracking and refresh tokens, webview
 * configuration, impression configuration, and the versions of the ad data and impression
 * configuration. Each setter runs copyOnWrite and then casts the inherited instance to the
 * response type before passing the value on. So the builder must be constructed with that type's
 * default instance, and messages built earlier keep their values.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdResponseOuterClass$AdResponse;
import gateway.v1.ErrorOuterClass$Error;
import gateway.v1.WebviewConfiguration$WebViewConfiguration;

public final class AdResponseBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setError(ErrorOuterClass$Error value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setError(value);
    }

    public final void setTrackingToken(ByteString value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setTrackingToken(value);
    }

    public final void setAdData(ByteString value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setAdData(value);
    }

    public final void setWebviewConfiguration(WebviewConfiguration$WebViewConfiguration value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setWebviewConfiguration(value);
    }

    /**
     * Version numbers are passed on as given; nothing here ties them to the bytes set by setAdData
     * or setImpressionConfiguration.
     */
    public final void setAdDataVersion(int value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setAdDataVersion(value);
    }

    public final void setImpressionConfigurationVersion(int value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setImpressionConfigurationVersion(value);
    }

    public final void setImpressionConfiguration(ByteString value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setImpressionConfiguration(value);
    }

    public final void setAdDataRefreshToken(ByteString value) {
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) instance).setAdDataRefreshToken(value);
    }
}
