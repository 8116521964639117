package androidx.lifecycle

/**
 * The whole app's lifecycle, counted over its activities: [resumedCounter] resumed and [startedCounter]
 * started ones; [pauseSent] and [stopSent] tell that ON_PAUSE and ON_STOP have been sent.
 */
class AppLifecycleOwner : LifecycleOwner {
    @JvmField var resumedCounter = 0
    @JvmField var startedCounter = 0
    @JvmField var pauseSent = true
    @JvmField var stopSent = true
    @JvmField val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry
}
