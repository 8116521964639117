package com.google.common.util.concurrent

import com.google.common.collect.ImmutableCollection

/**
 * A future made of several input futures: each input hands its value to [collectOneValue] or its
 * failure to [handleException], then counts itself done with [decrementCountAndMaybeComplete];
 * when the last one is done, [handleAllCompleted] completes the whole.
 */
abstract class AggregatingFuture(@JvmField var futures: ImmutableCollection<out ListenableFuture<*>>?) : AbstractFuture<Any?>() {
    private var remaining = futures?.size ?: 0

    abstract fun collectOneValue(index: Int, value: Any?)

    abstract fun handleAllCompleted()

    fun handleException(throwable: Throwable?) {
        setException(throwable ?: NullPointerException())
    }

    fun decrementCountAndMaybeComplete(futures: ImmutableCollection<*>?) {
        synchronized(this) { if (--remaining > 0) return }
        this.futures = null
        if (!isDone) handleAllCompleted()
    }
}
