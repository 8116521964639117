package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.DialogLanguageBinding
import util.ViewUtils

class LanguageDialogBinding(private val dialog: MultiModeDialog) : () -> DialogLanguageBinding {
    override fun invoke(): DialogLanguageBinding {
        val view = dialog.layoutInflater.inflate(R.layout.dialog_language, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun find(id: Int): View {
            val found: View? = ViewUtils.findChildViewById(id, view)
            return found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        // These lookups run before the root cast below, so a missing view fails first with its
        // resource name.
        val recyclerLanguage = find(R.id.recycler_language) as RecyclerView
        val textCancel = find(R.id.text_cancel) as TextView
        val textOk = find(R.id.text_ok) as TextView
        // The title must exist in the layout but is not kept in the binding
        find(R.id.text_title)
        // Only the root, the list and the two buttons go into the binding. The root must be a
        // LinearLayout or the cast throws.
        return DialogLanguageBinding(
            (view as LinearLayout),
            recyclerLanguage,
            textCancel,
            textOk
        )
    }
}
