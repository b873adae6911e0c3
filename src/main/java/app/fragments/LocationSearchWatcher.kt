package app.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.Filterable

/** Filters the location picker's current list by the text typed into its search field. */
class LocationSearchWatcher(private val sheet: LocationPickerSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (sheet.layoutBottomSheetBinding.optionList.adapter as? Filterable)?.filter?.filter(s)
    }

    override fun afterTextChanged(s: Editable?) {}
}
