/*
 * Handles one tap in a song's options dialog, with the type set at construction choosing the
 * action, and every branch then dismisses the owning AudioMoreDialog. Types 0 and 4 open a
 * MultiModeDialog in different modes, and 1 opens a LibraryBottomSheet with an empty list. Type 2
 * queues the song unless it is already queued, 3 shares it after a media scan, and any other type
 * opens a sheet with the song's info.
 */
package app.ui.click

import android.media.MediaScannerConnection
import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.AudioMoreDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.ShareAfterScanListener
import playback.AnalyticsLogger

class AudioOptionsClickListener(
    val owner: AudioMoreDialog,
    val audio: AudioEntity,
    val type: Int
) :
    View.OnClickListener {

    /**
     * This constructor takes no type, so a listener built with it always runs the queue-adding
     * branch.
     */
    constructor(audio: AudioEntity, owner: AudioMoreDialog) : this(owner, audio, 2)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                MultiModeDialog(owner.hostContext, 1).apply {
                    bindEntity(audio)
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }.show()
                owner.dismiss()
            }

            1 -> {
                LibraryBottomSheet(owner.hostContext, 0).apply {
                    setAudioAndList(audio, ArrayList())
                }.show()
                owner.dismiss()
            }

            2 -> {
                // The playing queue is checked with contains. If the song is already there, only
                // the toast shows and the queue is left as it is.
                if (!AnalyticsLogger.getPlayingQueue().contains(audio)) {
                    PlaylistStore.toastHelper()
                    PlaylistStore.showToast(owner.hostContext, "Add song success")
                    AnalyticsLogger.addToQueue(listOf(audio))
                } else {
                    PlaylistStore.toastHelper()
                    PlaylistStore.showToast(owner.hostContext, "Song is exist")
                }
                owner.dismiss()
            }

            4 -> {
                MultiModeDialog(owner.hostContext, 0).apply {
                    bindEntity(audio)
                }.show()
                owner.dismiss()
            }

            3 -> {
                sendSong()
                owner.dismiss()
            }

            else -> {
                MoreBottomSheetDialog(owner.hostContext, 3).apply {
                    bindSongInfo(audio)
                }.show()
                owner.dismiss()
            }
        }
    }

    private fun sendSong() {
        // The file path is scanned first, and ShareAfterScanListener acts once the scan reports
        // back. Because scanFile returns at once, the dialog is dismissed before the scan
        // finishes.
        MediaScannerConnection.scanFile(
            owner.hostContext,
            arrayOf(audio.dataOrEmpty),
            null,
            ShareAfterScanListener(this.audio.titleText, this.owner.hostContext)
        )
    }
}
