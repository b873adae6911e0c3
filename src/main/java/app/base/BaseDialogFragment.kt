package app.base

import androidx.fragment.app.DialogFragment

/**
 * The base of the app's plain (non bottom-sheet) dialogs; className is the dialog's name (its
 * class's simple name).
 */
open class BaseDialogFragment(val className: String) : DialogFragment()
