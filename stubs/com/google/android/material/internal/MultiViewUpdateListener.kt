// Stand-in for Material 1.8+ MultiViewUpdateListener (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View

object MultiViewUpdateListener {
    /** Applies each animation frame to a view. */
    fun interface Listener {
        fun onAnimationUpdate(animator: ValueAnimator, view: View)
    }

    /** Sets the view's alpha to the animator's value. */
    @JvmStatic fun setAlpha(animator: ValueAnimator, view: View) { view.alpha = animator.animatedValue as Float }
}
