/*
 * Shows a bottom-sheet confirmation with a title, a message and negative and positive buttons, and
 * passes each button tap to a ConfirmationListener. The caller sets the texts and listener, then
 * shows the sheet; onCreateDialog inflates the layout, sizes the sheet, applies the texts and
 * wires both buttons to onClick. Only a camefrom argument, as newInstance stores, makes missing
 * texts fall back to the leave-table strings.
 */
package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.ConfirmationBinding
import dialog.AppBaseBottomSheetFragment
import app.util.AppUtils
import app.util.AppUtils.setViewBackgroundColor
import app.views.LayoutParamsReader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class ConfirmationSheet :
    AppBaseBottomSheetFragment(ConfirmationSheet::class.java.simpleName),
    View.OnClickListener {
    /**
     * The four texts are read only in onCreateDialog, so they must be set before the dialog is
     * created; later changes do not reach the views.
     */
    @JvmField
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var binding: ConfirmationBinding
    @JvmField
    var listener: ConfirmationListener? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNegativeButton -> listener?.onNegativeClick()
            R.id.tvPositiveButton -> {
                // The loading state is switched on before the listener runs, and nothing here
                // switches it off.
                binding.tvPositiveButton.setLoading(true)
                listener?.onPositiveClick()
            }
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // bottomSheet, bottomSheetBehavior and binding are first assigned here, so reading them
        // earlier throws; taps reach onClick only after this has run.
        bottomSheet = super.onCreateDialog(bundle) as BottomSheetDialog
        val window = bottomSheet.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_confirmation,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)
        // The behaviour belongs to the sheet's container, the parent of the inflated root, which
        // is in place only after setContentView.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.root.parent as View)
        val dimensionPixelSize = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = LayoutParamsReader.requireLayoutParams(
            binding.relNotch,
            "layoutBottomSheetBinding.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        layoutParams.height = dimensionPixelSize
        val screenHeightPort: Int = Resources.getSystem().displayMetrics.heightPixels / 3
        // Peek height is the heightPixels from LayoutParamsHelper.applyLayoutParams less a third
        // of the system display height: with 2400 and 2400 it is 2400 − 800 = 1600 px, and the
        // sheet starts collapsed at that height.
        val maxBannerHeight =
            LayoutParamsHelper.applyLayoutParams(binding.relNotch, layoutParams).heightPixels - screenHeightPort
        bottomSheetBehavior.setPeekHeight(maxBannerHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // The ?: keeps any text set before creation; without a camefrom argument nothing fills in
        // null texts.
        if (arguments?.containsKey("camefrom") == true) {
            title = title ?: getString(R.string.LEAVE_TABLE)
            message = message ?: getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
            positiveText = positiveText ?: getString(R.string.LEAVE)
            negativeText = negativeText ?: getString(R.string.CANCEL)
        }
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
        binding.tvNegativeButton.setText(negativeText)
        binding.tvNegativeButton.setOnClickListener(this)
        binding.tvPositiveButton.setText(positiveText)
        binding.tvPositiveButton.setOnClickListener(this)
        AppUtils.setViewBackgroundColor(
            binding.tvNegativeButton,
            ThemeColors.getPrimaryColor(requireContext())
        )

        AppUtils.setProgressButtonEnabled(requireActivity(), binding.tvPositiveButton, true)

        // Set after setViewBackgroundColor, this rounded drawable is the background the negative
        // button is left with.
        binding.tvNegativeButton.setBackground(
            AppUtils.createRoundedDrawable(
                ThemeColors.getPrimaryColor(requireContext()),
                ThemeColors.getAccentColor(requireContext(), 0), 2,
                resources.getDimension(R.dimen._500sdp),0
            ))

        return bottomSheet
    }

    companion object {
        @JvmField
        val TAG: String = ConfirmationSheet::class.java.simpleName

        /**
         * The confirmation of leaving a lounge table: cameFrom names the screen that asks and id the
         * table. Its texts are the leave-table ones unless set before the dialog is created.
         */
        @JvmStatic
        fun newInstance(cameFrom: String, id: String): ConfirmationSheet {
            val sheet = ConfirmationSheet()
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            args.putString("id", id)
            sheet.arguments = args
            return sheet
        }
    }

    interface ConfirmationListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
