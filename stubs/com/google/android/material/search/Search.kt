// Stand-in for Material 1.8+ SearchBar/SearchView (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.search

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

open class SearchBar(context: Context) : Toolbar(context) {
    companion object {
        /** While touch exploration is on, the bar takes focus on touch. */
        @JvmStatic fun p(bar: SearchBar, enabled: Boolean) { bar.isFocusableInTouchMode = enabled }
        /** Shows the bar's navigation icon again. */
        @JvmStatic fun q(bar: SearchBar) { bar.navigationIcon?.alpha = 255 }
    }
}

open class SearchView(context: Context) : FrameLayout(context) {
    companion object {
        /** A touch on the scrim outside the content hides the search view. */
        @JvmStatic fun c(view: SearchView, v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) view.visibility = View.GONE
            return false
        }
    }
}
