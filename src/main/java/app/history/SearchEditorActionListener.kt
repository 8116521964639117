/*
 * Handles the keyboard action key on two search screens. Kind 0 filters the audio list already
 * loaded in SearchActivity by title and switches between the list and an empty-state layout. Any
 * other kind passes the query text to SearchOnlineActivity.search. Both branches return true, so
 * the editor action counts as handled whatever actionId arrives.
 */
package app.history

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.SearchBinding
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchOnlineActivity
import com.bumptech.glide.AppUtils

class SearchEditorActionListener(val target: BaseActivity<*>, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val activity = target as SearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // The match is a case-insensitive substring test, and the query is read again
                    // for each item. An empty query matches every title, so the full list comes
                    // back.
                    val filtered = activity.audioList.filter {
                        it.title.contains(
                            activity.binding.editTextSearch.text.toString(), true
                        )
                    }
                    activity.adapter.setItems(filtered)
                    // The two visibilities are always set opposite, so exactly one of the list and
                    // the empty layout shows.
                    if (filtered.isEmpty()) {
                        activity.binding.recyclerViewList.visibility = View.GONE
                        activity.binding.layoutEmpty.root.visibility = View.VISIBLE
                    } else {
                        activity.binding.recyclerViewList.visibility = View.VISIBLE
                        activity.binding.layoutEmpty.root.visibility = View.GONE
                    }
                }
                // The keyboard is hidden for every action id, not only search or done.
                val edit = activity.binding.editTextSearch
                AppUtils.hideKeyboard(activity, edit)
                true
            }
            else -> {
                val activity = target as SearchOnlineActivity
                // This branch also accepts IME_ACTION_GO, which kind 0 ignores.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    activity.search((activity.binding as SearchBinding).editTextSearch.text.toString())
                }
                true
            }
        }
    }
}
