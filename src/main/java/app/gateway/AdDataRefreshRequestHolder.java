/*
 * Keeps one refresh request builder in a final field, so every holder user fills the same builder.
 */
package app.gateway;

public final class AdDataRefreshRequestHolder {
    public final AdDataRefreshRequestBuilder builder;

    public AdDataRefreshRequestHolder(AdDataRefreshRequestBuilder builder) {
        this.builder = builder;
    }
}
