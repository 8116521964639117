package events

import java.io.Serializable

/** Receives an event: its code and value. */
interface EventReceiver {
    fun receive(code: Int, value: Serializable?)
}

/** Holds the receiver that events are delivered to. */
class ReceiverHolder(@JvmField val receiver: EventReceiver)
