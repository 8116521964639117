package callback;

/** A receiver of API responses, handed to JsonFetcher.fetchJson. */
public interface ResponseCallback {
}
