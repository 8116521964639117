/*
 * Runs one of five actions when a more-options row is clicked, chosen by an integer type. Types 0
 * to 3 read item as an AlbumEntity and owner as a MoreBottomSheetDialog. Every other type reads
 * item as an AudioMoreDialog and owner as an AudioEntity, which is the order AudioMoreDialog
 * passes. A mismatched pair fails with a ClassCastException at click time, and each action runs in
 * a new coroutine on Dispatchers.IO.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The type decides which action a click starts and how item and owner are read.
class MoreActionClickListener : View.OnClickListener {
	val item: Any
	val owner: Any
	val type: Int

	/**
	 * Without an explicit type the listener takes type 2, adding the album to a playlist.
	 */
	constructor(owner: MoreBottomSheetDialog, item: AlbumEntity) {
		this.type = 2
		this.item = item
		this.owner = owner
	}

	constructor(type: Int, item: Any, owner: Any) {
		this.type = type
		this.item = item
		this.owner = owner
	}

	override fun onClick(view: View?) {
		when (this.type) {
			0 -> {
				val album = this.item as AlbumEntity
				val sheet = this.owner as MoreBottomSheetDialog
				CoroutineScope(Dispatchers.IO).launch {
					playAlbum(album, sheet)
				}
			}

            1 -> {
				val album = this.item as AlbumEntity
				val sheet = this.owner as MoreBottomSheetDialog
				CoroutineScope(Dispatchers.IO).launch {
					queueAlbum(album, sheet)
				}
			}

            2 -> {
				val sheet = this.owner as MoreBottomSheetDialog
				val album = this.item as AlbumEntity
				val dialog = LibraryBottomSheet(sheet.context, 0)
				CoroutineScope(Dispatchers.IO).launch {
					addAlbumToPlaylist(album, sheet, dialog)
				}
			}

            3 -> {
				val album = this.item as AlbumEntity
				val sheet = this.owner as MoreBottomSheetDialog
				CoroutineScope(Dispatchers.IO).launch {
					shareAlbum(album, sheet)
				}
			}

            else -> {
				val dialog = this.item as AudioMoreDialog
				val audio = this.owner as AudioEntity
				CoroutineScope(Dispatchers.IO).launch {
					BottomSheetMoreContextFavourite(dialog, audio)()
				}
			}
		}
	}
}
