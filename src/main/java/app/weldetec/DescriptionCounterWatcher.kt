package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the description
 * shown by {@link WeldeTecInformationFragment}, formatted with {@code localeFormatNumber}.
 * @param owner The {@link WeldeTecInformationFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */
internal class DescriptionCounterWatcher(private val owner: WeldeTecInformationFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before description text changed.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Limit of 500 characters: 120 typed shows 380. Nothing clamps the value, so 505
        // characters would show -5. Recomputed from the field on every change.
        val charactersLeft: Int = 500 - owner.binding.nameEdit.length()
        owner.binding.labelOne.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after description text changed.
    }
}
