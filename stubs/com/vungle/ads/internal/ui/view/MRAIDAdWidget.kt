// Stand-in for the Vungle Ads SDK's MRAID ad view.
package com.vungle.ads.internal.ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class MRAIDAdWidget(context: Context) : View(context) {
    companion object {
        /** The widget handles the touches on it itself. */
        @JvmStatic fun a(widget: MRAIDAdWidget, view: View?, event: MotionEvent): Boolean = widget.onTouchEvent(event)
    }
}
