package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import com.valbelor.basemusic.data.model.ArtistEntity
import e5.G_2
import e5.y_2
import kotlinx.coroutines.launch

// The type decides which artist action a click starts.
class ArtistClickListener : View.OnClickListener {
	val artist: ArtistEntity
	val sheet: MoreBottomSheetDialog
	val type: Int

	/**
	 * Shortcut for the add-to-playlist artist action; it always sets type 2.
	 */
	constructor(sheet: MoreBottomSheetDialog, artist: ArtistEntity) {
		this.type = 2
		this.artist = artist
		this.sheet = sheet
	}

	constructor(artist: ArtistEntity, sheet: MoreBottomSheetDialog, type: Int) {
		this.artist = artist
		this.sheet = sheet
		this.type = type
	}

	override fun onClick(view: View?) {
		// Every type other than 0, 1 and 2 runs artistActionFive.
		when (this.type) {
			0 -> {
				y_2.b(G_2.b).launch {
					artistActionOne(artist, sheet)
				}
			}

            1 -> {
				y_2.b(G_2.b).launch {
					artistActionTwo(artist, sheet)
				}
			}

            2 -> {
				val context = this.sheet.context
				// The dialog is built on the clicking thread, before the coroutine starts.
				val dialog = AddToPlaylistDialog(context, 0)
				y_2.b(G_2.b).launch {
					dialog.artistActionFour(artist, sheet)
				}
			}

            else -> {
				y_2.b(G_2.b).launch {
					artistActionFive(artist, sheet)
				}
			}
		}
	}
}
