// Stand-in for Firebase events.
package com.google.firebase.events

class Event<T>(@JvmField val type: Class<T>, @JvmField val payload: T)

interface EventHandler<T> {
    fun handle(event: Event<T>)
}
