package gif

import java.nio.ByteBuffer

/** A decoded GIF whose [state] holds the GIF's [GifState] as its content. */
class GifResource(@JvmField val state: State) {
    class State(@JvmField val content: Any?)
}

/** A GIF's shared state: its [frames], whose buffer holds the GIF's bytes. */
class GifState(@JvmField val frames: Frames) {
    class Frames(@JvmField val buffer: ByteBuffer)
}
