// Stand-in for Material 1.8+ carousel (the build pins Material 1.4.0: newer needs androidx.core >= 1.6, see BUILD.md).
package com.google.android.material.carousel

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager

open class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    companion object {
        /** Lays the items out again after the carousel's keylines changed. */
        @JvmStatic fun d(manager: CarouselLayoutManager) = manager.requestLayout()
    }
}

open class MaskableFrameLayout(context: Context) : FrameLayout(context) {
    companion object {
        /** Draws the layout's children onto [canvas]. */
        @JvmStatic fun b(layout: MaskableFrameLayout, canvas: Canvas) = layout.draw(canvas)
    }
}
