/*
 * Builds a BottomSheetSortBinding for a MoreBottomSheetDialog by inflating bottom_sheet_sort with
 * the dialog's layout inflater. It then resolves the three sort rows (date added, date modified,
 * title), their images and their labels through the local find. Every call creates a new view tree
 * and binding, and nothing is cached. An absent ID throws NullPointerException naming the
 * resource, and a wrong view type throws ClassCastException.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.BottomSheetSortBinding
import util.ViewUtils

class BottomSheetShortBinding(private val sheet: MoreBottomSheetDialog) : () -> BottomSheetSortBinding {
    override fun invoke(): BottomSheetSortBinding {
        val view = sheet.layoutInflater.inflate(R.layout.bottom_sheet_sort, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun find(id: Int): View {
            val found: View? = ViewUtils.findChildViewById(id, view)
            return found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        // Arguments are positional, so their order must match the binding constructor.
        return BottomSheetSortBinding(
            (view as LinearLayout),
            (find(R.id.image_sort_date_add) as ImageView),
            (find(R.id.image_sort_date_modified) as ImageView),
            (find(R.id.image_title_sort) as ImageView),
            (find(R.id.layout_date_add) as LinearLayout),
            (find(R.id.layout_date_modified) as LinearLayout),
            (find(R.id.layout_title) as LinearLayout),
            (find(R.id.text_date_add) as TextView),
            (find(R.id.text_modified) as TextView),
            (find(R.id.text_title) as TextView)
        )
    }
}
