// Stand-in for powerwheelpicker's WheelPicker (com.cheonjaeung.powerwheelpicker.android:powerwheelpicker).
package com.cheonjaeung.powerwheelpicker.android

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A wheel of items: a RecyclerView that snaps the item nearest its centre to the centre. The
 * first and last items can reach the centre too. When the wheel settles on another item, each
 * OnItemSelectedListener hears its position.
 */
class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val itemEffectors = ArrayList<ItemEffector>()
    val onItemSelectedListeners = ArrayList<OnItemSelectedListener>()
    /** Hear every scroll of the inner RecyclerView. */
    val onScrollListeners = ArrayList<RecyclerView.OnScrollListener>()
    private val snapHelper = LinearSnapHelper()
    private var selectedPosition = RecyclerView.NO_POSITION

    /** RecyclerView.VERTICAL or RecyclerView.HORIZONTAL. */
    var orientation: Int
        get() = layoutManager.orientation
        set(value) { layoutManager.orientation = value }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) { recyclerView.adapter = value }

    /** The adapter position of the item at the centre, or -1 while there is none. */
    val currentPosition: Int
        get() = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.clipToPadding = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                for (listener in onScrollListeners.toList()) listener.onScrollStateChanged(rv, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) notifySelection()
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                for (listener in onScrollListeners.toList()) listener.onScrolled(rv, dx, dy)
            }
        })
    }

    fun addItemEffector(effector: ItemEffector) {
        itemEffectors.add(effector)
    }

    fun addOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListeners.add(listener)
    }

    /** The centre of child along the wheel's orientation, in the wheel's content coordinates. */
    fun childCenter(child: View): Int =
        if (orientation == RecyclerView.VERTICAL) {
            (layoutManager.getDecoratedTop(child) + layoutManager.getDecoratedBottom(child)) / 2
        } else {
            (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Pads the list by half the free space around one item, so the first and last reach the centre.
        val child = recyclerView.getChildAt(0) ?: return
        val vertical = orientation == RecyclerView.VERTICAL
        val pad = maxOf(0, if (vertical) (recyclerView.height - child.height) / 2 else (recyclerView.width - child.width) / 2)
        val oldPad = if (vertical) recyclerView.paddingTop else recyclerView.paddingLeft
        if (oldPad != pad) {
            // The first item (on the first layout) or the centred one is centred under the new padding.
            val centred = maxOf(if (oldPad == 0) layoutManager.findFirstVisibleItemPosition() else currentPosition, 0)
            if (vertical) recyclerView.setPadding(0, pad, 0, pad) else recyclerView.setPadding(pad, 0, pad, 0)
            layoutManager.scrollToPositionWithOffset(centred, 0)
            // Lays the list out again now: a layout request made during layout would wait.
            recyclerView.measure(
                MeasureSpec.makeMeasureSpec(recyclerView.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(recyclerView.height, MeasureSpec.EXACTLY)
            )
            recyclerView.layout(recyclerView.left, recyclerView.top, recyclerView.right, recyclerView.bottom)
        }
        notifySelection()
    }

    private fun notifySelection() {
        val position = currentPosition
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        selectedPosition = position
        for (listener in onItemSelectedListeners.toList()) listener.onItemSelected(this, position)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(wheelPicker: WheelPicker, position: Int)
    }

    /** Restyles the wheel's items: view is the wheel it serves, color the colour it gives them. */
    abstract class ItemEffector {
        abstract val view: View
        abstract val color: Int
    }
}
