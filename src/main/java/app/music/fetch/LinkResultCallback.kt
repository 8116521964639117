package app.music.fetch

/** Hears the stream link that ItemFilter.fetchStreamLink got for a search result. */
interface LinkResultCallback {
    fun onStreamLink(streamLink: String)
}
