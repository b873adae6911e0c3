/*
 * Inflates the picker layout through data binding and wires its three rows to one select method.
 * The host sets attachmentListener; without one, a tap only closes the sheet.
 */
package chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FragmentFilePickerOptionsBottomSheetBinding
import app.listeners.LanguageSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ecnoviembre2022.R

/**
 * The attachment choices of a conversation. A tap closes the sheet and hands the listener the
 * source key it matches on: "Gallery", "Camera" or "Document".
 */
class AttachmentBottomSheet : BottomSheetDialogFragment() {

    var attachmentListener: LanguageSelectionListener? = null

    lateinit var binding: FragmentFilePickerOptionsBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned only here, so it must not be read before onCreateView runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_picker_options_bottom_sheet, container, false)
        binding.tvGallery.setOnClickListener { select("Gallery") }
        binding.tvCamera.setOnClickListener { select("Camera") }
        binding.tvDocument.setOnClickListener { select("Document") }
        return binding.root
    }

    private fun select(sourceKey: String) {
        // dismiss comes first, so the sheet is already closing by the time the listener acts on
        // the key.
        dismiss()
        attachmentListener?.onSelected(sourceKey)
    }

    companion object {
        const val TAG = "AttachmentBottomSheet"
    }
}
