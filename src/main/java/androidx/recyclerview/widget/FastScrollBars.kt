package androidx.recyclerview.widget

/**
 * The fast-scroll bars over [recyclerView]: each shown only when the content overflows a side of
 * at least [scrollbarMinimumRange] px. [recyclerViewHeight]/[recyclerViewWidth] are the view's
 * height/width, [needVerticalScrollbar]/[needHorizontalScrollbar] tell which bars are needed,
 * [verticalThumbCenterY]/[verticalThumbHeight] the vertical thumb's centre and length,
 * [horizontalThumbCenterX]/[horizontalThumbWidth] the horizontal one's; [state] is the state set
 * by [setState] (0 hidden, 1 visible).
 */
class FastScrollBars(@JvmField val recyclerView: RecyclerView, @JvmField val scrollbarMinimumRange: Int) {
    @JvmField var recyclerViewWidth = 0
    @JvmField var recyclerViewHeight = 0
    @JvmField var needVerticalScrollbar = false
    @JvmField var needHorizontalScrollbar = false
    @JvmField var state = 0
    @JvmField var verticalThumbHeight = 0
    @JvmField var verticalThumbCenterY = 0
    @JvmField var horizontalThumbWidth = 0
    @JvmField var horizontalThumbCenterX = 0

    fun setState(state: Int) {
        this.state = state
        recyclerView.invalidate()
    }
}
