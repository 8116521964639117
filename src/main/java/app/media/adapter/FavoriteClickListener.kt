/*
 * Handles a click for an ArtistDetailAdapter: action 0 passes a copy of its songs to
 * AnalyticsLogger.openQueue with index 0 and true, any other action passes the copy to addToQueue,
 * and both then rebind every row of the adapter.
 */
package app.media.adapter

import android.view.View
import com.valbelor.basemusic.data.model.AudioEntity
import playback.AnalyticsLogger

class FavoriteClickListener(val owner: ArtistDetailAdapter, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AnalyticsLogger.openQueue(ArrayList<AudioEntity>(owner.songs), 0, true)
                owner.notifyDataSetChanged()
            }
            else -> {
                AnalyticsLogger.addToQueue(ArrayList<AudioEntity>(owner.songs))
                owner.notifyDataSetChanged()
            }
        }
    }
}
