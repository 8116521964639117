// Stand-in for datatransport's CCT backend: a log upload request, its result, and the backend's settings.
package com.google.android.datatransport.cct

import com.google.firebase.encoders.DataEncoder
import java.net.URL

/** The backend: the body's encoder [dataEncoder] and the read timeout [readTimeout] in ms. */
class CctTransportBackend(@JvmField val dataEncoder: DataEncoder, @JvmField val readTimeout: Int) {
    /** An upload: to [url], the body [requestBody], with the API key [apiKey] when there is one. */
    class HttpRequest(@JvmField val url: URL, @JvmField val requestBody: Any?, @JvmField val apiKey: String?)

    /**
     * An upload's outcome: the status [code], a redirect [redirectUrl], and the wait before the
     * next upload [nextRequestMillis].
     */
    class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
}
