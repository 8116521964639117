/*
 * One listener serves each row, chosen by kind. Any kind other than 0 or 1 opens the privacy page.
 */
package listeners

import android.content.Intent
import android.view.View
import com.google.android.datatransport.runtime.scheduling.jobscheduling.ReviewFlowLauncher
import com.google.android.play.core.review.ReviewManagerFactory
import com.ralrelor.fdownloadmusicfree2.ui.PrivacyActivity
import com.ralrelor.fdownloadmusicfree2.ui.home.HomeFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet

/** Home's rows: 0 asks for a review, 1 opens the sleep timer, 2 opens the privacy page. */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                val reviewManager = ReviewManagerFactory.create(activity)
                // The review info is requested asynchronously. When the request completes, the
                // task goes to ReviewFlowLauncher, created with kind 17, the manager and the
                // activity.
                reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowLauncher(17, reviewManager, activity))
            }
            1 -> LibraryBottomSheet(fragment.requireContext(), 1).show()
            else -> fragment.startActivity(Intent(fragment.requireContext(), PrivacyActivity::class.java))
        }
    }
}
