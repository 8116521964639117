package lifecycle

import com.bumptech.glide.manager.LifecycleListener

/** Takes lifecycle listeners: told when one is added, and starts one. */
interface ActivityListener {
    fun onCallbackAdded(listener: LifecycleListener)
    fun start(listener: LifecycleListener)
}
