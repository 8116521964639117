package state

/** A job's final state when its block threw cause; handled tells whether a handler saw it. */
class FailedState(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
