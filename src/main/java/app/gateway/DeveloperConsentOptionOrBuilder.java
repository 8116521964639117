/*
 * Marker type for consent option builders; it declares no methods.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeveloperConsentOptionOrBuilder extends MessageLiteOrBuilder {
}
