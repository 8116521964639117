package com.google.android.exoplayer2.drm

/**
 * A DRM session acquired ahead of playback: [session] the session, released with the event
 * dispatcher [eventDispatcher] once; [isReleased] tells it was released; [manager] is the manager
 * that keeps the open references.
 */
class PreacquiredSessionReference(@JvmField val session: DrmSession?, @JvmField val eventDispatcher: DrmSessionEventListener.EventDispatcher?, @JvmField val manager: Manager) {
    @JvmField var isReleased = false

    class Manager {
        @JvmField val preacquiredSessionReferences = mutableSetOf<PreacquiredSessionReference>()
    }
}
