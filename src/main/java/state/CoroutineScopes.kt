package state

object CoroutineScopes {
    /** The state a job reports while it still waits for its children. */
    @JvmField
    val sentinel = Any()

    /** The value a final state stands for: a FailedState stays as it is, anything else is the value. */
    @JvmStatic
    fun unwrap(state: Any?): Any? = state
}
