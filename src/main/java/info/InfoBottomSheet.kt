package info

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** An information sheet; its close view (SharedClickListener2 kind 23) dismisses it. */
open class InfoBottomSheet : BottomSheetDialogFragment()
