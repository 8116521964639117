package com.google.common.util.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** The shutdown hook's work: stop service and wait up to terminationTimeout for it to finish. */
class DelayedShutdownTask(
    private val service: ExecutorService,
    private val terminationTimeout: Long,
    private val timeUnit: TimeUnit,
) : Runnable {
    override fun run() {
        try {
            service.shutdown()
            service.awaitTermination(terminationTimeout, timeUnit)
        } catch (ignored: InterruptedException) {
        }
    }
}
