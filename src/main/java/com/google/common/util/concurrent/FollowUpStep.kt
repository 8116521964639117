package com.google.common.util.concurrent

import java.util.concurrent.Future

/** A step [step] that runs once the future [future] before it has finished, however it finished. */
class FollowUpStep(@JvmField val future: Future<*>, @JvmField val step: Step) {
    fun interface Step {
        fun execute()
    }
}
