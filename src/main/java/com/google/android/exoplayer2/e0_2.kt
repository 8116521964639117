package com.google.android.exoplayer2

import com.google.android.exoplayer2.drm.DrmSessionEventListener

/** Forwards the DRM events of one media source to the player's listener [t].h. */
class e0_2(@JvmField val t: Listeners) {
    class Listeners(@JvmField val h: DrmSessionEventListener)
}
