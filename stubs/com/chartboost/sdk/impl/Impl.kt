// Stand-in for the Chartboost SDK's internals that the app's multi-kind classes call.
package com.chartboost.sdk.impl

import android.view.MotionEvent
import android.view.View
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import listeners.ItemActionListener

object qa {
    @JvmStatic fun a(callback: StartCallback, error: StartError?) = callback.onStartCompleted(error)
}

object b2_2 {
    @JvmStatic fun a(listener: ItemActionListener, result: Any?) = listener.onAction(result)
}

/** A clickable ad element: the last view clicked is kept. */
open class e6 {
    @JvmField var clicked: View? = null
    companion object {
        @JvmStatic fun a(element: e6, view: View?) { element.clicked = view }
    }
}

/** An ad view's touch state: the last touch is kept, and touches are taken while it is clickable. */
open class ya {
    @JvmField var clickable = true
    @JvmField var lastAction = -1
}

object x1_2 {
    @JvmStatic fun a(view: ya, v: View?, event: MotionEvent): Boolean {
        view.lastAction = event.action
        return view.clickable
    }
}
