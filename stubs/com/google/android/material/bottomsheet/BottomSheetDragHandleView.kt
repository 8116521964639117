// Stand-in for Material 1.7+ BottomSheetDragHandleView (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.bottomsheet

import android.content.Context
import android.view.View

open class BottomSheetDragHandleView(context: Context) : View(context) {
    @JvmField var behavior: BottomSheetBehavior<*>? = null
    companion object {
        /** Expands a collapsed sheet and collapses an expanded one; false without a sheet. */
        @JvmStatic fun c(handle: BottomSheetDragHandleView, view: View): Boolean {
            val behavior = handle.behavior ?: return false
            behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
            else BottomSheetBehavior.STATE_EXPANDED
            return true
        }
    }
}
