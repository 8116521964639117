/*
 * Builds the three theme entries and shows them in a ThemeSearchAdapter. The entry whose id
 * matches the stored general_theme preference is marked. Apply goes through ActionClickListener
 * with code 2, which gets the adapter holding the current choice in selectedTheme.
 */
package com.ralrelor.fdownloadmusicfree2.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.SwitchClickListener
import app.listeners.ActionClickListener
import app.media.adapter.ThemeSearchAdapter
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.databinding.ActivityAppThemeBinding
import com.valbelor.basemusic.data.model.AppThemeEntity
import com.valbelor.basemusic.utils.AppPreferences

/** Lists the themes (system, light, dark) with the stored one marked; Apply stores the choice. */
class AppThemeActivity : BaseActivity<ActivityAppThemeBinding>(ActivityAppThemeBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themes = arrayListOf<Any>(
            AppThemeEntity(-1, getString(R.string.system_mode), R.drawable.ic_theme_default),
            AppThemeEntity(1, getString(R.string.light_mode), R.drawable.ic_theme_light),
            AppThemeEntity(2, getString(R.string.dark_mode), R.drawable.ic_theme_dark)
        )
        val adapter = ThemeSearchAdapter(themes) {}
        // A missing preference reads as -1, which is the system entry's id.
        val stored = AppPreferences.getInstance(this).sharedPreferences.getInt("general_theme", -1)
        // A stored id that matches no entry, such as 0, leaves selectedTheme null, so no row is
        // marked.
        adapter.selectedTheme = themes.firstOrNull { (it as AppThemeEntity).themeId == stored } as AppThemeEntity?
        binding.recyclerViewApptheme.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewApptheme.adapter = adapter
        binding.imageBack.setOnClickListener(SwitchClickListener(this, 2))
        // Apply receives the adapter, whose selectedTheme holds the row chosen last.
        binding.layoutApply.setOnClickListener(ActionClickListener(2, this, adapter))
    }
}
