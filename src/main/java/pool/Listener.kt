package pool

/** Told when memory is to be trimmed, when a pool is reset and when its work is finished. */
interface Listener {
    fun onTrimMemory(level: Int)
    fun onReset()
    fun onFinished()
}
