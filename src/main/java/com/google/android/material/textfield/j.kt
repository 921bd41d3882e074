package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/**
 * The shrunk build's dropdown end-icon delegate of an exposed-dropdown field (the library keeps its
 * own under a private name): u() shows the dropdown, or hides it when it shows.
 */
class j(private val autoCompleteTextView: AutoCompleteTextView) {
    fun u() {
        if (autoCompleteTextView.isPopupShowing) {
            autoCompleteTextView.dismissDropDown()
        } else {
            autoCompleteTextView.showDropDown()
        }
    }
}
