/*
 * Handles button clicks in CreatePlaylistDialog. The action fixed at construction decides whether
 * a click clears the name field, creates a playlist or dismisses the dialog. Creating reads the
 * typed name and checks it against PlaylistStore. An empty or already used name only shows a short
 * toast, and the dialog stays open. Otherwise the dialog's entity, or its listSong, goes to
 * PlaylistStore.createPlaylist, then onCreated and dismiss run in that order.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import com.ralrelor.fdownloadmusicfree2.R
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.CreatePlaylistDialog

class CreatePlaylistDialogListener(
    val dialog: CreatePlaylistDialog,
    val action: Int
) : View.OnClickListener {
    /*
    Action
     0 = clear the name field
     1 = create the playlist
     other = dismiss the dialog
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.getBinding().nameInput.setText("")
            }

            1 -> {
                // The text is read when the button is clicked, so it is whatever the field holds
                // at that moment.
                val playlistName = dialog.getBinding().nameInput.text.toString()
                // The name is not trimmed, so a name of only spaces such as "  " is not empty and
                // goes on to the duplicate check.
                if (playlistName.isEmpty()) {
                    Toast.makeText(
                        dialog.context,
                        dialog.context.getString(R.string.title_must_be_not_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    PlaylistStore.getInstance()
                    // When PlaylistStore.hasPlaylistNamed(playlistName) is true the dialog stays open, so the user can
                    // change the name.
                    if (PlaylistStore.hasPlaylistNamed(playlistName)) {
                        Toast.makeText(
                            dialog.context,
                            dialog.context.getString(R.string.title_is_exist),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val entity = dialog.entity
                        // With no entity, the dialog's whole listSong goes into the new playlist;
                        // otherwise listOf(entity) is passed.
                        if (entity == null){
                            PlaylistStore.getInstance()
                            PlaylistStore.createPlaylist(
                                dialog.context,
                                playlistName,
                                dialog.listSong
                            )
                        } else {
                            PlaylistStore.getInstance()
                            PlaylistStore.createPlaylist(
                                dialog.context,
                                playlistName,
                                listOf(entity)
                            )
                        }
                        // onCreated runs only after createPlaylist returns and before the dialog
                        // closes; neither toast path reaches it.
                        dialog.onCreated()
                        dialog.dismiss()
                    }
                }
            }

            else -> dialog.dismiss()
        }
    }
}
