package fetch

/** Makes the fetcher that [Params] describe. */
interface DataFetcherFactory {
    fun createDataFetcher(params: Params): DataFetcher
}

/** Fetches the data of one source. */
interface DataFetcher

/** What a fetcher is made from; the factory casts each field to the type it needs. */
class Params(
    @JvmField val context: Any?,
    @JvmField val fileName: Any?,
    @JvmField val options: Any?,
    @JvmField val flag: Boolean
)
