package x5

/**
 * A segment of a x5.j buffer: bytes a[b until c] are readable, f is the next segment of the ring
 * (the last one points back to the head).
 */
class y_2(@JvmField val a: ByteArray, @JvmField var b: Int, @JvmField var c: Int) {
    @JvmField
    var f: y_2? = this
}
