package androidx.lifecycle

/**
 * The whole app's lifecycle, counted over its activities: [t] resumed and [n] started ones;
 * [u] and [v] tell that ON_PAUSE and ON_STOP have been sent.
 */
class F_2 : LifecycleOwner {
    @JvmField var t = 0
    @JvmField var n = 0
    @JvmField var u = true
    @JvmField var v = true
    @JvmField val x = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = x
}
