package ads

import app.ads2.AdCallback

/** The splash's app-open ad listener: the splash goes on through InitTask, so nothing waits here. */
class AdShowListener(@JvmField val kind: Int) : AdCallback {
    override fun onAdDismissed() {}

    override fun onAdShowFailed() {}
}
