/*
 * Wires each row of the settings page to a SettingClickListener. The number passed is all that
 * tells the rows apart, so changing a number changes which action that row runs.
 */
package com.ralrelor.fdownloadmusicfree2.ui.setting

import android.os.Bundle
import android.view.View
import app.settings.SettingClickListener
import app.ui.binding.FragmentSettingBinding
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment

/** The settings page: theme, review, privacy, language and share rows (SettingClickListener 0-4). */
class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTheme.setOnClickListener(SettingClickListener(this, 0))
        binding.layoutRateApp.setOnClickListener(SettingClickListener(this, 1))
        binding.layoutPrivacy.setOnClickListener(SettingClickListener(this, 2))
        binding.layoutLanguage.setOnClickListener(SettingClickListener(this, 3))
        binding.layoutShare.setOnClickListener(SettingClickListener(this, 4))
    }
}
