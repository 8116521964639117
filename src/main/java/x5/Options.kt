package x5

/** Byte strings to select from, encoded as the trie that BufferUtils.select walks. */
class Options(@JvmField val trie: IntArray)
