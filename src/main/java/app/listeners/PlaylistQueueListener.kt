/*
 * Handles the entries of PlaylistDialog for one playlist. The action plays the playlist from its
 * first song, opens a rename dialog, or adds its songs to the playing queue. Every path ends by
 * dismissing the PlaylistDialog. The rename path builds an EditPlaylistDialog filled with the
 * current name and wires its three buttons before showing it.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.Playlist
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.EditPlaylistDialog
import playback.AnalyticsLogger

class PlaylistQueueListener(
    val playlist: Playlist,
    val owner: PlaylistDialog,
    val action: Int
): View.OnClickListener {

    /**
     * This two-argument constructor fixes action to 1, so a listener built this way always opens
     * the rename dialog.
     */
    constructor(owner: PlaylistDialog, playlist: Playlist): this(playlist, owner, 1)

    /*
    Action
     0 = Play playlist
     1 = Edit playlist
     other = Add to playing queue
     */
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                AnalyticsLogger.openQueue(ArrayList(playlist.songList), 0, true)
                owner.dismiss()
            }

            1 -> {
                val alertDialog = EditPlaylistDialog(owner.context)
                alertDialog.getBinding().titleView.setText(R.string.rename)
                alertDialog.getBinding().nameInput.setHint(R.string.enter_playlist_name)
                alertDialog.getBinding().nameInput.setText(playlist.name)
                // Putting the selection at the name's length moves the cursor to the end of the
                // text; for the name "Rock" it goes to index 4.
                alertDialog.getBinding().nameInput.setSelection(playlist.name.length)
                // Renaming is handled by ActionClickListener action 1; the clear and cancel buttons
                // share DialogButtonListener, told apart by action 0 and 1.
                alertDialog.getBinding().saveButton.setOnClickListener(ActionClickListener(alertDialog, playlist))
                alertDialog.getBinding().clearButton.setOnClickListener(DialogButtonListener(alertDialog, 0))
                alertDialog.getBinding().cancelButton.setOnClickListener(DialogButtonListener(alertDialog, 1))
                alertDialog.show()
                // PlaylistDialog is dismissed only after the rename dialog is shown, and the
                // rename dialog stays open on its own.
                owner.dismiss()
            }

            else -> {
                // With an empty queue, the playlist becomes the new queue from index 0 instead of
                // being appended.
                if (AnalyticsLogger.getPlayingQueue().isEmpty()){
                    AnalyticsLogger.openQueue(ArrayList(playlist.songList), 0, true)
                } else {
                    AnalyticsLogger.addToQueue(playlist.songList)
                }
                // The count is songList.size; for 12 songs the toast reads "Added 12 songs to
                // playing queue!".
                Toast.makeText(owner.context, "Added ${playlist.songList.size} songs to playing queue!", Toast.LENGTH_SHORT).show()
                owner.dismiss()
            }
        }
    }
}
