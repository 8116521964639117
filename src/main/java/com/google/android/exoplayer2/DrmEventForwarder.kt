package com.google.android.exoplayer2

import com.google.android.exoplayer2.drm.DrmSessionEventListener

/** Forwards the DRM events of one media source to the player's listener [listeners].drmListener. */
class DrmEventForwarder(@JvmField val listeners: Listeners) {
    class Listeners(@JvmField val drmListener: DrmSessionEventListener)
}
