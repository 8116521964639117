// Stand-in for the Vungle Ads SDK's ad loader (com.vungle.ads.internal.load).
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.DownloadRequest

interface AdLoaderCallback {
    fun onSuccess(loader: BaseAdLoader)
}

/** Loads an ad and its assets; the assets it has downloaded are kept in [downloaded]. */
open class BaseAdLoader {
    @JvmField val downloaded = mutableListOf<DownloadRequest>()
    companion object {
        @JvmStatic fun a(loader: BaseAdLoader, callback: AdLoaderCallback) = callback.onSuccess(loader)
    }
}

class `BaseAdLoader$assetDownloadListener$1` {
    companion object {
        @JvmStatic fun b(loader: BaseAdLoader, request: DownloadRequest) { loader.downloaded.add(request) }
    }
}
