/*
 * Shows a two-button alert bottom sheet whose texts and event id come from its arguments, and
 * reports the user's choice to a listener. newInstance packs the texts and the id into a Bundle.
 * onCreateDialog reads them back, builds the dialog, sizes it to two thirds of the screen and
 * fills in the views. Taps on either button arrive in onClick, which forwards a cancel, or a
 * confirm carrying the event id, to listener. The caller must set listener directly, since it is
 * not part of the arguments.
 */
package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import app.binding.FragmentSwitchEventAlertBinding
import dialog.AppBaseBottomSheetFragment
import app.util.AppUtils
import theme.ThemeColors

class SwitchEventAlertBottomSheet : AppBaseBottomSheetFragment(
    SwitchEventAlertBottomSheet::class.java.simpleName
), View.OnClickListener {

    private var title: String = ""
    private var secondaryMessage: String = ""
    private var message: String = ""
    private var positiveButtonText: String = ""
    private var negativeButtonText: String = ""
    /**
     * Null until the arguments are read. getInt yields 0 for a missing key, so after that step it
     * stays null only if arguments itself was null.
     */
    private var eventId: Int? = null

    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: FragmentSwitchEventAlertBinding

    /**
     * Receives the button results; if it is unset, taps on either button notify no one.
     */
    var listener: SwitchEventAlertListener? = null

    companion object {
        /**
         * Keeps everything in arguments rather than in fields, so the values survive when the
         * framework recreates the fragment through its no-argument constructor. The keys must
         * match the ones read in onCreateDialog.
         */
        fun newInstance(
            title: String, secondaryMessage: String, message: String,
            positiveButtonText: String, negativeButtonText: String, eventId: Int
        ): SwitchEventAlertBottomSheet {
            val args = Bundle()
            args.putString("dialog_title", title)
            args.putString("dialog_secondary_message", secondaryMessage)
            args.putString("dialog_message", message)
            args.putString("dialog_positive_button_text", positiveButtonText)
            args.putString("dialog_negative_button_text", negativeButtonText)
            args.putInt("event_id", eventId)
            val bottomSheet = SwitchEventAlertBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    /**
     * Cancel is passed straight through. Confirm needs a non-null eventId: it puts the positive
     * button into its loading state and then notifies listener. Loading stays on until other code
     * turns it off.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNegativeButton -> listener?.onCancel()
            R.id.tvPositiveButton -> {
                eventId?.apply {
                    layoutBottomSheetBinding.tvPositiveButton.setLoading(true)
                    listener?.onConfirm(this)
                }
            }
        }
    }


    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_switch_event_alert_bottom_sheet, null, false
        )

        // Missing string keys fall back to empty text.
        arguments?.apply {
            title = getString("dialog_title", "")
            secondaryMessage = getString("dialog_secondary_message", "")
            message = getString("dialog_message", "")
            positiveButtonText = getString("dialog_positive_button_text", "")
            negativeButtonText = getString("dialog_negative_button_text", "")
            eventId = getInt("event_id")
        }
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // This must follow setContentView, because only then does the root have the dialog's
        // container as its parent.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val dimension = this.resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relNotch
        (relNotch.layoutParams as ViewGroup.LayoutParams).run {
            height = dimension
            relNotch.layoutParams = this
        }

        // The peek height is the display height minus a third of it, for example 2400 - 800 = 1600
        // px. This is the same two-thirds result that LikesBottomSheetFragment computes.
        val layoutParamHeight: Int = (Resources.getSystem().displayMetrics.heightPixels)
        val screenHeight = layoutParamHeight - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.peekHeight = screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Texts are assigned only after the arguments are read above; moving this earlier would
        // show empty strings.
        layoutBottomSheetBinding.tvTitle.text = title
        layoutBottomSheetBinding.tvMessage.text = message
        layoutBottomSheetBinding.tvNegativeButton.text = negativeButtonText
        layoutBottomSheetBinding.tvSecondaryMessage.text = secondaryMessage
        layoutBottomSheetBinding.tvNegativeButton.setOnClickListener(this)
        layoutBottomSheetBinding.tvPositiveButton.text = positiveButtonText
        layoutBottomSheetBinding.tvPositiveButton.setOnClickListener(this)

        // Button colours come from ThemeColors when the dialog is built, so a theme change shows
        // only the next time the dialog is created.
        AppUtils.setViewBackgroundColor(
            layoutBottomSheetBinding.tvNegativeButton,
            ThemeColors.getButtonColor(requireContext())
        )
        AppUtils.setProgressButtonEnabled(this.requireActivity(), layoutBottomSheetBinding.tvPositiveButton, true)
        layoutBottomSheetBinding.tvNegativeButton.background = AppUtils.createRoundedDrawable(
            ThemeColors.getButtonColor(requireContext()),
            ThemeColors.getAccentColor(requireContext(), 0),
            2,
            resources.getDimension(R.dimen._500sdp),
            0
        )

        return bottomSheet
    }

    /**
     * onConfirm receives the event id from the arguments, and onCancel carries nothing. Neither
     * call dismisses the sheet here, so the implementer decides when it closes.
     */
    interface SwitchEventAlertListener {
        fun onConfirm(eventId: Int)
        fun onCancel()
    }

}
