package com.google.android.exoplayer2

/** A player task posted to run later on the playback thread. */
fun interface PlaybackThreadTask {
    fun execute()
}
