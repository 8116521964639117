package app.ads2

/** Told when the app-open ad has been shown and closed, or could not be shown. */
interface AdCallback {
    fun onAdDismissed()

    fun onAdShowFailed()
}
