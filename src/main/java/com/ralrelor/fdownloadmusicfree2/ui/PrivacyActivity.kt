/*
 * Shows the privacy page in a WebView with JavaScript and DOM storage turned on. Page handling
 * goes to PrivacyWebViewClient, and the back image closes the screen.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.annotation.SuppressLint
import android.os.Bundle
import callbacks.PrivacyWebViewClient
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.databinding.ActivityPrivacyBinding

class PrivacyActivity :
    BaseActivity<ActivityPrivacyBinding>(ActivityPrivacyBinding::inflate) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imageBack.setOnClickListener { finish() }

        // Both settings and the client are applied before loadUrl, so the first page load already
        // runs with them.
        binding.webview.settings.javaScriptEnabled = true

        binding.webview.webViewClient = PrivacyWebViewClient(this)

        binding.webview.settings.domStorageEnabled = true

        binding.webview.loadUrl("https://privacy.example/privacy.html")
    }

    companion object {
        const val initialFlag: Int = 0
    }
}
