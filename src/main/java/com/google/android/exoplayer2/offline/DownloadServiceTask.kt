package com.google.android.exoplayer2.offline

/** A download-service task posted to run later. */
fun interface DownloadServiceTask {
    fun execute()
}
