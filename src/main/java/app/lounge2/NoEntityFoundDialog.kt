/*
 * Builds a one-button notice dialog from its arguments: an image resource, a description and a
 * button label. onCreateDialog inflates the layout, fills it and tints the button. onResume later
 * sizes the window, relying on commonDialog having been assigned in onCreateDialog first. The
 * subtitle view acts as the positive button, and its click reaches onClick, which notifies
 * listener and dismisses.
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
import app.binding.AvatarTitleBinding
import app.callbacks.PermissionCallback
import app.util2.setDialogWidthPercent
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * Dialog showing an image, a description and a single positive button.
 */
class NoEntityFoundDialog : BaseDialogFragment(NoEntityFoundDialog::class.java.simpleName),
    View.OnClickListener {

    /**
     * Stays null only when the dialog has no arguments; with arguments it is read by getInt, which
     * yields 0 for a missing key.
     */
    var resourceId: Int? = null
    var description: String? = null
    var positiveButtonText: String? = null
    lateinit var commonDialog: Dialog
    lateinit var layoutDialogBinding: AvatarTitleBinding
    var listener: PermissionCallback? = null
    /**
     * Only the positive button text view, or a view with id tvPositiveButton, calls the listener and
     * dismisses. A null listener still
     * dismisses; other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            layoutDialogBinding.subtitleText.id, R.id.tvPositiveButton -> {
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
            R.layout.common_no_entity_found_dialog,
            null,
            false
        )
        commonDialog.setContentView(layoutDialogBinding.root)
        this.arguments?.apply {
            resourceId = this.getInt("resource_id")
            description = this.getString("desc")
            positiveButtonText = this.getString("dialog_positive_button_text")
        }
        resourceId?.apply {
            layoutDialogBinding.avatarImage.setImageResource(this)
        }
        // A missing desc or label key leaves these texts null, which shows as empty.
        layoutDialogBinding.titleText.text = description
        layoutDialogBinding.subtitleText.text = positiveButtonText
        layoutDialogBinding.subtitleText.setOnClickListener(this)
        // Tint the positive button's background with the accent color
        val accentColor = ThemeColors.getAccentColor(requireContext(), 0)
        // Only shape, gradient and solid-color backgrounds are recolored; any other drawable, or
        // none, keeps its layout color.
        when (val drawable: Drawable? = layoutDialogBinding.subtitleText.background) {
            is ShapeDrawable -> drawable.paint.color = accentColor
            is GradientDrawable -> drawable.setColor(accentColor)
            is ColorDrawable -> drawable.color = accentColor
        }
        return commonDialog
    }

    override fun onResume() {
        super.onResume()
        // Returns early when the dialog has no window, leaving its size unchanged.
        val window: Window = commonDialog.window ?: return
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // Match-parent width and a transparent background are set first, and
        // setDialogWidthPercent(90) is applied last, after these attributes.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDialogWidthPercent(90)
    }
}
