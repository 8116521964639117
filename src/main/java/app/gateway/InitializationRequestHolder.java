/*
 * Keeps one initialization request builder in a final field that callers share and fill.
 */
package app.gateway;

public final class InitializationRequestHolder {
    public final InitializationRequestBuilder builder;

    public InitializationRequestHolder(InitializationRequestBuilder builder) {
        this.builder = builder;
    }
}
