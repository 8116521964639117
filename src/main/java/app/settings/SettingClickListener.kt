/*
 * Handles clicks on the settings screen, with one listener per row whose mode picks the action:
 * the theme screen, an in-app review, the privacy screen, a dialog, or sharing the app's store
 * link. Every action goes through the owning SettingFragment, whose require calls throw if the
 * fragment is detached when clicked.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.PrivacyActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.MultiModeDialog
import com.ralrelor.fdownloadmusicfree2.ui.setting.AppThemeActivity
import com.ralrelor.fdownloadmusicfree2.ui.setting.SettingFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.ReviewFlowLauncher
import com.google.android.play.core.review.ReviewManagerFactory

class SettingClickListener(
    val settingFragment: SettingFragment, val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val context = settingFragment.context
                settingFragment.startActivity(Intent(context, AppThemeActivity::class.java))
                // The fade animations replace the default transition for this launch only.
                settingFragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            1 -> {
                val activity = settingFragment.requireActivity()
                val reviewManager = ReviewManagerFactory.create(activity)
                // requestReviewFlow runs asynchronously; ReviewFlowLauncher receives the completed
                // task together with this manager and activity.
                reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowLauncher(17, reviewManager,activity))
            }

            2 -> {
                val context = settingFragment.requireContext()
                settingFragment.startActivity(Intent(context, PrivacyActivity::class.java))
            }

            3 -> {
                val context = settingFragment.requireContext()
                MultiModeDialog(context, 2).show()
            }

            else -> {
                // Any mode outside 0 to 3 shares the store link as plain text. Passing a null
                // title to createChooser leaves the chooser heading to the system.
                val url =
                    "https://play.google.com/store/apps/details?id=" + settingFragment.requireActivity().packageName
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                settingFragment.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
