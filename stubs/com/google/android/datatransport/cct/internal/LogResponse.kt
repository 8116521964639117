// Stand-in for datatransport's CCT log response: {"nextRequestWaitMillis": n}.
package com.google.android.datatransport.cct.internal

import org.json.JSONObject
import java.io.Reader

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic fun fromJson(reader: Reader) = LogResponse(JSONObject(reader.readText()).optLong("nextRequestWaitMillis"))
    }
}
