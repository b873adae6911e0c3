package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutBottomSheetBinding2
import app.dialog.CallbackBottomSheetDialog
import app.listeners.LanguageSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import survey.SurveyOptionAdapter

/**
 * The option list of a survey drop-down question (opened by ClickHandler kind 12). Arguments:
 * "TITLE", "option_name" (the option chosen so far, shown selected) and "options" (the question's
 * options). A tapped option is handed to listener as its text and the sheet closes.
 */
class DropDownOptionsSheet : CallbackBottomSheetDialog(TAG) {

    var listener: LanguageSelectionListener? = null

    private lateinit var binding: LayoutBottomSheetBinding2

    companion object {
        val TAG: String = DropDownOptionsSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(binding.root)

        val title = arguments?.getString("TITLE", "") ?: ""
        val chosen = arguments?.getString("option_name", "") ?: ""
        val options = (arguments?.getSerializable("options") as? List<*>)?.map { it.toString() } ?: emptyList()

        binding.txtTitle.text = title
        binding.imgClose.setOnClickListener { dismiss() }
        val items = options.map { SurveyOptionAdapter.Option(it, it == chosen) }
        binding.phoneCodeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.phoneCodeRecyclerView.adapter = SurveyOptionAdapter(requireContext(), items) { option ->
            listener?.onSelected(option.text)
            dismiss()
        }
        binding.phoneCodeRecyclerView.hideShimmerAdapter()
        return bottomSheet
    }
}
