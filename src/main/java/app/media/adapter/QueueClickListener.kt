/*
 * Handles taps on a playlist header: mode 0 passes a copy of the owner's items to
 * AnalyticsLogger.openQueue at index 0, any other mode to addToQueue, and then both call
 * owner.refresh().
 */
package app.media.adapter

import android.view.View
import playback.AnalyticsLogger

class QueueClickListener(
    val mode: Int,
    val owner: PlaylistAdapter
): View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {

            0 -> {

                val audios = ArrayList(owner.items)

                AnalyticsLogger.openQueue(audios, 0, true)

                owner.refresh()

            }

            else -> {

                val audios = ArrayList(owner.items)

                AnalyticsLogger.addToQueue(audios)

                owner.refresh()

            }

        }

    }

}
