package com.google.common.util.concurrent

import java.util.concurrent.Future

/** A step [t] that runs once the future [v] before it has finished, however it finished. */
class Y0_2(@JvmField val v: Future<*>, @JvmField val t: Step) {
    fun interface Step {
        fun execute()
    }
}
