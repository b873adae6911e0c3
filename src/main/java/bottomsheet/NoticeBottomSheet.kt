package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A notice sheet; its close view (SharedClickListener2 kind 17) dismisses it. */
open class NoticeBottomSheet : BottomSheetDialogFragment()
