/*
 * Dispatches clicks for many unrelated views through a single View.OnClickListener, choosing the
 * action by the type passed at construction and casting target to the class that action needs. The
 * actions fall into groups: closing a screen with a fade transition, smooth-scrolling a list back
 * to position 0, dismissing a dialog or sheet, driving a media player's track and overflow
 * controls, and handling text-field end icons and a date picker. Some actions call a method or
 * read a field by name through the callPrivate and privateField helpers. Type and target must be
 * paired correctly at construction, because a mismatch only shows up as a ClassCastException on
 * the first click.
 */
package app.dispatch

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.PrivacyActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import com.ralrelor.fdownloadmusicfree2.ui.setting.AppThemeActivity
import com.chartboost.sdk.impl.e6
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.ControlViewLayoutManager
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.AudioTrackSelectionAdapter
import com.google.android.exoplayer2.ui.SettingViewHolder
import com.google.android.exoplayer2.ui.TextTrackSelectionAdapter
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.sidesheet.SideSheetDialog
import com.google.android.material.textfield.ClearTextEndIcon
import com.google.android.material.textfield.DropdownEndIcon
import com.google.android.material.textfield.PasswordToggleEndIcon
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import app.media.adapter.HeaderViewHolder
import com.google.android.exoplayer2.ui.R as ExoR

class SwitchClickListener(val target: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val target = target as ArtistActivity
                target.finish()
                // overridePendingTransition runs right after finish so the closing activity fades
                // instead of using the default exit animation; types 2 and 22 use the same pair.
                target.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            1 -> {
                val target = target as ArtistFragment
                target.binding<FragmentListBinding>().recyclerView.smoothScrollToPosition(0)
            }

            2 -> {
                val target = target as AppThemeActivity
                target.finish()
                target.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            // target!! throws NullPointerException when no target was given; the clicked view is
            // passed on to onFullScreenButtonClicked, looked up on the StyledPlayerControlView
            // class.
            3 -> target!!.callPrivate(StyledPlayerControlView::class.java, "onFullScreenButtonClicked", v)

            4 -> {
                val settingsHolder = target as AudioTrackSelectionAdapter
                // Without a player, or when the player refuses track-selection parameter changes,
                // the click does nothing and the settings window stays open.
                if (settingsHolder.controlView.player == null ||
                    !settingsHolder.controlView.player!!.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)
                ) {
                    return
                }
                val parameters: TrackSelectionParameters =
                    settingsHolder.controlView.player!!.trackSelectionParameters
                // Clearing audio overrides and re-enabling the audio track type hands the audio
                // choice back to automatic selection, which is why the settings sub-text at index
                // 1 is then set to the localized auto label.
                Util.castNonNull<Player>(settingsHolder.controlView.player).trackSelectionParameters =
                    parameters
                        .buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                        .build()

                settingsHolder.controlView.settingsAdapter.subTexts[1] =
                    settingsHolder.controlView.resources.getString(ExoR.string.exo_track_selection_auto)
                settingsHolder.controlView.settingsWindow.dismiss()
            }

            5 -> {
                val trackHolder = target as SettingViewHolder
                // adapterPosition tells the host which settings row was tapped; it is -1 while the
                // holder is not bound to a position.
                trackHolder.host.onSettingViewClicked(trackHolder.adapterPosition)
            }

            6 -> {
                val settingsHolder = target as TextTrackSelectionAdapter
                if (settingsHolder.controlView.player == null ||
                    !settingsHolder.controlView.player!!.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)
                ) {
                    return
                }
                val parameters: TrackSelectionParameters =
                    settingsHolder.controlView.player!!.trackSelectionParameters
                // Unlike type 4, this writes the parameters without Util.castNonNull and leaves
                // every settings sub-text unchanged.
                settingsHolder.controlView.player!!.trackSelectionParameters =
                    parameters
                        .buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .setIgnoredTextSelectionFlags(-3)
                        .build()
                settingsHolder.controlView.settingsWindow.dismiss()
            }

            7 -> {
                val controlLayout = target as ControlViewLayoutManager
                controlLayout.resetHideCallbacks()
                // Any click first restarts the hide callbacks; the view id then picks the show or
                // hide animator, and any other id only resets the callbacks. v!! throws if the
                // view is null.
                if (v!!.id == ExoR.id.exo_overflow_show) {
                    controlLayout.overflowShowAnimator.start()
                } else if (v.id == ExoR.id.exo_overflow_hide) {
                    controlLayout.overflowHideAnimator.start()
                }
            }

            8 -> {
                val picker = target as MaterialDatePicker<*>
                // Each positive-button listener gets the selection, then the picker closes.
                @Suppress("UNCHECKED_CAST")
                (picker.privateField(MaterialDatePicker::class.java, "onPositiveButtonClickListeners")
                    as Set<MaterialPickerOnPositiveButtonClickListener<Any?>>).forEach { it.onPositiveButtonClick(picker.selection) }
                picker.dismiss()
            }

            // The dialog is passed to the static cancelOnTouchOutside on SideSheetDialog rather
            // than acted on directly.
            9 -> SideSheetDialog.cancelOnTouchOutside(target as SideSheetDialog)

            10 -> {
                val clearDelegate = target as ClearTextEndIcon
                val editText = clearDelegate.editText
                // With no EditText attached the click does nothing; otherwise the text is cleared
                // in place and the icon visibility is refreshed to match the now empty field.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    clearDelegate.updateEndIconVisibility()
                }
            }

            11 -> (target as DropdownEndIcon).showHideDropdown()

            12 -> {
                val toggleDelegate = target as PasswordToggleEndIcon
                val editText = toggleDelegate.editText
                if (editText != null) {
                    // The cursor end is read before the transformation changes and put back
                    // afterwards, but only when it is a real offset (>= 0).
                    val selection = editText.selectionEnd
                    val current = toggleDelegate.editText
                    // Masked text is unmasked by removing the transformation; any other state,
                    // including no transformation at all, switches to masking.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggleDelegate.editText.transformationMethod = null
                    } else {
                        toggleDelegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        toggleDelegate.editText.setSelection(selection)
                    }
                    toggleDelegate.updateEndIcon()
                }
            }

            13 -> e6.a(target as e6, v)

            14 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }

            15 -> {
                val target = target as PrivacyActivity
                target.finish()
            }

            16 -> {
                val holder = target as HeaderViewHolder
                val context = holder.binding.root.context
                // Each click opens a new MoreBottomSheetDialog, built from the context of the
                // header's root view.
                MoreBottomSheetDialog(context, 2).show()
            }

            17 -> {
                // Types 17 and 20 do the same thing: both dismiss a MultiModeDialog.
                val target = target as MultiModeDialog
                target.dismiss()
            }

            18 -> {
                val target = target as LibraryFragment
                val context = target.requireContext()
                target.startActivity(Intent(context, SearchActivity::class.java))
                // The fade pair is applied to the host activity, since a Fragment has no
                // overridePendingTransition of its own.
                target.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            19 -> {
                val target = target as ListFragment
                target.binding<FragmentListBinding>().recyclerView.smoothScrollToPosition(0)
            }

            20 -> {
                val target = target as MultiModeDialog
                target.dismiss()
            }

            21 -> {
                val target = target as MoreBottomSheetDialog
                target.dismiss()
            }

            22 -> {
                val target = target as AlbumActivity
                target.finish()
                target.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            else -> {
                // Every type not listed above lands here, so an unknown type paired with a target
                // that is not an AlbumFragment throws ClassCastException.
                val target = target as AlbumFragment
                // This fragment uses FragmentListBinding as well.
                target.binding<FragmentListBinding>().recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
