package com.google.android.material.textfield

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

/** The clear-text end icon [d] of the field [i]. */
class c_2(@JvmField val d: View) {
    @JvmField var i: EditText? = null

    /** The icon shows while the focused field holds text. */
    fun q() = t(i?.let { it.hasFocus() && it.text.isNotEmpty() } == true)

    fun t(visible: Boolean) {
        d.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * The dropdown end icon [d] of the field [h]: [u] opens or closes the dropdown, unless [m] tells
 * that the popup has just been closed by the same tap; [o] is when it was last opened.
 */
class i_2(@JvmField val h: AutoCompleteTextView, @JvmField val d: View) {
    @JvmField var m = false
    @JvmField var o = Long.MAX_VALUE
    private var checked = false

    fun u() {
        if (m) {
            m = false
            return
        }
        t(!checked)
        if (checked) {
            h.requestFocus()
            h.showDropDown()
        } else {
            h.dismissDropDown()
        }
    }

    fun t(checked: Boolean) {
        this.checked = checked
        d.isActivated = checked
    }
}

/** The password-toggle end icon [d] of the field [f]; [q] shows the icon's state. */
class u_2(@JvmField val f: EditText, @JvmField val d: View) {
    fun q() {
        d.isActivated = f.transformationMethod == null
    }
}
