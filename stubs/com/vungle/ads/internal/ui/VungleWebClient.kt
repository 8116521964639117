// Stand-in for the Vungle Ads SDK's ad WebView client.
package com.vungle.ads.internal.ui

import android.webkit.WebView
import android.webkit.WebViewClient

open class VungleWebClient : WebViewClient() {
    @JvmField var webView: WebView? = null
    companion object {
        @JvmStatic fun b(client: VungleWebClient, view: WebView) { client.webView = view }
    }
}
