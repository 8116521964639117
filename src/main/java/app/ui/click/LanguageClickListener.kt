/*
 * Applies the language chosen in a MultiModeDialog when type is 0. It saves the selected language
 * code, switches the app locale in the way the API level supports, broadcasts ACTION_RECREATE and
 * closes the dialog. Any other type just closes the dialog.
 */
package app.ui.click

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import android.view.View
import app.media.adapter.MediaListAdapter
import java.util.Locale
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.valbelor.basemusic.utils.AppPreferences
import androidx.core.os.LocaleListCompat
import language.LanguageItem

class LanguageClickListener(
    val owner: MultiModeDialog,
    val type: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val selectedItem = ((owner.binding as MediaListAdapter).selected as LanguageItem?)
                val languageCode = selectedItem?.languageCode ?: ""

                val editor = AppPreferences.getInstance(owner.context).sharedPreferences.edit()
                editor.putString("KEY_LANGUAGE", languageCode)
                // apply writes to disk asynchronously, so the saved code may not be persisted yet
                // when the broadcast goes out.
                editor.apply()

                // LocaleManager exists from API 33 (TIRAMISU). Older versions set the locale of the
                // app's resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = owner.context.getSystemService(LocaleManager::class.java)
                    localeManager?.applicationLocales = LocaleList.forLanguageTags(languageCode)
                } else {
                    val locales = LocaleListCompat.forLanguageTags(languageCode)
                    // An empty locale list, as from the empty-code fallback when nothing is
                    // selected, falls back to the default locale. Otherwise the first tag in the
                    // list is used.
                    val locale = if (locales.isEmpty) Locale.getDefault() else locales.get(0)!!
                    val resources = owner.context.applicationContext.resources
                    resources.configuration.setLocale(locale)
                    @Suppress("DEPRECATION")
                    resources.updateConfiguration(resources.configuration, resources.displayMetrics)
                }

                // The broadcast is sent only after the locale has been set, so a receiver that
                // rebuilds a screen picks up the new language.
                owner.context.sendBroadcast(Intent("ACTION_RECREATE"))
                owner.dismiss()
            }

            else -> {
                owner.dismiss()
            }
        }
    }

}
