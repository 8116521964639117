package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** The bindings' view lookup, view id first: the child of [rootView] with [id], or null. */
object ViewUtils {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
