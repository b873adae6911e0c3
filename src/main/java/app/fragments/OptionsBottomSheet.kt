/*
 * Shows a searchable list of options in a bottom sheet dialog, in single-select or multi-select
 * mode, configured from the fragment arguments written by newInstance. onCreateDialog reads those
 * arguments, inflates the layout, wires the drag callbacks, search box and adapter, then fills the
 * filteredOptions list that the adapter displays. In single-select mode a tap reports the item to
 * onOptionSelectedListener and dismisses. In multi-select mode taps are collected in
 * selectedOptions and reported when Done is pressed. The adapter's count callback keeps
 * selectedCount and the title in step, and the window dim is turned off only while the sheet is
 * fully expanded.
 */
package app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import app.adapters.GenderAdapter
import app.binding.LayoutBottomSheetBinding2
import app.dialog.CallbackBottomSheetDialog
import app.listeners.LanguageSelectionListener
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Gender
import theme.ThemeColors

/**
 * Acts as its own focus listener for the search box, so focusing the field expands the sheet.
 */
class OptionsBottomSheet : CallbackBottomSheetDialog(TAG), View.OnFocusChangeListener {

    /**
     * Receives chosen option names; it can be set directly or through setOptionSelectedListener.
     */
    var onOptionSelectedListener: LanguageSelectionListener? = null

    /** Told when the sheet is closed from its close control. */
    var optionsListener: OptionsListener? = null

    /**
     * A single-method interface, so a lambda can be assigned to optionsListener.
     */
    fun interface OptionsListener {
        fun onCloseClicked()
    }
    /**
     * Created in onCreateDialog after the search watcher is attached; the watcher only reaches it
     * on later text changes.
     */
    private lateinit var optionsListAdapter: GenderAdapter
    lateinit var binding: LayoutBottomSheetBinding2
    /**
     * The dialog built in onCreateDialog; onDismiss and onCancel use it, so they depend on
     * onCreateDialog having run.
     */
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Name of the option to mark as selected at start, matched against Gender.name ignoring case.
     */
    private var optionName = ""
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var title = ""
    /**
     * Read from arguments; matching items are flagged in place and then copied into
     * filteredOptions.
     */
    private var options: ArrayList<Gender> = arrayListOf()
    /**
     * Names tapped in multi-select mode and may hold duplicates; Done removes duplicates and
     * checks each name against options.
     */
    private var selectedOptions = arrayListOf<String>()
    /**
     * Nullable, but every check compares with true, so null behaves as single-select.
     */
    private var isMultiSelect: Boolean? = false
    /**
     * Count shown in the title; seeded from arguments and replaced by each adapter callback.
     */
    private var selectedCount = 0

    /**
     * The one list instance handed to the adapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private var filteredOptions = arrayListOf<Gender>()

    fun setOptionSelectedListener(listener: LanguageSelectionListener?) {
        onOptionSelectedListener = listener
    }

    /**
     * Appends the count in brackets when it is positive, so a title Languages with count 2 reads
     * Languages (2); zero or a negative count shows the bare title.
     */
    fun updateTitle() {
        if (selectedCount > 0)
            binding.txtTitle.text = "${title} ($selectedCount)"
        else
            binding.txtTitle.text = title
    }

    /**
     * Clears the dim flag that onCreateDialog set, whenever the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    /**
     * Does the same as onDismiss when the dialog is cancelled, for example by back press or an
     * outside touch.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Casts the base dialog so its window and content can be set here; the cast throws if the
        // base returns another dialog type.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(binding.root)

        // With no arguments every field keeps its default: empty title, no options, single-select
        // and a count of zero.
        arguments?.let {
            optionName = it.getString(ARG_PARAM1, "")
            title = it.getString(ARG_PARAM2, "")
            // newInstance always stores this key, so the cast expects a serialized ArrayList of
            // Gender.
            options = it.getSerializable(ARG_PARAM3) as ArrayList<Gender>
            isMultiSelect = it.getBoolean(ARG_PARAM4, false)
            selectedCount = it.getInt(ARG_PARAM5)
        }

        if (isMultiSelect == true) {
            updateTitle()
        } else {
            binding.txtTitle.text = title
        }


        // The content view's parent is the sheet container that BottomSheetBehavior.from reads,
        // which requires setContentView above to have run.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // resize dynamic drag notch while dragging bottom sheet
        val height = resources.getDimension(R.dimen._10dp).toInt()
        // The notch starts at its full height; the slide callback below shrinks it as the sheet
        // expands.
        val notchParams = binding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = height
        binding.relNotch.layoutParams = notchParams

        if (isMultiSelect == true) {
            // keep the done button pinned to the visible bottom edge of the sheet
            val doneButtonCallback = object : BottomSheetBehavior.BottomSheetCallback() {

                // Sets y = parent height − sheet top − button height − 20dp, with the dip value
                // truncated to Int first; for example a parent of 2000, a top of 800, a button of
                // 120 and 20dp as 60 px give a y of 1020.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    binding.txtDone.y =
                        (bottomSheet.parent as View).height.toFloat() - bottomSheet.top.toFloat() - binding.txtDone.height.toFloat() -
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    requireActivity().resources.displayMetrics
                                ).toInt()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }
            }
            // position the done button once the sheet has been laid out
            binding.root.post {
                // Posted so the views are measured first; the sheet container is passed as the
                // sheet view.
                doneButtonCallback.onSlide(binding.root.parent as View, 0f)
            }
            bottomSheetBehavior.addBottomSheetCallback(doneButtonCallback)
        }

        // set options height
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        // Peek height is two thirds of the screen using integer division: a 2400 px screen gives
        // 2400 − 800 = 1600.
        val collapsedHeight = deviceHeight - deviceHeight / 3

        bottomSheetBehavior.setPeekHeight(collapsedHeight)
        // Keeps the content at least as tall as the peek height even when there are few options.
        binding.root.minimumHeight = collapsedHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets, seen while the sheet moves below collapsed toward hidden, are
                // skipped so alpha and notch height stay in range.
                if (!(0.0 <= slideOffset && slideOffset <= 1.0)) return
                binding.viewHeader.alpha = slideOffset
                binding.btnClose.alpha = slideOffset
                // At offset 0.25 with a 30 px notch, the height becomes 0.75 × 30 = 22.5,
                // truncated to 22.
                val slideOffsetInv = 1 - slideOffset
                val params = binding.relNotch.layoutParams as ViewGroup.LayoutParams
                params.height = (slideOffsetInv * height).toInt()
                binding.relNotch.layoutParams = params
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim is removed only in the expanded state and restored in every other state.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Swiping the sheet fully away closes the dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) dismiss()
            }

        })

        binding.edtTxtSearch.onFocusChangeListener = this
        AppUtils.applyViewBackground(
            requireContext(),
            binding.edtTxtSearch,
            0
        )


        binding.btnClose.setOnClickListener {
            optionsListener?.onCloseClicked()
            dismiss()
        }

        binding.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filters through the adapter's Filter on every edit, including the trimmed text
                // set when focus is lost.
                optionsListAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        // Receives the shared filteredOptions, the empty-state container and the initial count;
        // the first lambda stores the adapter's new count and refreshes the title, and the
        // trailing lambda handles taps.
        optionsListAdapter = GenderAdapter(
            filteredOptions,
            requireActivity(),
            requireContext(),
            binding.relEmptyScreen,
            isMultiSelect ?: false,
            selectedCount,
            passDataAdapterForIncrement = {
                selectedCount = it
                updateTitle()
            }) { selectedItem: String? ->
            if (isMultiSelect != true) {
                // Single-select reports the tap and closes straight away.
                onOptionSelectedListener?.onSelected(selectedItem)
                dismiss()
            } else {
                if (!selectedItem.isNullOrEmpty()) {
                    // Multi-select only records the name, skipping null or empty ones; nothing is
                    // reported until Done.
                    selectedOptions.add(selectedItem)
                }
            }
        }


        AppUtils.setUpDataForInfoRow(
            binding.emptyScreen,
            R.drawable.ic_no_state,
            getString(R.string.SEARCH_RESULT_NOT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )

        binding.rvOptions.setAdapter(optionsListAdapter)
        binding.rvOptions.hideShimmerAdapter()

        val list = options
        // Only sets flags and never clears them, so any isSelected already true in the passed list
        // stays true.
        list.forEachIndexed { i, th ->
            if (th.name.equals(optionName, true)) {
                th.isSelected = true
            }
        }

        filteredOptions.clear()
        filteredOptions.addAll(list)
        // Needed because filteredOptions was changed in place after the adapter was attached.
        binding.rvOptions.adapter?.notifyDataSetChanged()
        if (isMultiSelect == true) {
            // The Done button is shown only in multi-select mode.
            binding.txtDone.visibility = View.VISIBLE
            binding.txtDone.alpha = 1f
            binding.txtDone.background = RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                requireContext().resources.getDimension(R.dimen._100sdp),
                requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
                ThemeColors.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                0
            )

            // For example, taps on A, B and A, where B's isSelected is false by then, report A
            // alone, once.
            binding.txtDone.setOnClickListener {
                // Done hands each option ticked here, and still ticked, to the listener once.
                selectedOptions.distinct().filter { name -> options.any { it.name == name && it.isSelected == true } }
                    .forEach { onOptionSelectedListener?.onSelected(it) }
                dismiss()
            }
        }

        return bottomSheet
    }

    /**
     * Gaining focus switches the field to background style 3 and expands the sheet to full height.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.applyViewBackground(
                requireContext(),
                view!!,
                3
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // On focus loss an EditText has its text trimmed in place, and that setText also runs
            // the search filter.
            val str = if (view is EditText) {
                view.setText(view.text.toString().trim())
                view.text.isBlank()
            } else true

            if (str) {
                AppUtils.applyViewBackground(
                    requireContext(),
                    view!!,
                    0
                )
            } else {
                AppUtils.applyViewBackground(
                    requireContext(),
                    view!!,
                    0
                )
            }
        }
    }

    /**
     * Argument keys; newInstance writes all five and onCreateDialog reads them back.
     */
    companion object {
        private const val ARG_PARAM1 = "option_name"
        private const val ARG_PARAM2 = "TITLE"
        private const val ARG_PARAM3 = "gender_list"
        private const val ARG_PARAM4 = "is_multi_select"
        private const val ARG_PARAM5 = "count"
        /**
         * Passed to the base class constructor.
         */
        val TAG: String = OptionsBottomSheet::class.java.simpleName
        /**
         * A null isMultiSelect is stored as false.
         */
        fun newInstance(
            title: String,
            options: ArrayList<Gender>,
            optionName: String,
            isMultiSelect: Boolean? = false,
            count: Int = 0
        ) = OptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM2, title)
                putSerializable(ARG_PARAM3, options)
                putString(ARG_PARAM1, optionName)
                putBoolean(ARG_PARAM4, isMultiSelect ?: false)
                putInt(ARG_PARAM5, count)
            }
        }
    }

}
