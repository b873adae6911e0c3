/*
 * Shows a bottom sheet that asks the user to confirm deleting a product, and tells an optional
 * listener when the delete is confirmed. onCreateDialog builds the dialog, inflates the binding,
 * sizes the notch and the peek height, and attaches DismissSheetCallback. That callback reads the
 * sheet's binding while the sheet slides, so the binding must be assigned before it is attached.
 * The dim-behind window flag is added when the dialog is created, switched on and off as the sheet
 * changes state, and cleared on cancel or dismiss.
 */
package app.exhibitor.deleteproduct

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.AbstractNotchDialogBinding
import app.dialog.CallbackBottomSheetDialog
import app.fragments.WindowFlagsAdder
import app.fragments.WindowFlagsClearer
import app.listeners.DeleteProductListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R

class DeleteProductSheet() : CallbackBottomSheetDialog(DeleteProductSheet::class.java.simpleName), View.OnClickListener {
    /**
     * Set by the host. When it is null, the delete button still closes the sheet but nothing is
     * notified.
     */
    var deleteListener: DeleteProductListener? = null
    lateinit var binding: AbstractNotchDialogBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val window = dialog.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_delete_product_bootm_sheet,
            null,
            false
        )
        dialog.setContentView(binding.root)

        // The behavior belongs to the container that wraps the content view. It can only be looked
        // up after setContentView has given binding.root a parent.
        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent) as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = binding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight
        binding.relNotch.layoutParams = notchParams

        // peek at two thirds of the screen height
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = peekHeight
        binding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(DismissSheetCallback(dialog, this, notchHeight))

        binding.llCancel.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
        return dialog
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.llCancel -> dismiss()
            R.id.llDelete -> {
                // The sheet is dismissed before the listener is called, and the listener is always
                // passed true.
                dismiss()
                deleteListener?.onDeleteConfirmed(true)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)

    }

    override fun onDismiss(dialog: DialogInterface) {
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)

    }

    class DismissSheetCallback(private val dialog: BottomSheetDialog, private val sheet: DeleteProductSheet, private val notchHeight: Int) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
            // The dim flag stays on only while the sheet is fully expanded. Dragging the sheet to
            // hidden dismisses the fragment, so a swipe-away ends like the cancel button.
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                WindowFlagsAdder.addTo(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                WindowFlagsClearer.clearFrom(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            if (BottomSheetBehavior.STATE_HIDDEN == newState) sheet.dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Offsets from 0 to 1 run from collapsed to expanded; negative offsets, toward hidden,
            // are ignored. Example: with a 30 px notch and an offset of 0.5, the overlay alpha is
            // 0.5 and the notch becomes 15 px. The notch reaches 0 when the sheet is expanded.
            if (slideOffset.toDouble() in 0.0..1.0) {
                sheet.binding.overlay.setAlpha(slideOffset)
                val notchParams = sheet.binding.relNotch.layoutParams as ViewGroup.LayoutParams
                notchParams.height = ((1 - slideOffset) * notchHeight).toInt()
                sheet.binding.relNotch.layoutParams = notchParams
            }
        }
    }

    companion object {
        val TAG = DeleteProductSheet::class.java.simpleName
    }
}
