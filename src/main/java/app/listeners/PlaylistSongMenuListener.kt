/*
 * Handles the entries of PlaylistSongMenuDialog for one AudioEntity. The action shows the song in
 * MultiModeDialog in mode 1 or mode 0, shares its file, adds it to the playing queue, or opens
 * MoreBottomSheetDialog in mode 3. Each branch opens its next dialog, or does its work, and then
 * dismisses the menu.
 */
package app.listeners

import android.content.ContextWrapper
import android.media.MediaScannerConnection
import android.view.View
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistSongMenuDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.valbelor.basemusic.utils.ShareAfterScanListener
import playback.AnalyticsLogger

class PlaylistSongMenuListener(
    private val fragment: PlaylistSongMenuDialog,
    val item: AudioEntity,
    private val action: Int
) : View.OnClickListener {

    /**
     * This two-argument constructor fixes action to 3, so a listener built this way always adds
     * the song to the playing queue.
     */
    constructor(
        item: AudioEntity,
        fragment: PlaylistSongMenuDialog
    ) : this(fragment, item, 3)

    /*
    Action
     0 = Open the song in MultiModeDialog (mode 1)
     1 = Share song
     2 = Open the song in MultiModeDialog (mode 0)
     3 = Add to playing queue
     other = Open the song in MoreBottomSheetDialog
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                MultiModeDialog(this.fragment.context, 1).apply {
                    bindEntity(this@PlaylistSongMenuListener.item)
                    // Only the mode 1 dialog gets a transparent window background; if window is
                    // null this step is skipped.
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    show()
                }
                fragment.dismiss()
            }

            1 -> {
                // The share starts from the sheet's activity (the sheet's context wraps it in a theme).
                val context = (this.fragment.context as ContextWrapper).baseContext
                val titleText = item.titleText
                // The file at dataOrEmpty is scanned first, and ShareAfterScanListener gets the
                // title and context. scanFile returns at once, so the menu is dismissed without
                // waiting for the scan.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(item.dataOrEmpty),
                    null,
                    ShareAfterScanListener(titleText, context)
                )
                this.fragment.dismiss()
            }

            2 -> {
                MultiModeDialog(this.fragment.context, 0).apply {
                    bindEntity(this@PlaylistSongMenuListener.item)
                    show()
                }
                this.fragment.dismiss()
            }
            3 -> {
                // The check uses the queue's contains, so a song already queued only gets a toast
                // and the queue is left unchanged.
                if (AnalyticsLogger.getPlayingQueue().contains(item)){
                    PlaylistStore.toastHelper()
                    PlaylistStore.showToast(fragment.context, "Song is exist")
                } else {
                    PlaylistStore.toastHelper()
                    PlaylistStore.showToast(fragment.context, "Add song success")
                    // The song is appended as a one-item list after the success toast is shown.
                    AnalyticsLogger.addToQueue(listOf(item))
                }
                this.fragment.dismiss()
            }
            else -> {
                // Any action other than 0 to 3 lands here and opens the bottom sheet in mode 3 for
                // the same item.
                MoreBottomSheetDialog(
                    this.fragment.context,
                    3
                ).apply {
                    bindSongInfo(this@PlaylistSongMenuListener.item)
                    show()
                }
                this.fragment.dismiss()
            }
        }
    }
}
