package com.google.android.exoplayer2.mediacodec

/**
 * A codec callback that counts the flushes still pending in [k] under the lock [a]; [l] is set
 * once it is shut down, [m] holds an error for the codec's next call, and [a] ends a flush.
 */
open class g_2 {
    @JvmField val a = Any()
    @JvmField var k = 0L
    @JvmField var l = false
    @JvmField var m: IllegalStateException? = null
    @JvmField val pendingOutputBuffers = ArrayDeque<Int>()

    /** The flush is done: the buffers queued before it are dropped. */
    open fun a() = pendingOutputBuffers.clear()
}
