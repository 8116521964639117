package browser

import android.os.Bundle

/** Told how far down the page the user has scrolled at most, in percent. */
interface ScrollListener {
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle?)
}
