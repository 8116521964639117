/*
 * Dispatches one View click to one of many behaviours picked by an integer action code, casting
 * the two untyped payloads to whatever that code expects. Each branch reads state from an
 * activity, adapter or dialog held in the payloads. It then saves through PlaylistStore,
 * ObjectStore or SharedPreferences, sends a broadcast, or updates an adapter, and usually closes
 * the screen or dialog last. Branches 8 and 12 build a bottom sheet whose delete row is this class
 * again with code 15 or 16, so a second click opens a confirmation dialog. A payload of the wrong
 * type for its code throws ClassCastException at the cast.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.ralrelor.fdownloadmusicfree2.ui.PlayingQueueActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.ArtistClickListener
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreActionClickListener
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistDialogHolder
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.AddSongPlaylistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.EditPlaylistDialog as RenamePlaylistDialog
import com.ralrelor.fdownloadmusicfree2.ui.setting.AppThemeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.AppThemeEntity
import com.valbelor.basemusic.data.model.ArtistEntity
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.GenresEntity
import com.valbelor.basemusic.data.model.Playlist
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import com.valbelor.basemusic.utils.AppPreferences
import app.media.adapter.AddSongAdapter
import app.media.adapter.MediaListAdapter
import app.media.adapter.MediaListAdapter2
import app.media.adapter.ThemeSearchAdapter
import app.ui.binding.ArtistSheetBinding
import app.dispatch.DialogDismissListener as ArtistDialogClickListener
import dialog.DialogDismissListener
import language.LanguageItem
import storage.ObjectStore
import util.CollectionUtils

/**
 * Click listener whose behaviour is chosen by [action]; [first] and [second]
 * hold the objects that action works on.
 */
class ActionClickListener(val action: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    /**
     * Fixes the action at 1 and stores the playlist in first and the dialog in second, the order
     * branch 1 casts them back in.
     */
    constructor(dialog: RenamePlaylistDialog, playlist: Playlist) : this(1, playlist, dialog)

    /**
     * There is no range check on action: any code outside 0 to 17 falls to the else branch, which
     * treats the payloads as a MultiModeDialog and an AudioEntity.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Branch 0 adds the songs selected in AddSongPlaylistActivity to the playlist,
                // shows a toast with the count and closes the activity.
                val playlist = first as Playlist
                val activity = second as AddSongPlaylistActivity
                val listSongSelected = activity.selectedSongs
                // A playlist whose id equals PlaylistStore.favouritesId gets the songs appended directly and saved
                // under "key_favorite_playlist". Any other playlist goes through PlaylistStore.addSongs with a list
                // made from the selection.
                if (playlist.playlistId == PlaylistStore.favouritesId) {
                    listSongSelected.forEach {
                        // The list is created lazily inside the loop, so an empty selection leaves
                        // songs as it was, and the favourites playlist is still saved.
                        if (playlist.songs == null) {
                            playlist.songs = ArrayList<Any?>()
                        }
                        playlist.songs.add(it)
                    }
                    PlaylistStore.getInstance()
                    ObjectStore.saveObject(
                        activity.applicationContext,
                        playlist,
                        "key_favorite_playlist"
                    )
                } else {
                    PlaylistStore.getInstance()
                    PlaylistStore.addSongs(
                        CollectionUtils.toList(listSongSelected),
                        playlist,
                        activity
                    )
                }
                // The count is listSongSelected.size, so three selected songs added to "Chill"
                // show the added_songs_to_playlist text for 3 followed by ": Chill".
                Toast.makeText(
                    activity,
                    activity.getString(
                        R.string.added_songs_to_playlist, listSongSelected.size
                    ) + ": " + playlist.name,
                    Toast.LENGTH_SHORT
                )
                    .show()
                activity.finish()
                // Called right after finish so the fade animations apply to the closing
                // transition.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            1 -> {
                // Branch 1 renames the playlist from the dialog's input. An empty title or a name
                // already in use only shows a toast and leaves the dialog open.
                val renameDialog = second as RenamePlaylistDialog
                val context = renameDialog.context
                val playlist = first as Playlist
                val title = renameDialog.getBinding().nameInput.text.toString()
                // isEmpty checks length only, so a title made of spaces passes this check.
                if (title.isEmpty()) {
                    Toast.makeText(context, "Title must be not empty", Toast.LENGTH_SHORT).show()

                } else {
                    PlaylistStore.getInstance()
                    if (PlaylistStore.hasPlaylistNamed(title)) {
                        Toast.makeText(context, "Title is exist", Toast.LENGTH_SHORT).show()
                    } else {
                        // The name on the object changes only after both checks pass, so a
                        // rejected title leaves the playlist untouched.
                        playlist.name = title
                        PlaylistStore.getInstance()
                        PlaylistStore.savePlaylist(playlist, context)
                        // Sent after the name is set and PlaylistStore.savePlaylist has run, then the dialog closes.
                        context.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))
                        renameDialog.dismiss()
                    }
                }

            }

            2 -> {
                // Branch 2 stores the theme chosen in ThemeSearchAdapter under "general_theme",
                // raises the MainActivity flag and closes AppThemeActivity.
                val activity = first as AppThemeActivity
                val adapter = second as ThemeSearchAdapter
                val appPreferences = AppPreferences.getInstance(activity)
                val selectedTheme = adapter.selectedTheme as AppThemeEntity?
                val editor = appPreferences.sharedPreferences.edit()
                // With no theme selected, -1 is stored instead of a theme id.
                editor.putInt("general_theme", selectedTheme?.themeId ?: -1)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
                MainActivity.recreatePending = true
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            3 -> {
                // Branch 3 runs the wrapped listener with the clicked view before dismissing the
                // snackbar, so that listener still sees the snackbar shown.
                val snack = first as Snackbar
                val clickListener = second as View.OnClickListener
                clickListener.onClick(view)
                snack.dismiss()
            }

            4 -> {
                val songEntity = first as AudioEntity
                val activity = second as BaseActivity<*>
                // For a selected song, one whose path is still in downloadingUrls only gets a wait
                // message. Otherwise its path, title and lyricsUrl go to ApiHost.startDownload. An unselected song
                // opens the playing queue instead.
                if (songEntity.selected) {
                    if (DownloadManagerService.downloadingUrls.contains(songEntity.path)) {
                        PlaylistStore.toastHelper()
                        PlaylistStore.showToast(activity, "The song is downloading, please wait...")
                    } else {
                        com.bumptech.glide.ApiHost.startDownload(
                            songEntity.path, songEntity.title,
                            songEntity.lyricsUrl
                        )
                    }
                } else {
                    // An unselected song opens PlayingQueueActivity through an explicit intent,
                    // with the same fade transition as the other branches.
                    activity.startActivity(
                        Intent(
                            activity,
                            PlayingQueueActivity::class.java
                        )
                    )
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                }
            }

            5 -> {
                // Branch 5 moves the whole task to the background instead of finishing
                // MainActivity, then dismisses the sheet.
                val bottomSheet = second as BottomSheetDialog
                val activity = first as MainActivity
                activity.moveTaskToBack(true)
                bottomSheet.dismiss()
            }

            6 -> {
                // Branch 6 toggles the song in the adapter's selection: if it is present it is
                // removed, otherwise it is added. contains and remove rely on AudioEntity
                // equality.
                val addSongAdapter = first as AddSongAdapter
                val song = second as AudioEntity
                val selectedSongs = addSongAdapter.selectedSongs
                if (addSongAdapter.selectedSongs.contains(song)) {
                    selectedSongs.remove(song)
                } else {
                    selectedSongs.add(song)
                }
                (addSongAdapter.clickListener as (Any?) -> Unit).invoke(selectedSongs)
                // A full refresh rebinds every row, so each row's selected state is redrawn.
                addSongAdapter.notifyDataSetChanged()
            }

            7 -> {
                // Branch 7 forwards the clicked album to the adapter's listener. Branch 11 does
                // the same for an artist.
                val mediaAdapter = first as MediaListAdapter2
                val album = second as AlbumEntity
                mediaAdapter.listener.invoke(album)
            }

            // Branch 8 builds the album options sheet (MoreBottomSheetDialog with type 0) and
            // wires each row to a listener that carries the album and the sheet.
            8 -> {
                val album = second as AlbumEntity
                val context = first as Context
                val dialog =
                    MoreBottomSheetDialog(context, 0)
                val binding = dialog.binding.value as ArtistSheetBinding
                binding.tvTitle.text = album.album
                // numberSongs is converted twice, once to pick the plural form and once as the
                // format argument, so 1 song selects the singular form and shows 1.
                binding.tvSubtitle.text =
                    binding.root.context.resources.getQuantityString(
                        R.plurals.song_count, album.numberSongs.toInt(),
                        album.numberSongs.toInt()
                    )
                binding.imgThumb.setImageResource(R.drawable.ic_album_square)
                binding.layoutPlayNext.setOnClickListener(
                    MoreActionClickListener(
                        0, album, dialog
                    )
                )
                // Albums have no rename row.
                binding.layoutRename.visibility = View.GONE
                // Code 15 gets the sheet as first and the album as second, matching the casts in
                // branch 15.
                binding.layoutDelete.setOnClickListener(
                    ActionClickListener(
                        15, dialog, album
                    )
                )
                binding.layoutPlayLater.setOnClickListener(
                    MoreActionClickListener(
                        1, album, dialog
                    )
                )
                // This row uses MoreActionClickListener's two-argument constructor, with the sheet
                // first, while the other rows pass a code, the album and the sheet.
                binding.layoutOption.setOnClickListener(
                    MoreActionClickListener(dialog, album)
                )
                binding.layoutMoreOption.setOnClickListener(
                    MoreActionClickListener(
                        3, album, dialog
                    )
                )
                dialog.show()

            }

            // Branch 9 casts adapter.selected to a function and calls it with the album. Branch 13
            // does the same with a genre.
            9 -> {
                val adapter = first as MediaListAdapter
                val album = second as AlbumEntity
                (adapter.selected as (Any) -> Unit).invoke(album)
            }

            // Branch 10 stores the theme before the refresh so that rebound rows see the new
            // selection, then notifies the adapter's listener.
            10 -> {
                val adapter = first as ThemeSearchAdapter
                val theme = second as AppThemeEntity
                adapter.selectedTheme = theme
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(theme)
            }

            11 -> {
                val adapter = first as MediaListAdapter2
                val artist = second as ArtistEntity
                adapter.listener.invoke(artist)
            }

            // Branch 12 builds the artist options sheet (type 1), wired the same way as branch 8
            // but with ArtistClickListener.
            12 -> {
                val artist = second as ArtistEntity
                val context = first as Context
                val moreBottomSheetDialog =
                    MoreBottomSheetDialog(context, 1)
                val binding = moreBottomSheetDialog.binding.value as ArtistSheetBinding
                binding.tvTitle.text = artist.artistName
                // The subtitle joins two plural strings with " ⋅ ". For example, 2 albums and 15
                // songs give the album_count text for 2, the separator, then the song_count text
                // for 15.
                binding.tvSubtitle.text =
                    binding.root.context.resources.getQuantityString(
                        R.plurals.album_count, artist.numberOfAlbum.toInt(),
                        artist.numberOfAlbum.toInt()
                    ) +
                            " ⋅ " + binding.root.context.resources.getQuantityString(
                        R.plurals.song_count, artist.songCount.toInt(), artist.songCount.toInt()
                    )
                binding.layoutPlayNext.setOnClickListener(
                    ArtistClickListener(
                        artist,
                        moreBottomSheetDialog,
                        0
                    )
                )
                binding.layoutRename.visibility = View.GONE
                binding.layoutPlayLater.setOnClickListener(
                    ArtistClickListener(
                        artist,
                        moreBottomSheetDialog,
                        1
                    )
                )
                // Code 16 receives the sheet first and the artist second, as branch 16 expects.
                binding.layoutDelete.setOnClickListener(
                    ActionClickListener(
                        16, moreBottomSheetDialog, artist
                    )
                )
                binding.layoutOption.setOnClickListener(
                    ArtistClickListener(moreBottomSheetDialog, artist)
                )
                binding.layoutMoreOption.setOnClickListener(
                    ArtistClickListener(
                        artist,
                        moreBottomSheetDialog,
                        3
                    )
                )
                moreBottomSheetDialog.show()
            }

            13 -> {
                val adapter = first as MediaListAdapter
                val genres = second as GenresEntity
                (adapter.selected as (Any) -> Unit).invoke(genres)
            }

            // Branch 14 assigns a LanguageItem to adapter.selected, where branches 9 and 13 call
            // that property as a function. The refresh then redraws the marked row.
            14 -> {
                val adapter = first as MediaListAdapter
                adapter.selected = second as LanguageItem
                adapter.notifyDataSetChanged()
            }

            // Branch 15 opens the album delete confirmation. Cancel is wired to
            // DialogDismissListener code 0 and OK to code 1, and the options sheet is dismissed
            // only after the confirmation is shown.
            15 -> {
                val dialog = first as MoreBottomSheetDialog
                val album = second as AlbumEntity
                // The confirmation is built from the sheet's context, read before the sheet is
                // dismissed.
                val confirmDialog = AlbumDialog(dialog.context)
                confirmDialog.album = album
                confirmDialog.binding.value.btnCancel.setOnClickListener(DialogDismissListener(confirmDialog, 0))
                confirmDialog.binding.value.btnOk.setOnClickListener(DialogDismissListener(confirmDialog, 1))
                confirmDialog.binding.value.tvMessage.text =
                    confirmDialog.context.getString(R.string.do_you_want_delete, album.album)
                confirmDialog.show()
                dialog.dismiss()
            }

            // Branch 16 mirrors branch 15 for an artist, using the listener imported as
            // ArtistDialogClickListener. Its message is built by concatenation, not from a string
            // resource.
            16 -> {
                val dialog = first as MoreBottomSheetDialog
                val artistEntity = second as ArtistEntity
                val confirmDialog = ArtistDialogHolder(dialog.context)
                confirmDialog.artist = artistEntity
                confirmDialog.binding.value.btnCancel.setOnClickListener(ArtistDialogClickListener(confirmDialog, 0))
                confirmDialog.binding.value.btnOk.setOnClickListener(ArtistDialogClickListener(confirmDialog, 1))
                confirmDialog.binding.value.tvMessage.text =
                    "Do you want delete " + artistEntity.artistName
                confirmDialog.show()
                dialog.dismiss()
            }

            17 -> {
                val song = first as AudioEntity
                val multiDialog = second as MultiModeDialog
                // setPackage limits the broadcast to receivers inside this app's own package.
                val intent = Intent("ACTION_DELETE_FILE").setPackage(multiDialog.context.packageName)
                // The media store id (a String) is parsed as an Int.
                intent.putExtra("KEY_ID_SONG", song.mediaId.toInt())
                multiDialog.context.sendBroadcast(intent)
                multiDialog.dismiss()
            }

            else -> {
                // The else branch asks for the song file to be renamed by sending a
                // package-limited broadcast with the song's id, path and new name.
                val multiDialog = first as MultiModeDialog
                val song = second as AudioEntity
                val name = multiDialog.getBinding().nameInput.text
                // An empty name only shows a toast, and the dialog stays open for another try.
                if (name.isEmpty()) {
                    PlaylistStore.toastHelper()
                    PlaylistStore.showToast(multiDialog.context, "Title must be not empty")
                } else {
                    val intent = Intent("ACTION_RENAME_FILE").setPackage(multiDialog.context.packageName)
                    intent.putExtra("KEY_ID_SONG", song.mediaId.toInt())
                    intent.putExtra("KEY_PATH_SONG", song.path)
                    // The name is the Editable from the input, so it is stored through the
                    // CharSequence overload of putExtra.
                    intent.putExtra("KEY_NAME_SONG", name)
                    multiDialog.context.sendBroadcast(intent)
                    multiDialog.dismiss()
                }

            }
        }

    }
}
