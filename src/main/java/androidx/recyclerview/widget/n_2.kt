package androidx.recyclerview.widget

/**
 * The fast-scroll bars over [s]: each shown only when the content overflows a side of at least
 * [a] px. [r]/[q] are the view's height/width, [t]/[u] tell which bars are needed, [l]/[k] the
 * vertical thumb's centre and length, [o]/[n] the horizontal one's; [v] is the state set by [h]
 * (0 hidden, 1 visible).
 */
class n_2(@JvmField val s: RecyclerView, @JvmField val a: Int) {
    @JvmField var q = 0
    @JvmField var r = 0
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var v = 0
    @JvmField var k = 0
    @JvmField var l = 0
    @JvmField var n = 0
    @JvmField var o = 0

    fun h(state: Int) {
        v = state
        s.invalidate()
    }
}
