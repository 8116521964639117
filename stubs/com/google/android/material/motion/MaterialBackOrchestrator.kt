// Stand-in for Material 1.10+ MaterialBackOrchestrator (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.motion

import android.view.View

open class MaterialBackOrchestrator(@JvmField val view: View) {
    @JvmField var listening = false
    @JvmField var priorityOverlay = false
    fun startListeningForBackCallbacksWithPriorityOverlay() {
        listening = true
        priorityOverlay = true
    }
}
