/*
 * Holds one builder for the initialization-completed event request in a final field that callers
 * share.
 */
package app.gateway;

public final class InitializationCompletedEventRequestHolder {
    public final InitializationCompletedEventRequestBuilder builder;

    public InitializationCompletedEventRequestHolder(InitializationCompletedEventRequestBuilder builder) {
        this.builder = builder;
    }
}
