package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Implements TextWatcher used to update the remaining characters of the product title
 * shown by {@link AddProductFragment}, formatted with {@code localeFormatNumber}.
 *
 * @param owner The {@link AddProductFragment} instance that hosts the TextView
 *                displaying the number of remaining characters.
 */

internal class ProductNameCounterWatcher(private val owner: AddProductFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This space intentionally left open, nothing to do before name text changed.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Limit of 50 characters: 12 typed shows 38. Nothing clamps the value, so 53 characters
        // would show -3. Recomputed from the field on every change.
        val charactersLeft: Int = 50 - owner.binding.etProductTitle.length()
        owner.binding.tvProductTitleCount.text = AppUtils.localeFormatNumber(charactersLeft)
    }

    override fun afterTextChanged(s: Editable?) {
        // This space intentionally left open, nothing to do after name text changed.
    }
}
