package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.N_2
import app.ui.binding.BottomSheetSongMoreBinding
import app.ui.click.AudioOptionsClickListener
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valbelor.basemusic.data.model.AudioEntity
import e5.G_2
import e5.y_2
import kotlinx.coroutines.launch
import app.listeners.PlaylistConfirmListener

class AudioMoreDialog(val context2: Context) : BottomSheetDialog(
	context2
) {

	val binding: Lazy<BottomSheetSongMoreBinding> =
	    lazy { BottomSheetSongMoreBinding.inflate(this.layoutInflater) }
	var isOpen: Boolean = false

	init {
	    setContentView(getBinding().root)
	}

	fun getBinding(): BottomSheetSongMoreBinding {
		return this.binding.value
	}

	/**
	 * position is one past the list index, so position 0 throws IndexOutOfBoundsException. The
	 * entry must be an AudioEntity. The confirm listener receives the unshifted position.
	 */
	fun bindItem(position: Int, list: List<Any?>, adapter: N_2) {
		val audioEntity = list.get(position - 1) as AudioEntity
		// This runs in a coroutine, so the text and listeners below are set without waiting for
		// it.
		y_2.b(G_2.b).launch {
			setAudioTask(
				this@AudioMoreDialog,
				audioEntity
			)
		}
		this.getBinding().textTitle.setText(audioEntity.getTitleText())
		this.getBinding().textSubtitle.setText(
			audioEntity.getAlbumName() + " | " + d_2.r(audioEntity.duration)
		)

		this.getBinding().optionPlaylistConfirm.setOnClickListener(
			PlaylistConfirmListener(
				position,
				1,
				list,
				adapter,
				this
			)
		)

		this.getBinding().optionFirst.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				0
			)
		)
		this.getBinding().optionSecond.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				1
			)
		)
		// The only option that uses the two-argument constructor.
		this.getBinding().optionThird.setOnClickListener(
			AudioOptionsClickListener(
				audioEntity,
				this
			)
		)
		this.getBinding().optionFourth.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				3
			)
		)
		this.getBinding().optionFifth.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				4
			)
		)
		// Type 4 reaches the audio branch, which reads this dialog as the item and the entity as
		// the owner.
		this.getBinding().optionMoreAction.setOnClickListener(
			MoreActionClickListener(
				4,
				this,
				audioEntity
			)
		)
		com.google.common.base.G_2.k()
		com.google.common.base.G_2.p(this.context2)
		this.getBinding().optionSixth.setOnClickListener(
			AudioOptionsClickListener(
				this,
				audioEntity,
				5
			)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		behavior.setState(3)
	}
}
