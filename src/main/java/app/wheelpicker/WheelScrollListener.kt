/*
 * Drives a WheelPicker's look and selection as its RecyclerView scrolls. Mode 0 fades and shrinks
 * each visible child by its distance from the middle. When the current position changes, it also
 * finds the child spanning the middle, ticks haptic feedback and enlarges that child's time text.
 * Any other mode only forwards a changed current position to the picker's item-selected listeners.
 * selectedPosition records the last position handled.
 */
package app.wheelpicker

import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import com.ralrelor.fdownloadmusicfree2.R
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A mode of 0 restyles items on scroll, and any other value forwards selection changes.
 */
class WheelScrollListener(val mode: Int): RecyclerView.OnScrollListener() {
    /**
     * Starts at 0, so position 0 is neither reported nor highlighted until another position has
     * been handled first.
     */
    var selectedPosition = 0
    /**
     * Null until assigned, and while it is null both callbacks do nothing.
     */
    var wheelPicker: WheelPicker? = null

    /**
     * State changes matter only in mode 0 with a picker set; the pass walks every laid-out child,
     * and a missing child throws.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(mode) {
            0 -> {
                val wheel = wheelPicker
                if (wheel != null) {
                    val manager = wheel.layoutManager
                    // A -1 from currentPosition ends the pass before any child is touched.
                    if (wheel.currentPosition == -1) return
                    getCenterPosition()

                    for (i in 0 until manager.childCount) {
                        val child: View = manager.getChildAt(i)
                            ?: throw IllegalStateException("LayoutManager returns null child view at the $i position")
                        manager.getPosition(child)
                        wheel.childCenter(child)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(mode) {
            0 -> {
                val wheel = wheelPicker
                if (wheel != null) {
                    val manager = wheel.layoutManager
                    val currentPosition = wheel.currentPosition
                    if (currentPosition == -1) return
                    // Half the picker's padded extent: height 600 with top and bottom padding 50
                    // gives (550 - 50) / 2 = 250.
                    val centerPosition = getCenterPosition()

                    for (i in 0 until manager.childCount) {
                        val child: View = manager.getChildAt(i)
                            ?: throw IllegalStateException("LayoutManager returns null child view at the $i position")
                        val childPos = manager.getPosition(child)

                        // Signed distance of this child from the middle, and only its size is used
                        // below.
                        val positionRelativeToCenter = centerPosition - wheel.childCenter(child)
                        for (effector in wheel.itemEffectors) {
                            // Alpha is 1 at the middle and falls with distance against half the
                            // effector view's height: with a 200 px view, a child 50 px off gets 1
                            // - 50/100 = 0.5. With several effectors, each pass overwrites these
                            // properties, so the last effector's values remain.
                            child.alpha =
                                1f - abs(positionRelativeToCenter.toFloat()) / (effector.view.measuredHeight / 2f)
                            // Scale shrinks more slowly, against height / 1.2: the same child 50
                            // px off a 200 px view gets 1 - 50/166.7 ≈ 0.70.
                            child.scaleX =
                                1f - abs(positionRelativeToCenter) / (effector.view.measuredHeight / 1.2f)
                            child.scaleY =
                                1f - abs(positionRelativeToCenter) / (effector.view.measuredHeight / 1.2f)
                            // The color applies only when the item holds a timeValueText view.
                            val textView = child.findViewById<TextView>(R.id.timeValueText)
                            textView?.setTextColor(effector.color)
                        }
                    }


                    // Selection work runs only when the picker's current position differs from the
                    // last one handled.
                    if (currentPosition != selectedPosition) {
                        val rvStartPadding = when (wheel.orientation) {
                            RecyclerView.HORIZONTAL -> wheel.layoutManager.paddingLeft
                            RecyclerView.VERTICAL -> wheel.layoutManager.paddingTop
                            else -> throw IllegalStateException("Invalid orientation: ${wheel.orientation}")
                        }
                        val rvEndPadding = when (wheel.orientation) {
                            RecyclerView.HORIZONTAL -> wheel.layoutManager.width - wheel.layoutManager.paddingRight
                            RecyclerView.VERTICAL -> wheel.layoutManager.height - wheel.layoutManager.paddingBottom
                            else -> throw IllegalStateException("Invalid orientation: ${wheel.orientation}")
                        }

                        // Midpoint in the layout manager's coordinates, with the fraction kept:
                        // height 600 with top and bottom padding 50 gives 50 + (550 - 50) / 2 =
                        // 300.
                        val center = rvStartPadding + (rvEndPadding - rvStartPadding) / 2f

                        val childCount = wheel.layoutManager.childCount
                        var centeredView: View? = null
                        // Takes the first child whose decorated bounds, widened by its margins,
                        // contain the midpoint; the bounds are inclusive, so a shared edge goes to
                        // the child visited first.
                        for (i in 0 until childCount) {
                            val child = wheel.layoutManager.getChildAt(i) ?: continue
                            val params = child.layoutParams as RecyclerView.LayoutParams
                            val startDecoration: Int
                            val endDecoration: Int
                            when (wheel.orientation) {
                                RecyclerView.HORIZONTAL -> {
                                    startDecoration =
                                        wheel.layoutManager.getDecoratedLeft(child) - params.leftMargin
                                    endDecoration =
                                        wheel.layoutManager.getDecoratedRight(child) + params.rightMargin
                                }
                                RecyclerView.VERTICAL -> {
                                    startDecoration =
                                        wheel.layoutManager.getDecoratedTop(child) - params.topMargin
                                    endDecoration =
                                        wheel.layoutManager.getDecoratedBottom(child) + params.bottomMargin
                                }
                                else -> throw IllegalStateException("Invalid orientation: ${wheel.orientation}")
                            }
                            if (center >= startDecoration && center <= endDecoration) {
                                centeredView = child
                                break
                            }
                        }
                        // With no child on the midpoint, selectedPosition stays unchanged, so a
                        // later scroll frame tries again.
                        if (centeredView == null) return

                        // Recorded before styling, so later frames at this same position skip this
                        // block.
                        selectedPosition = currentPosition
                        // Feedback and styling run once per effector; the text grows to 28sp and
                        // takes that effector's color.
                        for (effector in wheel.itemEffectors) {
                            centeredView.performHapticFeedback(
                                HapticFeedbackConstants.CLOCK_TICK
                            )
                            val textView = centeredView.findViewById<TextView?>(R.id.timeValueText)
                            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                            textView?.setTextColor(effector.color)
                        }
                    }

                }
            }
            else -> {
                // Returns when there is no picker or no current position, and otherwise notifies
                // each listener once per change of position.
                val currentPosition = wheelPicker?.currentPosition
                if (currentPosition == null || currentPosition == -1) return
                val wheelPicker = this.wheelPicker
                if (wheelPicker != null) {
                    if (currentPosition != selectedPosition) {
                        selectedPosition = currentPosition
                        for (listener in wheelPicker.onItemSelectedListeners) {
                            listener.onItemSelected(wheelPicker, currentPosition)
                        }
                    }
                }
            }
        }
    }

    // Half of the picker's content extent along its orientation, or -1 without a picker.
    fun getCenterPosition(): Int {
        return wheelPicker?.let { wheel ->
            when (wheel.orientation) {
                RecyclerView.HORIZONTAL -> {
                    val rvStartPadding = wheel.paddingLeft
                    val rvEndPadding = wheel.width - wheel.paddingRight
                    ((rvEndPadding - rvStartPadding) / 2f).roundToInt()
                }
                RecyclerView.VERTICAL -> {
                    val rvStartPadding = wheel.paddingTop
                    val rvEndPadding = wheel.height - wheel.paddingBottom
                    ((rvEndPadding - rvStartPadding) / 2f).roundToInt()
                }
                else -> {
                    // Any orientation other than horizontal or vertical throws here, as it does in
                    // the checks in onScrolled.
                    throw IllegalStateException("Invalid orientation: ${wheel.orientation}")
                }
            }
        } ?: -1
    }
}
