package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Hands the touches of a screen's view ([kind] 1: the player's) to its gesture [detector]. */
class TouchListener(private val detector: GestureDetector, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
