package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Gives media extractors and retrievers their data source. */
interface DataSourceProvider

/** A media data source that reads [buffer]'s bytes, from its start up to its limit. */
class ByteBufferMediaDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= this.buffer.limit()) return -1
        val source = this.buffer.duplicate().apply { position(position.toInt()) }
        val count = minOf(size, source.remaining())
        source.get(buffer, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
