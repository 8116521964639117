/*
 * Handles a click on QueueAdapter's header: action 0 passes a copy of the adapter's items to
 * AnalyticsLogger.openQueue with index 0 and true, any other action passes it to addToQueue, and
 * either way the adapter then rebinds its rows.
 */
package app.media.adapter

import android.view.View
import com.valbelor.basemusic.data.model.AudioEntity
import playback.AnalyticsLogger

class QueueClickListener2(val owner: QueueAdapter, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AnalyticsLogger.openQueue(ArrayList<AudioEntity>(owner.items as List<AudioEntity>), 0, true)
                owner.notifyDataSetChanged()
            }
            else -> {
                AnalyticsLogger.addToQueue(ArrayList<AudioEntity>(owner.items as List<AudioEntity>))
                owner.notifyDataSetChanged()
            }
        }
    }
}
