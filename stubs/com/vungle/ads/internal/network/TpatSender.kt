// Stand-in for the Vungle Ads SDK's tracking-URL sender: the URLs it sends are kept in sent.
package com.vungle.ads.internal.network

open class TpatSender {
    @JvmField val sent = mutableListOf<String>()
    companion object {
        @JvmStatic fun a(sender: TpatSender, url: String) { sender.sent.add(url) }
    }
}
