package com.google.android.exoplayer2

/** A player whose current state [state] holds the media metadata [state].mediaMetadata. */
class PlayerWithMetadata(@JvmField val state: State) {
    class State(@JvmField var mediaMetadata: MediaMetadata)
}
