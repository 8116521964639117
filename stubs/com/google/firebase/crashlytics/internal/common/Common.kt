// Stand-in for Crashlytics common internals.
package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

open class SessionReportingCoordinator {
    companion object {
        /** Whether the report was sent. */
        @JvmStatic fun b(coordinator: SessionReportingCoordinator, task: Task<*>): Boolean = task.isSuccessful
    }
}

object Utils {
    /** Releases the latch waiting on the task. */
    @JvmStatic fun b(latch: CountDownLatch, task: Task<*>): Any? {
        latch.countDown()
        return null
    }
}
