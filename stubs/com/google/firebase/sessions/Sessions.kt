// Stand-in for Firebase sessions' event logger: an event is encoded as its text.
package com.google.firebase.sessions

class SessionEvent(@JvmField val eventType: String, @JvmField val sessionId: String) {
    override fun toString() = "{\"event_type\":\"$eventType\",\"session_id\":\"$sessionId\"}"
}

open class EventGDTLogger {
    companion object {
        @JvmStatic fun a(logger: EventGDTLogger, event: SessionEvent): ByteArray = event.toString().toByteArray()
    }
}
