package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the about text
 * shown by {@link WeldeTecInformationFragment}, formatted with {@code localeFormatNumber}.
 * @param owner The {@link WeldeTecInformationFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */
internal class LongTextCounterWatcher2(private val owner: WeldeTecInformationFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before the text changed.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Limit of 4000 characters: 1,500 typed shows 2,500. Nothing clamps the value, so 4,010
        // characters would show -10. Recomputed from the field on every change.
        val charactersLeft: Int = 4000 - owner.binding.phoneEdit.length()
        owner.binding.errorOne.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after the text changed.
    }

}
