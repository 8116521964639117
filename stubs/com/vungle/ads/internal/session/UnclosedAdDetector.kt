// Stand-in for the Vungle Ads SDK's record of ads shown and not yet closed.
package com.vungle.ads.internal.session

open class UnclosedAdDetector {
    @JvmField val unclosed = mutableSetOf<String>()
    companion object {
        @JvmStatic fun c(detector: UnclosedAdDetector, eventId: String) { detector.unclosed.remove(eventId) }
    }
}
