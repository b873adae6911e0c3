/*
 * Shows a bottom sheet where an exhibitor pastes a video link and picks its host from a spinner of
 * three categories, then hands the checked link back to a listener. onCreateDialog builds the
 * view, sizes the sheet, pre-fills the link and category from the model given to the constructor,
 * and sends taps on the embed button to onClick. onClick checks the link in three stages. On
 * success it writes the link and type into that same model, dismisses the sheet and notifies the
 * listener. A nested BottomSheetCallback ties the window dim, a fading overlay and a shrinking
 * notch to the drag position, and closes the sheet once it is swiped to hidden.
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
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.VideoSelectionBinding
import app.dialog.CallbackBottomSheetDialog
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductVideoModel
import app.text.StringUtils
import java.util.Locale

class ExhibitorVideoSheet(productVideos: ProductVideoModel) :
    CallbackBottomSheetDialog(TAG), View.OnClickListener {

    /**
     * The system re-creates a shown sheet through this constructor (after a rotation or a process
     * restore). The link and category shown come back with the dialog's saved state; listener,
     * which cannot be restored, stays null.
     */
    constructor() : this(ProductVideoModel())

    /**
     * The caller assigns this after construction; when it is null a valid link is still stored in
     * the model and the sheet still closes, but no one is told.
     */
    var listener: OnVideoSelectedListener? = null

    /**
     * This holds the same object the caller passed in, not a copy, so a successful embed changes
     * the caller's model in place.
     */
    private var productVideo: ProductVideoModel = productVideos

    /**
     * Set only in onCreateDialog; onClick and VideoSheetCallback both read it, so neither may run
     * before the dialog has been created.
     */
    private lateinit var binding: VideoSelectionBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Removes the dim behind the window before a cancel closes the dialog; onDismiss does the same
     * for every other way of closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        val window = this.dialog!!.window
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Checks run in order: empty text, then URL shape via AppUtils.isValidUrl, then a
            // prefix that fits the chosen host. Only the first failing check shows a snackbar,
            // which stays for 3000 ms.
            R.id.llEmbed -> {
                when {
                    binding.editLink.text!!.isEmpty() -> {
                        AppUtils.showSnackbar(requireActivity(),
                            requireContext().getString(R.string.ENTER_LINK),
                            root = requireActivity().window.decorView as ViewGroup,
                            3000, true)
                    }
                    AppUtils.isValidUrl(binding.editLink.text.toString()).not() -> {
                        AppUtils.showSnackbar(requireActivity(),
                            requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                            root = requireActivity().window.decorView as ViewGroup,
                            3000, true)
                    }
                    else -> {
                        // The spinner's visible label is itself the category key, compared against
                        // the same string resources that fill the spinner.
                        val videoType =binding.spinnerVideoCategory.selectedItem.toString()
                        val isValid =  when {
                            (videoType == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)) -> {
                                // For the YouTube category a link passes when it begins with the
                                // YouTube label string or with "yout", so both youtube and
                                // youtu.be forms written without a scheme are accepted.
                                StringUtils.startsWith(
                                    binding.editLink.text.toString(),requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER),true
                                ) || StringUtils.startsWith(
                                    binding.editLink.text.toString(),"yout",true
                                )
                            }
                            videoType == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)-> {
                                 StringUtils.startsWith(
                                    binding.editLink.text.toString(), requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER),true
                                )
                            }
                            videoType == requireContext().getString(R.string.VIMEO)-> {
                                StringUtils.startsWith(
                                    binding.editLink.text.toString(),
                                    requireContext().resources.getString(R.string.VIMEO),
                                    true
                                )
                            }
                            videoType == requireContext().getString(R.string.YOUKU)-> {
                                StringUtils.startsWith(
                                    binding.editLink.text.toString(), requireContext().resources.getString(R.string.YOUKU),true
                                )
                            }
                            else -> {
                                // A label that matches none of the three resources always fails,
                                // so the user sees the type-mismatch snackbar.
                                false
                            }
                        }
                        if (isValid) {
                            // Link and type are stored before the dismiss and the listener call,
                            // so the listener receives the updated model.
                            productVideo.link = binding.editLink.text.toString()
                            productVideo.type = binding.spinnerVideoCategory.selectedItem.toString()
                            this.dismiss()
                            listener?.onVideoSelected(productVideo)
                        } else {
                            // The message is formatted with the selected label lowercased in the
                            // device locale, so a label "Vimeo" appears as "vimeo".
                            AppUtils.showSnackbar(requireActivity(),
                                requireContext().getString(
                                    R.string.PLEASE_ENTER_VALID_VIDEO_TYPE_URL,
                                    binding.spinnerVideoCategory.selectedItem.toString()
                                        .lowercase(Locale.getDefault())

                                ),
                                root = requireActivity().window.decorView as ViewGroup, 3000)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = dialog.window
         window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_video_selection_bottom_sheet,
            null,
            false
        )
        dialog.setContentView(binding.root)

        // binding.root gets the sheet container as its parent only through setContentView, so this
        // lookup must come after that call.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

        // The notch starts at full height because the sheet opens collapsed; onSlide later scales
        // it down from this value.
        val notchHeight   = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = binding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight
        binding.relNotch.layoutParams = notchParams

        // Sheet peeks at two thirds of the screen height
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        // Uses integer division on the full screen height from the system metrics, not the
        // window's: 2340 px gives 2340 - 780 = 1560, and 1000 px gives 1000 - 333 = 667.
        bottomSheetBehavior.peekHeight = peekHeight
        binding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(
            VideoSheetCallback(
                dialog,
                this,
                notchHeight
            )
        )

        binding.llEmbed.setOnClickListener { onClick(it) }
        binding.llEmbed.setOnClickListener(this)
        // The insertion order fixes the spinner positions 0, 1 and 2 that the saved type is mapped
        // to below, so both places must change together.
        val categories = arrayListOf<String>()
        categories.add(this.resources.getString(R.string.YOUTUBE_PLACEHOLDER))
        categories.add(this.resources.getString(R.string.VIMEO))
        categories.add(this.resources.getString(R.string.YOUKU))
        binding.spinnerVideoCategory.adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_list_item,
            R.id.tvSpinnerItem,
            categories
        )
        // A null or empty link leaves the field blank.
        productVideo.link?.let {
            if (it.isNotEmpty()) {
                binding.editLink.setText(productVideo.link)
            }
        }
        // A stored type that matches none of the three labels leaves the spinner on its default
        // first item.
        productVideo.type?.let {
            if (it.isNotEmpty()) {
                when (productVideo.type) {
                    (requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)) -> {
                        binding.spinnerVideoCategory.setSelection(0)
                    }
                    (requireContext().getString(R.string.VIMEO)) -> {
                        binding.spinnerVideoCategory.setSelection(1)
                    }
                    (requireContext().getString(R.string.YOUKU)) -> {
                        binding.spinnerVideoCategory.setSelection(2)
                    }
                }
            }
        }
        return dialog
    }

    /**
     * Clears the dim flag on every dismissal, including the one started by VideoSheetCallback when
     * the sheet is hidden.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val window = this.dialog!!.window
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    /**
     * Nested so it can read the sheet's private binding. It holds the dialog to toggle its dim
     * flag and keeps the starting notch height to scale from.
     */
    class VideoSheetCallback(
        private val dialog: BottomSheetDialog,
        private val sheet: ExhibitorVideoSheet,
        private val notchHeight:Int
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {

            // The dim is removed only when the sheet is fully expanded and is restored for every
            // other state, including dragging and settling.
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                 dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                 dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // A swipe down to hidden closes the dialog itself, which then runs onDismiss.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                sheet.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

            // The offset runs from 0 when collapsed to 1 when expanded. Negative values, reported
            // while dragging toward hidden, are ignored, so the overlay and notch keep their
            // collapsed look.
            if (slideOffset in 0.0..1.0) {
                sheet.binding.dimOverlay.alpha = (slideOffset)

                // The notch shrinks as the sheet rises: with a 30 px notch, offset 0.25 gives 30 ×
                // 0.75 = 22.5, truncated to 22, and it reaches 0 when fully expanded.
                val offset = 1 - slideOffset
                val notchParams = sheet.binding.relNotch.layoutParams as ViewGroup.LayoutParams
                notchParams.height = (notchHeight * offset).toInt()
                sheet.binding.relNotch.layoutParams = notchParams
            }

        }
    }

    companion object {
        /**
         * The tag passed to CallbackBottomSheetDialog in the class header.
         */
        val TAG: String = ExhibitorVideoSheet::class.java.simpleName
    }

    /**
     * The caller implements this to receive the updated model after a link passes every check.
     */
    interface OnVideoSelectedListener {
        fun onVideoSelected(productVideo: ProductVideoModel)
    }
}
