package app.callback

/** What runs once an interstitial has gone: shown and closed, or not shown at all. */
typealias AdCallback = () -> Unit
