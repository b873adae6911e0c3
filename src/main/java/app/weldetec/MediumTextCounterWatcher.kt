package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the button info
 * shown by {@link ExhibitorCtaFragment}, formatted with {@code localeFormatNumber}.
 *
 * @param owner The {@link ExhibitorCtaFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */
internal class MediumTextCounterWatcher(private val owner: ExhibitorCtaFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before description text changed.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Limit of 1000 characters: 250 typed shows 750. Nothing clamps the value, so 1,003
        // characters would show -3. Recomputed from the field on every change.
        val charactersLeft: Int = 1000 - owner.binding.emailField.length()
        owner.binding.secondLabel.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after description text changed.
    }

}
