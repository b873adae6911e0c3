/*
 * Shows a bottom sheet where the user writes, saves or deletes a note about one attendee.
 * onCreateDialog reads the arguments, builds the sheet and its input rules, registers two
 * observers and sends the load request. The loaded note reaches showNote through
 * userInteractionResponse. Saves go straight to the API and post their outcome to
 * userInteractionResult, a separate LiveData, so a save never fires showNote. Both the load and
 * the save use attendeeId as noted_id and target, together with noteType.
 */
package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.TakeNoteSheetBinding
import app.responses.ResponseObserver
import app.util.AppUtils
import app.util2.CommonUtils
import chat.conversation.ConfirmDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The take-a-note sheet of a person (layout_take_a_note_bottom_sheet): it loads the note kept for
 * attendeeId, saves the typed note and deletes it after a confirmation (SaveNoteListener), both as
 * notes/add with the note's text. The save result goes to ResponseObserver, which shows the
 * message and closes the sheet a second later.
 */
class ProfileItem : InjectableListFragment(TAG), View.OnClickListener {
    /**
     * Scoped to this fragment, so the disposables cleared in onDestroyView belong only to this
     * sheet's requests.
     */
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    lateinit var layoutBottomSheetBinding: TakeNoteSheetBinding
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Set from the "attendee_id" argument in onCreateDialog; a missing or null argument leaves it
     * null.
     */
    var attendeeId: String? = null
    var noteType: String = ""

    /** True from a save until its success arrives (ResponseObserver resets it). */
    var isSaving = false

    /**
     * newInstance stores both values in the arguments Bundle so they survive recreation;
     * onCreateDialog reads them back under the same keys.
     */
    companion object {
        val TAG: String = ProfileItem::class.java.simpleName
        private const val MAX_NOTE_LENGTH = 300

        @JvmStatic
        fun newInstance(attendeeId: String?, noteType: String): ProfileItem {
            val fragment = ProfileItem()
            val bundle = Bundle()
            bundle.putString("attendee_id", attendeeId)
            bundle.putString("note_type", noteType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window flag and the content view must be set on the dialog before it is returned;
        // the behavior lookup below needs setContentView to have run first.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_take_a_note_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // Bundle.getString(key, default) returns the default when the key is missing or null, so
        // an absent argument keeps the current field value.
        arguments?.let {
            attendeeId = it.getString("attendee_id", attendeeId)
            noteType = it.getString("note_type", noteType)
        }

        // The binding root's parent is the sheet container that BottomSheetDialog wraps around the
        // content, so this works only after setContentView.
        val behavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val notchParams: ViewGroup.LayoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        notchParams.height = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val noteInput = layoutBottomSheetBinding.noteInput
        // The length filter caps input at 300 characters, so the count shown in afterTextChanged
        // never goes below 0.
        noteInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_NOTE_LENGTH))
        layoutBottomSheetBinding.tvTakeNoteCount.text = AppUtils.formatCharCount(MAX_NOTE_LENGTH)
        // Save starts disabled, because the field is empty until a loaded note or typing fills it.
        setSubmitEnabled(false)
        noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The counter shows the characters left; save is enabled while any text is typed.
            override fun afterTextChanged(s: Editable?) {
                // Example: 12 typed characters show formatCharCount(288). "   " leaves 297 but
                // keeps save off, because the trimmed text is empty.
                val length = s?.length ?: 0
                layoutBottomSheetBinding.tvTakeNoteCount.text = AppUtils.formatCharCount(MAX_NOTE_LENGTH - length)
                setSubmitEnabled(s.toString().trim().isNotEmpty())
            }
        })
        layoutBottomSheetBinding.txtSubmit.setOnClickListener(this)
        layoutBottomSheetBinding.txtDelete.setOnClickListener(this)
        layoutBottomSheetBinding.cancelBtn.setOnClickListener(this)

        // Both observers are registered before loadNote sends its request, so the first response
        // has a receiver. The owner is the fragment, not a view lifecycle.
        userInteractionViewModel.userInteractionResponse.observe(this) { showNote(it) }
        userInteractionViewModel.userInteractionResult.observe(this, ResponseObserver(this))
        loadNote()
        return bottomSheet
    }

    private fun noteRequest(): UserInteractionRequest {
        val request = UserInteractionRequest()
        request.noted_id = attendeeId
        request.note_type = noteType
        request.target = attendeeId
        return request
    }

    private fun loadNote() {
        val request: Request<UserInteractionRequest?> = Request(Payload(noteRequest()))
        userInteractionViewModel.fetchUserInteraction(
            CommonUtils.isNetworkConnected(requireContext()), request, "SESSION_GET_NOTE"
        )
    }

    /** A kept note fills the field; delete is offered only when there is one. */
    private fun showNote(response: CommonResponse<UserInteractionResponse?>) {
        // The response can arrive after the sheet is detached, so the sheet skips binding views
        // then. A failed load leaves the field empty and delete hidden.
        if (!isAdded || response.error != null) return
        val notes = response.success?.data?.notes?.trim()
        // Filling the field runs afterTextChanged, which updates the counter and enables save for
        // the loaded text.
        if (!notes.isNullOrEmpty()) {
            layoutBottomSheetBinding.noteInput.setText(notes)
            layoutBottomSheetBinding.txtDelete.visibility = View.VISIBLE
        } else {
            layoutBottomSheetBinding.txtDelete.visibility = View.GONE
        }
    }

    /** Sends text as the note of attendeeId; an empty text removes the note. */
    fun saveNote(attendeeId: String?, noteType: String?, text: String) {
        // Builds the same fields as noteRequest but also sets input; the caller passes the ids
        // explicitly.
        isSaving = true
        // Save stays off until the field changes again.
        setSubmitEnabled(false)
        val request = UserInteractionRequest()
        request.noted_id = attendeeId
        request.note_type = noteType
        request.target = attendeeId
        request.input = text
        val viewModel = userInteractionViewModel
        // Adding the subscription to the view model's disposables lets onDestroyView cancel an
        // unfinished save. A thrown error becomes a CommonResponse carrying an Error, so
        // ResponseObserver sees one result type.
        viewModel.disposables.add(
            viewModel.userInteractionUseCase.userInteractionApi
                .getUserInteractions(Request(Payload(request)), "SESSION_TAKE_NOTE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> viewModel.userInteractionResult.value = response }, { throwable ->
                    viewModel.userInteractionResult.value = CommonResponse(error = Error(message = throwable.message))
                })
        )
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        AppUtils.setProgressButtonEnabled(requireContext(), layoutBottomSheetBinding.txtSubmit, enabled)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The text is trimmed before it is sent, the same trimming the TextWatcher uses to
            // decide whether save is enabled.
            layoutBottomSheetBinding.txtSubmit.id -> saveNote(
                attendeeId,
                noteType,
                layoutBottomSheetBinding.noteInput.text.toString().trim()
            )
            layoutBottomSheetBinding.txtDelete.id -> {
                val bundle = Bundle()
                bundle.putString("dialog_title", getString(R.string.DELETE_THIS_NOTE))
                bundle.putString("dialog_message", getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE))
                bundle.putString("dialog_positive_button_text", getString(R.string.DELETE))
                bundle.putString("dialog_negative_button_text", getString(R.string.CLOSE))
                val confirmDialog = ConfirmDialogFragment()
                confirmDialog.arguments = bundle
                // Confirming the dialog is handled by SaveNoteListener, which holds this sheet.
                confirmDialog.optionsItemClickListener = SaveNoteListener(this)
                // Shown on the activity's fragment manager, so the dialog is not a child of this
                // sheet.
                confirmDialog.show(requireActivity().supportFragmentManager, ConfirmDialogFragment.TAG)
            }
            layoutBottomSheetBinding.cancelBtn.id -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() cancels pending requests but leaves the container usable for later
        // subscriptions.
        userInteractionViewModel.disposables.clear()
    }
}
