/*
 * Shows a bottom sheet of actions for one song from a list and wires each row to a listener that
 * carries that song. The view binding is lazy but is read in init, so the content view is set at
 * construction. bindItem then fills the text and the click handlers, and onCreate opens the sheet
 * fully expanded. The favourite icon hands this sheet and the song to MoreActionClickListener
 * under type 4, in the item-then-owner order that class reads for its audio case.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomSheetSongMoreBinding
import app.ui.click.AudioOptionsClickListener
import com.bumptech.glide.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.PlaylistConfirmListener

class AudioMoreDialog(val hostContext: Context) : BottomSheetDialog(
	hostContext
) {

	val binding: Lazy<BottomSheetSongMoreBinding> =
	    lazy(BottomSheetMoreContextBinding(this))
	var isFavourite: Boolean = false

	init {
	    setContentView(getBinding().root)
	}

	fun getBinding(): BottomSheetSongMoreBinding {
		return this.binding.value
	}

	fun bindItem(position: Int, list: List<Any?>, adapter: RecyclerView.Adapter<*>) {
		// position is one higher than the list index, so position 1 reads element 0 and position 0
		// would fail.
		val audioEntity = list.get(position - 1) as AudioEntity
		CoroutineScope(Dispatchers.IO).launch {
			BottomSheetMoreContextSetAudio(
				this@AudioMoreDialog,
				audioEntity
			)()
		}
		this.getBinding().textTitle.setText(audioEntity.getTitleText())
		// The subtitle joins the album name and the formatted duration with " | ".
		this.getBinding().textSub.setText(
			audioEntity.getAlbumName() + " | " + AppUtils.formatDuration(audioEntity.duration)
		)

		// Play receives the raw position, the whole list and the adapter rather than the extracted
		// song.
		this.getBinding().layoutPlay.setOnClickListener(
			PlaylistConfirmListener(
				position,
				1,
				list,
				adapter,
				this
			)
		)

		this.getBinding().layoutRename.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				0
			)
		)
		this.getBinding().layoutAddPlaylist.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				1
			)
		)
		// Add-to-queue uses the constructor without a code, while the other option rows pass codes
		// 0, 1, 3, 4 and 5.
		this.getBinding().layoutAddToPlayingQueue.setOnClickListener(
			AudioOptionsClickListener(
				audioEntity,
				this
			)
		)
		this.getBinding().layoutShare.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				3
			)
		)
		this.getBinding().layoutDeleteFromDevice.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				4
			)
		)
		this.getBinding().imageFavourite.setOnClickListener(
			MoreActionClickListener(
				4,
				this,
				audioEntity
			)
		)
		com.google.common.base.PlaylistStore.getInstance()
		com.google.common.base.PlaylistStore.load(this.hostContext)
		this.getBinding().layoutDetail.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				5
			)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
	}
}
