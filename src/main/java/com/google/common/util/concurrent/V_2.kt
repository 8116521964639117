package com.google.common.util.concurrent

import com.google.common.collect.ImmutableCollection

/**
 * A future made of several input futures: each input hands its value to [b] or its failure to
 * [e], then counts itself done with [c]; when the last one is done, [d] completes the whole.
 */
abstract class V_2(@JvmField var w: ImmutableCollection<out ListenableFuture<*>>?) : AbstractFuture<Any?>() {
    private var remaining = w?.size ?: 0

    abstract fun b(index: Int, value: Any?)

    abstract fun d()

    fun e(throwable: Throwable?) {
        setException(throwable ?: NullPointerException())
    }

    fun c(futures: ImmutableCollection<*>?) {
        synchronized(this) { if (--remaining > 0) return }
        w = null
        if (!isDone) d()
    }
}
