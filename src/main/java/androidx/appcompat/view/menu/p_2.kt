package androidx.appcompat.view.menu

/**
 * A holder of one object [t] whose meaning depends on [n]: 27 is MainActivity's music-service
 * token (the bound ContextWrapper); U_2's callable task keeps its result future here.
 */
class p_2(@JvmField val n: Int) {
    @JvmField
    var t: Any? = null
}
