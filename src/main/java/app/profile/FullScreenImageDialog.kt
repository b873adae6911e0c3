/*
 * Shows an image across the whole screen inside a bottom sheet dialog. All setup happens in
 * onCreateDialog: it inflates the preview layout, reads the caller and the image path from the
 * arguments, stretches the sheet to the display height and locks it, then loads the bitmap from
 * the path. onClick closes the dialog when the close icon is tapped, and TAG is the class's simple
 * name.
 */
package app.profile

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.binding.AbstractQrCodeBinding
import app.fragments.BindingInflater
import app.fragments.BottomSheetUtils
import app.fragments.WindowFlagsClearer
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R

class FullScreenImageDialog : HiltBottomSheetBase(), View.OnClickListener {

    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: AbstractQrCodeBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Both stay empty when the arguments, or their "camefrom" and "image_path" keys, are missing.
     */
    private var cameFrom: String = ""
    private var imagePath: String = ""

    companion object {
        @JvmStatic
        val TAG: String = FullScreenImageDialog::class.java.simpleName
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagsClearer.clearFrom(bottomSheet, 2)
        layoutBottomSheetBinding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_full_screen_image_preview,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_full_screen_image_preview,\n            null,\n            false\n        )"
        ) as AbstractQrCodeBinding
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            cameFrom = it.getString("camefrom", "")
            imagePath = it.getString("image_path", "")
        }

        bottomSheetBehavior = BottomSheetUtils.getBottomSheetBehavior(
            (layoutBottomSheetBinding.root.parent) as View,
            "from((layoutBottomSheetBinding.root.parent) as View)",
            "<set-?>"
        )
        val height = Resources.getSystem().displayMetrics.heightPixels
        // Size the sheet to the full screen height
        bottomSheetBehavior.peekHeight = height
        layoutBottomSheetBinding.root.minimumHeight = height
        bottomSheetBehavior.state = 3
        // With dragging off, the sheet cannot be swiped away, so the close icon handled in onClick
        // is the way to dismiss it.
        bottomSheetBehavior.isDraggable = false

        layoutBottomSheetBinding.ivClose.setOnClickListener(this)

        layoutBottomSheetBinding.tvTitle.text = ""

        // The image is loaded only when the caller passed ProfileHomeFragment's simple name as
        // camefrom; otherwise the preview stays empty. The path itself is shown as the name.
        if (cameFrom.equals(ProfileHomeFragment::class.java.simpleName)) {
            val imageBitmap = AppUtils.loadBitmap(requireContext(), imagePath)
            layoutBottomSheetBinding.ivTicket.setImageBitmap(imageBitmap)
            layoutBottomSheetBinding.tvTicketName.text = imagePath
        }

        return bottomSheet
    }
}
