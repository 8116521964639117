/*
 * Turns a click in an artist bottom sheet into one of four actions on the given artist, chosen by
 * the integer type fixed at construction. Each action is a BottomSheetMoreArtist call launched in
 * a new coroutine on Dispatchers.IO, so onClick returns at once.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import com.valbelor.basemusic.data.model.ArtistEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The type decides which artist action a click starts.
class ArtistClickListener : View.OnClickListener {
	val artist: ArtistEntity
	val sheet: MoreBottomSheetDialog
	val type: Int

	/**
	 * Without an explicit type the listener takes type 2, the tracks-menu action.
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
		// Every type other than 0, 1 and 2 runs shareArtistTracks.
		when (this.type) {
			0 -> {
				CoroutineScope(Dispatchers.IO).launch {
					BottomSheetMoreArtist.playArtistTracks(artist, sheet)
				}
			}

            1 -> {
				CoroutineScope(Dispatchers.IO).launch {
					BottomSheetMoreArtist.addArtistTracksToQueue(artist, sheet)
				}
			}

            2 -> {
				val context = this.sheet.context
				// The LibraryBottomSheet is built here on the click thread, before the IO
				// coroutine starts, and is then passed into it.
				val dialog = LibraryBottomSheet(context, 0)
				CoroutineScope(Dispatchers.IO).launch {
					BottomSheetMoreArtist.showArtistTracksMenu(artist, sheet, dialog)
				}
			}

            else -> {
				CoroutineScope(Dispatchers.IO).launch {
					BottomSheetMoreArtist.shareArtistTracks(artist, sheet)
				}
			}
		}
	}
}
