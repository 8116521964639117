// Stand-in for Material 1.8+ side sheets (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.sidesheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

/** A side sheet's state (1 dragging, 2 settling, 3 expanded, 5 hidden) and its drag helper. */
open class SideSheetBehavior<V : View> {
    @JvmField var viewDragHelper: ViewDragHelper? = null
    @JvmField var state = 5
    fun setStateInternal(newState: Int) { state = newState }
}

/** Settles the sheet to the target state [a]; [b] is set while a settle step is posted. */
open class j(@JvmField val d: SideSheetBehavior<*>, @JvmField var a: Int) {
    @JvmField var b = false
    open fun a(targetState: Int) {
        a = targetState
        if (d.viewDragHelper?.continueSettling(true) != true) d.setStateInternal(targetState)
    }
}

/** The side sheet dialog: a tap on its scrim hides it. */
open class f_2(@JvmField val behavior: SideSheetBehavior<*>) {
    companion object {
        @JvmStatic fun d(dialog: f_2) = dialog.behavior.setStateInternal(5)
    }
}
