/*
 * Keeps a single ad request builder reachable through a final field.
 */
package app.gateway;

public final class AdRequestHolder {
    public final AdRequestBuilder builder;

    public AdRequestHolder(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
