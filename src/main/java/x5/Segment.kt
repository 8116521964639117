package x5

/**
 * A segment of a Buffer: bytes data[pos until limit] are readable, next is the next segment of the ring
 * (the last one points back to the head).
 */
class Segment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField var limit: Int) {
    @JvmField
    var next: Segment? = this
}
