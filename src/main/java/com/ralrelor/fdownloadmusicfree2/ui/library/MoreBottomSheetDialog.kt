/*
 * Builds one of three bottom sheets chosen by typeBind: an artist sheet for 1 and any unknown
 * value, a sort-order picker for 2, and a song details panel for 3. The binding is chosen by the
 * same value, and each typed getter casts it, so getSortBinding works only for type 2 and
 * getSongInfoBinding only for type 3. init sets the content view during construction, which also
 * inflates the lazy binding. Type 2 wires and highlights its rows in init, callers fill type 3
 * through bindSongInfo, and onCreate expands types 0, 1 and 3.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.ArtistSheetBinding
import app.ui.binding.BottomSheetSortBinding
import app.ui.binding.SongInfoBinding
import app.ui.click.SortOrderClickListener
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences
import app.dispatch.SwitchClickListener
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class MoreBottomSheetDialog(context: Context, val typeBind: Int) : BottomSheetDialog(
	context
) {

	/**
	 * This must be declared before init, because Kotlin runs property initializers and init blocks
	 * in order and init reads binding.value. Type 0 falls to the else branch and inflates the
	 * artist binding.
	 */
	val binding: Lazy<*> = when (typeBind) {
		1 -> lazy { ArtistSheetBinding.inflate(this.layoutInflater) }
        2 -> lazy(BottomSheetShortBinding(this))
        3 -> lazy { SongInfoBinding.inflate(this.layoutInflater) }
        else -> lazy { ArtistSheetBinding.inflate(this.layoutInflater) }
    }

	init {
        when (this.typeBind) {
            1 -> {
				setContentView((this.binding.value as ArtistSheetBinding).root)
			}

            2 -> {
				setContentView(getSortBinding().root)
				setupSortOptions()
			}

            3 -> {
				setContentView(getSongInfoBinding().root)
				// Only the song info sheet swaps the window background for a transparent one.
				window?.setBackgroundDrawableResource(android.R.color.transparent)
			}

            else -> {
				setContentView((this.binding.value as ArtistSheetBinding).root)
			}
        }
    }

	fun getSongInfoBinding(): SongInfoBinding {
		return this.binding.value as SongInfoBinding
	}

    fun getSortBinding(): BottomSheetSortBinding {
		return this.binding.value as BottomSheetSortBinding
	}

    /**
     * Each branch calls super.onCreate before touching behavior or the views. Type 2, and any
     * value other than 0, 1 and 3, skips the expand and keeps the sheet's default state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
		when (this.typeBind) {
			0 -> {
				super.onCreate(savedInstanceState)
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
			}

            1 -> {
				super.onCreate(savedInstanceState)
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
			}

            3 -> {
				super.onCreate(savedInstanceState)
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
				getSongInfoBinding().buttonClose.setOnClickListener(
					SwitchClickListener(
						this,
						21
					)
				)
			}

            else -> {
				super.onCreate(savedInstanceState)
			}
		}
	}

	/**
	 * Fills the song info panel from one AudioEntity. Call it only on a type 3 sheet, since every
	 * line goes through getSongInfoBinding.
	 */
	fun bindSongInfo(audioEntity: AudioEntity) {
		getSongInfoBinding().textHeaderTitle.text = audioEntity.getTitleText()
		getSongInfoBinding().textHeaderSubtitle.text =
			audioEntity.getAlbumName() + " | " + AppUtils.formatDuration(audioEntity.duration)
		getSongInfoBinding().textDateAdded.text =
			SimpleDateFormat("dd/MM/yyyy").format(Date(audioEntity.dateAdded * 1000L))
		getSongInfoBinding().textArtist.text = audioEntity.getArtistName()
		getSongInfoBinding().textAlbum.text = audioEntity.getAlbumName()
		getSongInfoBinding().textTitle.text = audioEntity.getTitleText()
		getSongInfoBinding().textGenre.text = audioEntity.genre
		getSongInfoBinding().textPath.text = audioEntity.getDataOrEmpty()
		// File.length returns 0 for a missing or unreadable path, so such a song shows "0kb".
		val fileLength = File(audioEntity.getDataOrEmpty()).length()
		val sizeText: String
		// Below 1,024,000 bytes the size is shown as whole thousands with "kb", so 512,000 bytes
		// gives "512kb". At or above that limit the bytes are divided by 1,024,000 and truncated:
		// 5,120,000 bytes gives "5 MB" and 2,048,000,000 gives "2,000 MB" through the grouping
		// pattern.
		if (fileLength < 1024000) {
			sizeText = (fileLength / 1000).toString() + "kb"
		} else {
			sizeText = DecimalFormat("#,###,###").format(("" + fileLength / 1024000).toInt()) + " MB"
		}
		getSongInfoBinding().textSize.text = sizeText
	}

	/**
	 * Wires the three sort rows and marks the saved song sort order. It runs from init for type 2
	 * only, because it reads getSortBinding.
	 */
	fun setupSortOptions() {
		val context = this.context
		val currentSortOrder = AppPreferences.getInstance(context).getSongSortOrder()
		// The rows pass index 0 for title, 1 for date added and 2 for date modified to
		// SortOrderClickListener.
		getSortBinding().layoutTitleSort.setOnClickListener(
			SortOrderClickListener(
				this,
				0
			)
		)
		getSortBinding().layoutSortDateAdd.setOnClickListener(
			SortOrderClickListener(
				this,
				1
			)
		)
		getSortBinding().layoutSortDateModified.setOnClickListener(
			SortOrderClickListener(
				this,
				2
			)
		)
		// The saved value is matched as an exact string. The chosen row's text takes colorPrimary,
		// the other two take colorTitle, and only the chosen row's arrow is visible, pointing up
		// for ASC and down for DESC. A value matching none of the six strings leaves the layout's
		// own colors and arrows.
		when (currentSortOrder) {
            "title ASC" -> {
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageTitleSort.setImageResource(R.drawable.ic_arrow_up)
			}
			"title DESC" -> {
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageTitleSort.setImageResource(R.drawable.ic_arrow_down)
			}
			"date_added ASC" -> {
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setImageResource(R.drawable.ic_arrow_up)
			}
			"date_added DESC" -> {
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setImageResource(R.drawable.ic_arrow_down)
			}
			"date_modified ASC" -> {
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateModified.setImageResource(R.drawable.ic_arrow_up)
			}
			"date_modified DESC" -> {
				this.getSortBinding().textTitleSort.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().textSortDateModified.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorPrimary
					)
				)
				this.getSortBinding().textSortDateAdd.setTextColor(
					AppUtils.resolveThemeAttr(
						context,
						R.attr.colorTitle
					)
				)
				this.getSortBinding().imageTitleSort.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateAdd.setVisibility(View.INVISIBLE)
				this.getSortBinding().imageSortDateModified.setVisibility(View.VISIBLE)
				this.getSortBinding().imageSortDateModified.setImageResource(R.drawable.ic_arrow_down)
			}
		}
	}
}
