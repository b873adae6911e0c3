package dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom sheets; sheetName is the sheet's name (its class's simple name
 * or its TAG), the name it is shown under.
 */
open class AppBaseBottomSheetFragment(val sheetName: String) : BottomSheetDialogFragment()
