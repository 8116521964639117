/*
 * When the AppSet id request succeeds, the id goes into the default shared preferences. apply
 * writes it asynchronously, and a later id replaces the earlier one under the same key.
 */
package listeners

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener

/** Stores the AppSet id under the package name + "AppSetId". */
@Suppress("DEPRECATION")
class AppSetIdListener(val context: Context, @JvmField val kind: Int) : OnSuccessListener<AppSetIdInfo> {
    override fun onSuccess(info: AppSetIdInfo) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.packageName + "AppSetId", info.id).apply()
    }
}
