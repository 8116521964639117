package com.google.android.exoplayer2

/** A player whose current state [n] holds the media metadata [n].P. */
class D_2(@JvmField val n: State) {
    class State(@JvmField var P: MediaMetadata)
}
