/*
 * Routes touches for several screens through one View.OnTouchListener, with kind choosing the
 * behaviour and target cast to the type that branch expects, so a kind paired with the wrong
 * target throws ClassCastException on the first touch. Some branches hide the soft keyboard, one
 * toggles a dropdown and keeps its open state and last-tap time on the field itself, and one makes
 * a bottom sheet draggable only while a finger is down. Every inline branch returns false, so the
 * view still handles the event normally.
 */
package app.history

import android.view.MotionEvent
import android.view.View
import app.ui.binding.SearchBinding
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import com.bumptech.glide.AppUtils
import com.chartboost.sdk.impl.x1_2
import com.chartboost.sdk.impl.ya
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.DropdownEndIcon
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

class ActionTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                // Hides the keyboard on touch without consuming the event.
                val activity = target as SearchActivity
                val edit = activity.binding<SearchBinding>().editTextSearch
                AppUtils.hideKeyboard(activity, edit)
                false
            }
            // Branches 1, 3 and 4 return the static helper's boolean as is, so whether the touch
            // is consumed is decided there.
            1 -> SearchView.c(target as SearchView, view, event)
            2 -> {
                // Toggles the dropdown on tap.
                val field = target as DropdownEndIcon
                // A second ACTION_UP within 300 ms of the previous one keeps dropdownPopupDirty true across
                // showHideDropdown(). A longer gap, or a clock that went backwards, clears dropdownPopupDirty first.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Wall-clock time is used. For example, a previous tap at 1000 ms and this one
                    // at 1200 ms give 200, so the flag stays set.
                    val timeSince = System.currentTimeMillis() - field.dropdownPopupActivatedAt
                    if (timeSince < 0 || timeSince > 300) {
                        field.dropdownPopupDirty = false
                    }
                    field.showHideDropdown()
                    // The flag and timestamp are written after the toggle, so the next tap is
                    // measured from this one.
                    field.dropdownPopupDirty = true
                    field.dropdownPopupActivatedAt = System.currentTimeMillis()
                }
                false
            }
            3 -> MRAIDAdWidget.a(target as MRAIDAdWidget, view, event)
            4 -> x1_2.a(target as ya, view, event)
            5 -> {
                val activity = target as BaseActivity<*>
                var hide: View? = view
                // The focused view takes priority over the touched one. If neither exists, the !!
                // throws NullPointerException.
                activity.currentFocus?.let { hide = it }
                AppUtils.hideKeyboard(activity, hide!!)
                false
            }
            else -> {
                val bottomSheet = target as LibraryBottomSheet
                // ACTION_MOVE and other actions leave draggability unchanged.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> bottomSheet.getBehavior().setDraggable(true)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    -> bottomSheet.getBehavior().setDraggable(false)
                }
                false
            }
        }
    }
}
