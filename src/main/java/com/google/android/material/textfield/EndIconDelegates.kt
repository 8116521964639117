package com.google.android.material.textfield

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

/** The clear-text end icon [endIcon] of the field [editText]. */
class ClearTextEndIcon(@JvmField val endIcon: View) {
    @JvmField var editText: EditText? = null

    /** The icon shows while the focused field holds text. */
    fun updateEndIconVisibility() = setEndIconVisible(editText?.let { it.hasFocus() && it.text.isNotEmpty() } == true)

    fun setEndIconVisible(visible: Boolean) {
        endIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * The dropdown end icon [endIcon] of the field [autoCompleteTextView]: [showHideDropdown] opens or
 * closes the dropdown, unless [dropdownPopupDirty] tells that the popup has just been closed by the
 * same tap; [dropdownPopupActivatedAt] is when it was last opened.
 */
class DropdownEndIcon(@JvmField val autoCompleteTextView: AutoCompleteTextView, @JvmField val endIcon: View) {
    @JvmField var dropdownPopupDirty = false
    @JvmField var dropdownPopupActivatedAt = Long.MAX_VALUE
    private var checked = false

    fun showHideDropdown() {
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false
            return
        }
        setEndIconChecked(!checked)
        if (checked) {
            autoCompleteTextView.requestFocus()
            autoCompleteTextView.showDropDown()
        } else {
            autoCompleteTextView.dismissDropDown()
        }
    }

    fun setEndIconChecked(checked: Boolean) {
        this.checked = checked
        endIcon.isActivated = checked
    }
}

/** The password-toggle end icon [endIcon] of the field [editText]; [updateEndIcon] shows the icon's state. */
class PasswordToggleEndIcon(@JvmField val editText: EditText, @JvmField val endIcon: View) {
    fun updateEndIcon() {
        endIcon.isActivated = editText.transformationMethod == null
    }
}
