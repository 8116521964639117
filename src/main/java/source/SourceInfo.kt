package source

/** What is known of an image source: its size in bytes and whether it is animated. */
class SourceInfo(@JvmField val size: Int, @JvmField val animated: Boolean)
