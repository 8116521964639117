package callback

/** Receives one value when it is ready. */
fun interface Callback {
    fun onResult(value: Any?)
}
