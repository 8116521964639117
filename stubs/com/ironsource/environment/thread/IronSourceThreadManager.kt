// Stand-in for the IronSource SDK's thread manager: runs a task, then releases the latch waiting on it.
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic fun b(task: Runnable, latch: CountDownLatch) {
        task.run()
        latch.countDown()
    }
    @JvmStatic fun c(latch: CountDownLatch) = latch.countDown()
}
