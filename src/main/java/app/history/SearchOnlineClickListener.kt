/*
 * Handles two clicks on the online search screen, with the kinds reversed from
 * SearchClickListener. Kind 0 closes the activity with a fade, and any other kind clears the query
 * field.
 */
package app.history

import android.view.View
import app.ui.binding.SearchBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchOnlineActivity

class SearchOnlineClickListener(val target: SearchOnlineActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target.finish()
                target.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            else -> (target.binding as SearchBinding).editTextSearch.setText("")
        }
    }
}
