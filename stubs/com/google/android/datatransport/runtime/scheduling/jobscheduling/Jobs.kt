// Stand-in for datatransport's upload jobs: each counts the runs it is asked for.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

open class Uploader {
    @JvmField var uploads = 0
    companion object {
        @JvmStatic fun c(uploader: Uploader): Any? {
            uploader.uploads++
            return null
        }
    }
}

open class WorkInitializer {
    @JvmField var scheduled = 0
    companion object {
        @JvmStatic fun a(initializer: WorkInitializer): Any? {
            initializer.scheduled++
            return null
        }
        @JvmStatic fun b(initializer: WorkInitializer) { initializer.scheduled++ }
    }
}
