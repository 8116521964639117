package app.io.buffer

/**
 * Bytes kept in several arrays (okio keeps its own SegmentedByteString internal). directory holds
 * each segment's cumulative end offset, then each segment's start position in its array.
 */
class SegmentedByteString(val segments: Array<ByteArray>, val directory: IntArray)
