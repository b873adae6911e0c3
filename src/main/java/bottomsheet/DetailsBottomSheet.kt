package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A details sheet; its close view (SharedClickListener2 kind 13) dismisses it. */
open class DetailsBottomSheet : BottomSheetDialogFragment()
