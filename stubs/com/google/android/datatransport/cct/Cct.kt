// Stand-in for datatransport's CCT backend: a log upload request, its result, and the backend's settings.
package com.google.android.datatransport.cct

import com.google.firebase.encoders.DataEncoder
import java.net.URL

/** An upload: to [a], the body [b], with the API key [c] when there is one. */
class a_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)

/** An upload's outcome: the status [a], a redirect [b], and the wait before the next upload [c]. */
class b_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)

/** The backend: the body's encoder [a] and the read timeout [g] in ms. */
class c_2(@JvmField val a: DataEncoder, @JvmField val g: Int)
