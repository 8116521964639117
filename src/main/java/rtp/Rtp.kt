package rtp

import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod

/** The listeners of the RTP channels interleaved on one RTSP connection, by channel. */
class RtspChannelRegistry {
    @JvmField val listeners = mutableMapOf<Int, Any?>()
}

/** An RTP data channel once open: its interleaved data listener, if any, and its local port. */
class RtspTransport(@JvmField val interleavedBinaryDataListener: Any?, @JvmField val localPort: Int)

/** One RTP stream of an RTSP media [period]: [transport] is set when its channel is ready. */
class RtspSession(@JvmField val period: RtspMediaPeriod) {
    @JvmField var transport: String? = null
}
