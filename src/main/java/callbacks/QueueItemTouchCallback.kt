package callbacks

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.PlaylistAdapter
import app.media.adapter.RemoveSongListener
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import playback.AnalyticsLogger

/**
 * The playing queue's rows: dragged up or down they move in the queue (the playing song keeps
 * playing, wherever it lands); swiped aside they leave it, as their X button does.
 */
class QueueItemTouchCallback(private val activity: BaseActivity<*>, private val adapter: PlaylistAdapter) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val queue = AnalyticsLogger.getPlayingQueue()
        if (from !in queue.indices || to !in queue.indices) return false
        adapter.items.add(to, adapter.items.removeAt(from))
        queue.add(to, queue.removeAt(from))
        val current = AnalyticsLogger.currentIndex()
        AnalyticsLogger.musicService?.updatePosition(
            when {
                current == from -> to
                current in (from + 1)..to -> current - 1
                current in to until from -> current + 1
                else -> current
            }
        )
        adapter.notifyItemMoved(from, to)
        activity.updateSubtitle()
        return true
    }

    /** After a drag the rows are bound again, so that each one's clicks name its new place. */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        recyclerView.post { adapter.notifyDataSetChanged() }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        RemoveSongListener(adapter, viewHolder.bindingAdapterPosition, AnalyticsLogger.currentIndex()).onClick(viewHolder.itemView)
        if (AnalyticsLogger.getPlayingQueue().isEmpty()) activity.finish() else activity.updateSubtitle()
    }
}
