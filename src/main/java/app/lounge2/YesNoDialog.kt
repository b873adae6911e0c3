/*
 * Builds a two-button confirmation dialog from its arguments and reports the choice to listener.
 * onCreateDialog inflates the layout, reads the title, message and both button labels, fills the
 * views and tints both button backgrounds. onResume then sizes the window, which needs
 * commonDialog set by onCreateDialog first. A click on either button id calls the matching
 * listener method and dismisses.
 */
package app.lounge2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.binding.GuidelineTextBinding
import app.callbacks.PermissionCallback
import app.util2.setDialogWidthPercent
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * Dialog with a title, a message and a positive and a negative button.
 */
open class YesNoDialog : BaseDialogFragment(YesNoDialog::class.java.simpleName), View.OnClickListener {

    lateinit var commonDialog: Dialog
    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    lateinit var layoutDialogBinding: GuidelineTextBinding
    var listener: PermissionCallback? = null
    /**
     * Only the tvNegativeButton and tvPositiveButton ids act; any other id neither notifies nor
     * dismisses, and a null listener still dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNegativeButton -> {
                listener?.onNegativeClick()
                dismiss()
            }
            R.id.tvPositiveButton -> {
                listener?.onPositiveClick()
                dismiss()
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        commonDialog = super.onCreateDialog(savedInstanceState)

        layoutDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_yes_no_dialog,
            null,
            false
        )
        commonDialog.setContentView(layoutDialogBinding.root)
        // Each missing key falls back to an empty string, but without any arguments the four
        // fields stay null.
        this.arguments?.apply {
            title = this.getString("dialog_title") ?: ""
            message = this.getString("dialog_message") ?: ""
            positiveButtonText = this.getString("dialog_positive_button_text") ?: ""
            negativeButtonText = this.getString("dialog_negative_button_text") ?: ""
        }
        with(layoutDialogBinding) {
        // The title goes into footerText and the message into titleText; subtitleText serves as
        // the negative button and bodyText as the positive one.
        footerText.text = title
        titleText.text = message

        with(layoutDialogBinding.subtitleText) {
        text = negativeButtonText
        // Inside with, this is the TextView, so the dialog is named explicitly as the click
        // listener.
        setOnClickListener(this@YesNoDialog)
        // Tint the negative button's background with the primary font color
        val negativeColor = ThemeColors.getPrimaryFontColor(requireContext())
        // A background of none of these three types, or none at all, keeps its layout color; the
        // positive button below follows the same rule.
        when (val drawable: Drawable? = background) {
            is ShapeDrawable -> drawable.paint.color = negativeColor
            is GradientDrawable -> drawable.setColor(negativeColor)
            is ColorDrawable -> drawable.color = negativeColor
        }
        }
        }
        with(layoutDialogBinding.bodyText) {
        text = positiveButtonText
        setOnClickListener(this@YesNoDialog)
        // Tint the positive button's background with the accent color
        val positiveColor = ThemeColors.getAccentColor(requireContext(), 0)
        when (val drawable: Drawable? = background) {
            is ShapeDrawable -> drawable.paint.color = positiveColor
            is GradientDrawable -> drawable.setColor(positiveColor)
            is ColorDrawable -> drawable.color = positiveColor
        }
        }
        return commonDialog
    }

    override fun onResume() {
        super.onResume()
        val window: Window = commonDialog.window ?: return
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // The transparent background and match-parent width come before setDialogWidthPercent(90),
        // which is applied last.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setDialogWidthPercent(90)
    }
}
