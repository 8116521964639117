// Stand-in for Google's datatransport API (com.google.android.datatransport).
package com.google.android.datatransport

fun interface TransportScheduleCallback {
    fun onSchedule(error: Exception?)
}

fun interface Transformer<T, U> {
    fun apply(input: T): U
}
