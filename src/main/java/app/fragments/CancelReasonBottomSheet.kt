/*
 * Builds a bottom sheet dialog where the user types a cancellation reason, limited to 300
 * characters, with a live count of how many are left. onCreate sets the dialog theme, then
 * onCreateDialog inflates the data-bound layout into the BottomSheetDialog made by the parent
 * class. It also collapses the sheet, colours the field and its containers, and wires up the
 * counter and the two close controls. The fragment is the field's focus listener, so onFocusChange
 * restyles the field when it gains focus. Both close controls only dismiss, and nothing in this
 * class reads the typed text.
 */
package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.LayoutCancelReasonBottomSheetBinding
import app.socket.ViewModelFactory
import app.dialog.CallbackBottomSheetDialog
import app.ui.BaseBindingActivity
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * Hands its TAG to CallbackBottomSheetDialog and handles focus changes for the reason field.
 */
class CancelReasonBottomSheet : CallbackBottomSheetDialog(TAG), View.OnFocusChangeListener {
    /**
     * Assigned only in onCreateDialog, so reading it earlier, for example from onFocusChange,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutBinding: LayoutCancelReasonBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var viewModelFactory: ViewModelFactory

     companion object {
        val TAG: String = CancelReasonBottomSheet::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before onCreateDialog builds the dialog, or the bottom sheet theme would not
        // be applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the parent class returns any other kind of Dialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val layoutInflater = LayoutInflater.from(this@CancelReasonBottomSheet.context)
            // Inflated with no parent and not attached, so setContentView below is what places the
            // root inside the sheet's container.
            layoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_cancel_reason_bottom_sheet,
                null,
                false
            )
            setContentView(layoutBinding.root)

            // The parent exists only after setContentView. It is the container that
            // BottomSheetDialog wraps the content in, and the behavior is attached to that
            // container.
            val parent = layoutBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)

            // getDimension returns pixels as a Float, and toInt drops the fraction, so 27.5
            // becomes 27.
            val heightPx = (resources.getDimension(R.dimen._10dp)).toInt()

            val notchParams: ViewGroup.LayoutParams =
                layoutBinding.relNotch.layoutParams
            notchParams.height = heightPx
            layoutBinding.relNotch.layoutParams = notchParams

            val fullHeight: Int = Resources.getSystem().displayMetrics.heightPixels

            val oneThirdHeight = Resources.getSystem().displayMetrics.heightPixels / 3
            // With PEEK_HEIGHT_AUTO the behavior works out the peek height itself, and the
            // collapsed state shows exactly that height.
            bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            layoutBinding.edtCancelReason.onFocusChangeListener = this@CancelReasonBottomSheet

            layoutBinding.apply {
                // White and colour e0e0e0 are the defaults. They are replaced only when the host
                // activity reports multiskin support.
                var backgroundColor = ContextCompat.getColor(requireContext(), R.color.white)
                var viewDividerColorBlack = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
                var textColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)

                // This throws if the host activity is null or not a BaseBindingActivity.
                if ((activity as BaseBindingActivity<*>).isMultiskinSupported()) {
                    backgroundColor =
                        ThemeColors.getBackgroundColor(requireContext())
                    textColor =
                        ThemeColors.getTextColor(requireContext(), 0)
                    viewDividerColorBlack =
                        ThemeColors.getDividerColor(requireContext(), 0)
                }
                AppUtils.setViewBackgroundColor(themeLinear, backgroundColor)
                AppUtils.setViewBackgroundColor(relativeTop, backgroundColor)

                edtCancelReason.imeOptions = EditorInfo.IME_ACTION_DONE
                // setRawInputType changes the input class without replacing the key listener or
                // transformation method, and together with IME_ACTION_DONE the keyboard offers a
                // Done action.
                edtCancelReason.setRawInputType(InputType.TYPE_CLASS_TEXT)

                // Style code 0 is applied when the sheet is built, and onFocusChange applies code
                // 3 when the field gains focus.
                AppUtils.applyViewBackground(
                    requireContext(),
                    edtCancelReason,
                    0
                )
                imageButton.setOnClickListener { dismiss() }
                textSecond.setOnClickListener { dismiss() }
                // A new field is empty, so the counter starts at formatCount(300), which is the
                // same value onTextChanged gives for zero characters.
                if (edtCancelReason.length() > 0) textFirst.text = AppUtils.formatCount(edtCancelReason.text?.length ?: 0) else textFirst.text = AppUtils.formatCount(300)
                // The cap keeps the remaining count from going below 0. This 300 has to match the
                // 300 in the counter code above and below.
                AppUtils.setMaxLength(edtCancelReason, 300)
                edtCancelReason.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Reads the field's current length rather than the change arguments, so 42
                        // typed characters show formatCount(258).
                        val charLimit = layoutBinding.edtCancelReason.length()
                        val remainingLimit = 300 - charLimit
                        layoutBinding.textFirst.text = AppUtils.formatCount(remainingLimit)
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }


                })

                // The rounded background is built from the sheet's background colour and the
                // divider colour. It is assigned after applyViewBackground, so it is set last.
                edtCancelReason.background =
                    AppUtils.createRoundedDrawable(
                        backgroundColor,
                        viewDividerColorBlack,
                        2,
                        requireContext().resources.getDimension(
                            R.dimen._12sdp
                        ), 0
                    )
            }
        }
        return bottomSheet
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // v!! throws if the view is null. The id check matters only if another view is ever given
        // this listener.
        if (v!!.id == R.id.edtCancelReason) {
            // Losing focus does nothing, so style code 3 stays on the field once it has been
            // applied.
            if (hasFocus) {
                AppUtils.applyViewBackground(
                    requireContext(),
                    layoutBinding.edtCancelReason,
                    3
                )
            }


        }
    }
}
