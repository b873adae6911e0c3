/*
 * Builds the dialog for a bottom sheet of user actions, choosing between two option sets by the
 * "camefrom" argument. onCreateDialog runs in one fixed order: it inflates the binding, sets it as
 * the dialog content, takes the sheet's behavior from the content's parent, then picks the options
 * and paints the option backgrounds. A callback on that behavior links sliding and state changes
 * to the notch height, a fading view, the window dim flag and dismissal. The binding, behavior and
 * context fields are set only inside onCreateDialog, so they cannot be read before the dialog is
 * created.
 */
package app.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.LayoutMoreUserActionBottomSheetBinding
import dialog.AppBaseBottomSheetFragment
import app.util.AppUtils
import app.listeners.SharedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R

/**
 * TAG is passed to the base fragment, so every instance is built with the class's simple name.
 */
class MoreUserActionBottomSheet() : AppBaseBottomSheetFragment(TAG) {
    /**
     * Set from requireContext() when the dialog is created and used for all the colour lookups
     * below; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contextToPass: Context
    lateinit var layoutBottomSheetBinding: LayoutMoreUserActionBottomSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Stays "" when no arguments are given, and any value other than "more" selects the default
     * option set.
     */
    var cameFrom = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog, because the sheet behavior
        // is taken from the content it hosts.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contextToPass = requireContext()
        val window: Window? = dialog.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The binding is inflated with no parent because setContentView below attaches it to the
        // dialog's sheet container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_more_user_action_bottom_sheet, null, false)
        dialog.setContentView(layoutBottomSheetBinding.root)
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
        }

        // The content has this parent only after setContentView, so this line must stay below it.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        layoutBottomSheetBinding.notchIndicator.visibility = View.VISIBLE
        // The starting notch height; onSlide scales it down from here, so it is the notch height
        // while the sheet is collapsed.
        val peakHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotchLayoutParams =
            layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        relNotchLayoutParams.height = peakHeight
        layoutBottomSheetBinding.relNotch.layoutParams = relNotchLayoutParams

        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the library works out the collapsed
        // height itself.
        bottomSheetBehavior!!.setPeekHeight(-1)
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // "more" shows the two "more" options and fills their texts; every other value shows the
        // three default options and hides the "more" ones.
        if (cameFrom == "more") {
            layoutBottomSheetBinding.defaultOptionPrimary.visibility = View.GONE
            layoutBottomSheetBinding.defaultOptionSecondary.visibility = View.GONE
            layoutBottomSheetBinding.defaultOptionTertiary.visibility = View.GONE
            layoutBottomSheetBinding.moreOptionPrimary.visibility = View.VISIBLE
            layoutBottomSheetBinding.moreOptionSecondary.visibility = View.VISIBLE
            layoutBottomSheetBinding.txtRaisedHands.text = resources.getString(R.string.RAISED_HANDS)
            layoutBottomSheetBinding.txtBannedSpectators.text = resources.getString(
                R.string.BANNED_SPECTATORS,
                AppUtils.instance.formatSpectatorCount(5)
            )
        } else {
            layoutBottomSheetBinding.moreOptionPrimary.visibility = View.GONE
            layoutBottomSheetBinding.moreOptionSecondary.visibility = View.GONE
            layoutBottomSheetBinding.defaultOptionPrimary.visibility = View.VISIBLE
            layoutBottomSheetBinding.defaultOptionSecondary.visibility = View.VISIBLE
            layoutBottomSheetBinding.defaultOptionTertiary.visibility = View.VISIBLE
        }
        val bottomSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Between collapsed and expanded the offset runs from 0 to 1, and it goes negative
                // while moving toward hidden, so only that range is handled. For example, if _10dp
                // comes to 30px, an offset of 0.5 gives alpha 0.5 and a notch height of 15px.
                if (slideOffset in 0.0..1.0) {
                    layoutBottomSheetBinding.fadeOnSlideView.alpha = slideOffset
                    // The notch shrinks as the sheet expands
                    val inverseScale = 1 - slideOffset
                    val relNotchLayoutParams2 =
                        layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
                    relNotchLayoutParams2.height = (peakHeight * inverseScale).toInt()
                    layoutBottomSheetBinding.relNotch.layoutParams = relNotchLayoutParams2
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    // When expanded, the dialog and FLAG_DIM_BEHIND go to WindowFlagsClearer, and
                    // every other state sends them to WindowFlagsAdder, so each state change
                    // applies one of the two.
                    WindowFlagsClearer.clearFrom(dialog,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    WindowFlagsAdder.addTo(
                            dialog,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                }
                // Dragging the sheet fully away also dismisses the fragment, so it does not stay
                // with an empty hidden sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // defaultOptionPrimary is the only view given a click listener, and the fragment is passed
        // to it.
        layoutBottomSheetBinding.defaultOptionPrimary.setOnClickListener(SharedClickListener(this))

        // The icon background is the only one that is white with a separate stroke colour; the
        // blocks below use color_e0e0e0 for both fill and stroke, all with the same _500sdp
        // radius.
        val color2 = ContextCompat.getColor(contextToPass, R.color.white)
        val stroke2 = ContextCompat.getColor(contextToPass, R.color.color_f0f0f0)
        layoutBottomSheetBinding.relIconBackground.background = RoundedDrawableFactory.createRoundedDrawable(
            color2,
            resources.getDimension(R.dimen._500sdp),
            1,
            stroke2,
            0
        )
        layoutBottomSheetBinding.imgIcon.setColorFilter(ContextCompat.getColor(contextToPass, R.color.black))

        val colorBlock2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeBlock2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relBlock.background = RoundedDrawableFactory.createRoundedDrawable(
            colorBlock2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeBlock2,
            0
        )

        val colorReport2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeReport2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relReport.background = RoundedDrawableFactory.createRoundedDrawable(
            colorReport2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeReport2,
            0
        )

        val colorSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relSpectator.background = RoundedDrawableFactory.createRoundedDrawable(
            colorSpectator2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeSpectator2,
            0
        )

        val colorStreamType2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeStreamType2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relStreamType.background = RoundedDrawableFactory.createRoundedDrawable(
            colorStreamType2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeStreamType2,
            0
        )

        val colorAllSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeAllSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relAllSpectator.background = RoundedDrawableFactory.createRoundedDrawable(
            colorAllSpectator2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeAllSpectator2,
            0
        )

        val colorDemote2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeDemote2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relDemote.background = RoundedDrawableFactory.createRoundedDrawable(
            colorDemote2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeDemote2,
            0
        )

        val colorDropSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeDropSpectator2 = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        layoutBottomSheetBinding.relDropSpectator.background = RoundedDrawableFactory.createRoundedDrawable(
            colorDropSpectator2,
            resources.getDimension(R.dimen._500sdp),
            1,
            strokeDropSpectator2,
            0
        )

        return dialog
    }

    companion object {
        val TAG = MoreUserActionBottomSheet::class.java.simpleName
    }


}
