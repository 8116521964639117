package gesture

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/** Kind 1 (the player): an upward fling closes the screen, which leaves toward the top. */
class GestureListener(private val activity: Activity, private val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (kind != 1 || velocityY >= 0 || abs(velocityY) < abs(velocityX)) return false
        activity.onBackPressed()
        return true
    }
}
