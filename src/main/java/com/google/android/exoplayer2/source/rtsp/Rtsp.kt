package com.google.android.exoplayer2.source.rtsp

import rtp.RtspChannelRegistry

/** An RTSP client; [B] holds the listeners of the channels interleaved on its connection. */
class c_2(@JvmField val B: RtspChannelRegistry)

/**
 * An RTSP media period with the client [v]; [N] tells that its data comes interleaved on the
 * RTSP connection, and [m] goes on preparing once a transport is ready.
 */
class f_2(@JvmField val v: c_2) {
    @JvmField var N = false
    @JvmField var readyTransports = 0

    fun m() {
        readyTransports++
    }
}
