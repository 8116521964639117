package wheel

import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wheelpicker.WheelScrollListener
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import com.ralrelor.fdownloadmusicfree2.R

/**
 * A sleep-timer wheel's look: while it turns its numbers fade and shrink away from the centre in
 * [color] (WheelScrollListener); once it rests, the centred number stands out in [selectedColor].
 */
class WheelColorListener(override val view: WheelPicker, private val selectedColor: Int, override val color: Int) :
    WheelPicker.ItemEffector() {

    init {
        view.onScrollListeners.add(WheelScrollListener(0).also { it.wheelPicker = view })
        view.onScrollListeners.add(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) paint(view.currentPosition)
            }
        })
        view.addOnItemSelectedListener { _, position -> paint(position) }
    }

    private fun paint(centred: Int) {
        val manager = view.layoutManager
        for (i in 0 until manager.childCount) {
            val child = manager.getChildAt(i) ?: continue
            val text = child.findViewById<TextView>(R.id.timeValueText) ?: continue
            val selected = manager.getPosition(child) == centred
            text.setTextColor(if (selected) selectedColor else color)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 28f else 20f)
        }
    }
}
