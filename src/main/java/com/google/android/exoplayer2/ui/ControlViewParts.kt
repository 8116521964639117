package com.google.android.exoplayer2.ui

import android.animation.Animator
import android.content.res.Resources
import android.widget.PopupWindow
import com.google.android.exoplayer2.Player

/** The parts of a player control view that its settings rows change. */
class ControlViewParts(
    @JvmField var player: Player?,
    @JvmField val settingsAdapter: SettingsTexts,
    @JvmField val settingsWindow: PopupWindow,
    @JvmField val resources: Resources,
)

/** The settings list's second lines [subTexts]: row 1 is the audio track. */
class SettingsTexts(@JvmField val subTexts: Array<String?>)

/** The audio-track rows of the settings window. */
class AudioTrackSelectionAdapter(@JvmField val controlView: ControlViewParts)

/** The text-track rows of the settings window. */
class TextTrackSelectionAdapter(@JvmField val controlView: ControlViewParts)

/** One row of the settings list, which tells [host] when it is clicked. */
class SettingViewHolder(@JvmField val host: SettingsHost, @JvmField val adapterPosition: Int) {
    fun interface SettingsHost {
        fun onSettingViewClicked(position: Int)
    }
}

/** Lays out the control view; [overflowShowAnimator] and [overflowHideAnimator] show and hide the overflow row, [resetHideCallbacks] restarts the hide timer. */
open class ControlViewLayoutManager(@JvmField val overflowShowAnimator: Animator, @JvmField val overflowHideAnimator: Animator) {
    @JvmField var hideTimerResets = 0

    open fun resetHideCallbacks() {
        hideTimerResets++
    }
}
