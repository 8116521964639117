/*
 * Handles two clicks on the search screen. Kind 0 empties the query field, and any other kind
 * closes the activity.
 */
package app.history

import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity

class SearchClickListener(val target: SearchActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> target.binding.editTextSearch.setText("")
            else -> {
                target.finish()
                // Called right after finish() so the fade replaces the default exit animation.
                target.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
