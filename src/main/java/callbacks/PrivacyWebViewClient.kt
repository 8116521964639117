package callbacks

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the privacy page's links inside its WebView. */
class PrivacyWebViewClient(private val activity: Activity) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
}
