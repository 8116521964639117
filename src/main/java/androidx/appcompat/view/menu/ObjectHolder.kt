package androidx.appcompat.view.menu

/**
 * A holder of one object [value] whose meaning depends on [kind]: 27 is MainActivity's music-service
 * token (the bound ContextWrapper); PairRunnable's callable task keeps its result future here.
 */
class ObjectHolder(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null
}
