package com.google.android.exoplayer2.offline

/** A download-service task posted to run later. */
fun interface q_2 {
    fun a()
}
