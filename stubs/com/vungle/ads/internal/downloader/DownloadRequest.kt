// Stand-in for the Vungle Ads SDK's asset download request.
package com.vungle.ads.internal.downloader

class DownloadRequest(@JvmField val url: String)
