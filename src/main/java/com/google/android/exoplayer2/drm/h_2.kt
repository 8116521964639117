package com.google.android.exoplayer2.drm

/**
 * A DRM session acquired ahead of playback: [t] the session, released with the event dispatcher
 * [n] once; [u] tells it was released; [v] is the manager that keeps the open references.
 */
class h_2(@JvmField val t: DrmSession?, @JvmField val n: DrmSessionEventListener.EventDispatcher?, @JvmField val v: Manager) {
    @JvmField var u = false

    class Manager {
        @JvmField val preacquiredSessionReferences = mutableSetOf<h_2>()
    }
}
