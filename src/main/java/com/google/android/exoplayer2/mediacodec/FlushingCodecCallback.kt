package com.google.android.exoplayer2.mediacodec

/**
 * A codec callback that counts the flushes still pending in [pendingFlushCount] under the lock
 * [lock]; [shutDown] is set once it is shut down, [internalException] holds an error for the
 * codec's next call, and [flushInternal] ends a flush.
 */
open class FlushingCodecCallback {
    @JvmField val lock = Any()
    @JvmField var pendingFlushCount = 0L
    @JvmField var shutDown = false
    @JvmField var internalException: IllegalStateException? = null
    @JvmField val pendingOutputBuffers = ArrayDeque<Int>()

    /** The flush is done: the buffers queued before it are dropped. */
    open fun flushInternal() = pendingOutputBuffers.clear()
}
