/*
 * Wraps one operative event request builder in a final field that the constructor sets once.
 */
package app.gateway;

public final class OperativeEventBuilderHolder {
    public final OperativeEventRequestBuilder builder;

    public OperativeEventBuilderHolder(OperativeEventRequestBuilder builder) {
        this.builder = builder;
    }
}
