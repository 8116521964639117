package codec

import com.google.android.exoplayer2.decoder.SimpleDecoderOutputBuffer

/** A decoder's output buffer, given back to the decoder once its content has been read. */
typealias DecoderBuffer = SimpleDecoderOutputBuffer

/** A decoder that takes back the output buffers it handed out. */
interface OutputDecoder {
    fun releaseOutputBuffer(buffer: DecoderBuffer)
}
