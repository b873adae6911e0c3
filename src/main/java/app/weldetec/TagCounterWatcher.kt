package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the tag
 * shown by {@link ExhibitorCtaFragment}, formatted with {@code localeFormatNumber}.
 * @param owner The {@link ExhibitorCtaFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */
internal class TagCounterWatcher(private val owner: ExhibitorCtaFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before tag text changed.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Limit of 20 characters: 8 typed shows 12. Nothing clamps the value, so 22 characters
        // would show -2. Recomputed from the field on every change.
        val charactersLeft: Int = 20 - owner.binding.firstNameField.length()
        owner.binding.firstLabel.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after tag text changed.
    }

}
