// Stand-in for datatransport's retry step.
package com.google.android.datatransport.runtime.retries

interface Function<TInput, TResult, TException : Throwable> {
    fun apply(input: TInput): TResult
}
