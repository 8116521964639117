/*
 * Toggles the stored song sort order for the field chosen by sortOrderType: 0 for title, 1 for
 * date_added and anything else for date_modified. Each tap reads the current order from
 * AppPreferences, flips its direction, calls setupSortOptions and broadcasts
 * ACTION_FINISH_DOWNLOAD.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.valbelor.basemusic.utils.AppPreferences

class SortOrderClickListener(
    val owner: MoreBottomSheetDialog,
    val sortOrderType: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (sortOrderType) {
            0 -> {
                // Only an exact match on "title ASC" flips to DESC. Any other stored order,
                // including one for a different field, becomes "title ASC".
                if (AppPreferences.getInstance(owner.context).songSortOrder == "title ASC") {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("title DESC")
                } else {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("title ASC")
                }
                owner.setupSortOptions()
                owner.context.sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
            }

            1 -> {
                // Switching here from another field starts at DESC, the reverse of the title
                // branch.
                if (AppPreferences.getInstance(owner.context).songSortOrder == "date_added DESC") {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("date_added ASC")
                } else {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("date_added DESC")
                }
                owner.setupSortOptions()
                owner.context.sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
            }

            else -> {
                // As with date_added, switching from another field starts at DESC.
                if (AppPreferences.getInstance(owner.context).songSortOrder == "date_modified DESC") {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("date_modified ASC")
                } else {
                    AppPreferences.getInstance(owner.context).setSongSortOrder("date_modified DESC")
                }
                owner.setupSortOptions()
                owner.context.sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
            }
        }
    }
}
