/*
 * Shows the others input in BlockDialogFragment only when the localized OTHERS option is selected.
 */
package app.fragments

import android.view.View
import com.torritra.ecnoviembre2022.R
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and Function1 lets an instance be passed wherever a (String) ->
 * Unit is expected.
 */
class OtherOptionSelectedHandler(fragment: BlockDialogFragment) : Lambda<Unit>(1), Function1<String, Unit> {

    val fragment: BlockDialogFragment

    init {
        this.fragment = fragment
    }

    override fun invoke(selectedValue: String) {
        // This is an exact string match. Any other value, including a differently cased one, hides
        // the field and calls setOtherFieldEnabled(true).
        if (selectedValue == fragment.getString(R.string.OTHERS)) {
            fragment.layoutBottomSheetBinding.othersLayout.visibility = View.VISIBLE
            BlockDialogFragment.showOtherField(fragment)
        } else {
            fragment.layoutBottomSheetBinding.othersLayout.visibility = View.GONE
            fragment.setOtherFieldEnabled(true)
        }
    }
}
