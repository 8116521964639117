package app.callback

/** What a list does with the item tapped in it. */
fun interface ItemActionListener {
    operator fun invoke(item: Any?)
}
