package com.airbnb.lottie

/** A finished animation task: [notifyListeners] tells each of its listeners. */
class FinishedAnimationTask {
    @JvmField val listeners = mutableListOf<Runnable>()

    fun notifyListeners() = listeners.forEach { it.run() }
}
