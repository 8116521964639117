package com.google.android.exoplayer2.source.rtsp

import rtp.RtspChannelRegistry

/** An RTSP client; [channelRegistry] holds the listeners of the channels interleaved on its connection. */
class RtspClient(@JvmField val channelRegistry: RtspChannelRegistry)

/**
 * An RTSP media period with the client [rtspClient]; [isUsingRtpTcp] tells that its data comes
 * interleaved on the RTSP connection, and [maybeFinishPrepare] goes on preparing once a transport
 * is ready.
 */
class RtspMediaPeriod(@JvmField val rtspClient: RtspClient) {
    @JvmField var isUsingRtpTcp = false
    @JvmField var readyTransports = 0

    fun maybeFinishPrepare() {
        readyTransports++
    }
}
