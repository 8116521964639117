// Stand-in for Material 1.8+ side sheets (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.sidesheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

/** A side sheet's state (1 dragging, 2 settling, 3 expanded, 5 hidden) and its drag helper. */
open class SideSheetBehavior<V : View> {
    @JvmField var viewDragHelper: ViewDragHelper? = null
    @JvmField var state = 5
    fun setStateInternal(newState: Int) { state = newState }

    /**
     * Settles the sheet to the target state [targetState]; [isContinueSettlingRunnablePosted] is
     * set while a settle step is posted.
     */
    open class StateSettlingTracker(@JvmField val behavior: SideSheetBehavior<*>, @JvmField var targetState: Int) {
        @JvmField var isContinueSettlingRunnablePosted = false
        open fun continueSettlingToState(targetState: Int) {
            this.targetState = targetState
            if (behavior.viewDragHelper?.continueSettling(true) != true) behavior.setStateInternal(targetState)
        }
    }
}

/** The side sheet dialog: a tap on its scrim hides it. */
open class SideSheetDialog(@JvmField val behavior: SideSheetBehavior<*>) {
    companion object {
        @JvmStatic fun cancelOnTouchOutside(dialog: SideSheetDialog) = dialog.behavior.setStateInternal(5)
    }
}
