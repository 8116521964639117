package com.airbnb.lottie

/** A finished animation task: [c] tells each of its listeners. */
class G_2 {
    @JvmField val listeners = mutableListOf<Runnable>()

    fun c() = listeners.forEach { it.run() }
}
