/*
 * Handles a click on a MediaListAdapter row: type 0 opens the adapter's items as the play queue
 * from the clicked position, and any other type hands the position to the adapter's selected
 * callback.
 */
package app.media.adapter

import android.view.View
import playback.AnalyticsLogger as PlaybackManager
import com.valbelor.basemusic.data.model.AudioEntity
import java.util.ArrayList

class PlaySongListener(
    private val adapter: MediaListAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                PlaybackManager.openQueue(ArrayList(adapter.items as List<AudioEntity>), position, true)
                // Rebinds all rows after the queue changes.
                adapter.notifyDataSetChanged()
            }

            else -> {
                (adapter.selected as (Any?) -> Unit)(position)
            }
        }

    }

}
