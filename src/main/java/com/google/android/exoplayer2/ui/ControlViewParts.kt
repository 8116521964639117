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

/** The settings list's second lines [e]: row 1 is the audio track. */
class SettingsTexts(@JvmField val e: Array<String?>)

/** The audio-track rows of the settings window. */
class o_2(@JvmField val f: ControlViewParts)

/** The text-track rows of the settings window. */
class v_2(@JvmField val f: ControlViewParts)

/** One row of the settings list, which tells [d] when it is clicked. */
class s_2(@JvmField val d: SettingsHost, @JvmField val adapterPosition: Int) {
    fun interface SettingsHost {
        fun onSettingViewClicked(position: Int)
    }
}

/** Lays out the control view; [q] and [r] show and hide the overflow row, [g] restarts the hide timer. */
open class D_2(@JvmField val q: Animator, @JvmField val r: Animator) {
    @JvmField var hideTimerResets = 0

    open fun g() {
        hideTimerResets++
    }
}
