// Stand-in for Material 1.6+ AnimatableView (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.animation

interface AnimatableView {
    fun interface Listener {
        fun onAnimationEnd()
    }
}
