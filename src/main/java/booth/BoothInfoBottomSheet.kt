package booth

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A booth's information sheet; its close view (SharedClickListener2 kind 24) dismisses it. */
open class BoothInfoBottomSheet : BottomSheetDialogFragment()
