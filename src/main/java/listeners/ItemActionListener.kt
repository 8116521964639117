package listeners

/** Told the result of an action on an item. */
fun interface ItemActionListener {
    fun onAction(result: Any?)
}
