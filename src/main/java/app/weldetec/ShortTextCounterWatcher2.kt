package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the button title
 * shown by {@link ExhibitorCtaFragment}, formatted with {@code localeFormatNumber}.
 *
 * @param owner The {@link ExhibitorCtaFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */
internal class ShortTextCounterWatcher2(private val owner: ExhibitorCtaFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before the text changed.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Limit of 150 characters: 40 typed shows 110. Nothing clamps the value, so 152 characters
        // would show -2. Recomputed from the field on every change.
        val charactersLeft: Int = 150 - owner.binding.phoneField.length()
        owner.binding.thirdLabel.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after the text changed.
    }

}
