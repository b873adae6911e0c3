/*
 * Shows a bottom sheet where the user writes, saves or deletes a note of up to 300 characters,
 * tied to the id passed to newInstance. onCreateDialog reads the arguments and sets up the sheet
 * behavior and a slide callback that shrinks the top notch. It also registers observers on two
 * view models, requests the existing note, and adds text watchers that drive the button states and
 * a remaining-character label. Saving and deleting both go through saveNote, which sends a Notes
 * payload to SpeakerViewModel.saveContacts. Window flag 2 is added while the sheet is not fully
 * expanded and is cleared on full expansion, cancel and dismiss.
 */
package app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.binding.ToolbarScreenBinding2
import app.callbacks.PermissionCallback
import app.responses.ResponseObserver
import app.ui.ResponseObserver2
import app.ui.main.LayoutParamsHelper
import app.util.AppUtils
import app.util2.CommonUtils
import chat.conversation.ConfirmDialogFragment
import chat.conversation.ConfirmDialogArgs
import chat.conversation.ConfirmDialogFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

class NotesBottomSheetDialog : HiltBaseFragment(TAG), View.OnClickListener {

    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * Set in onCreateDialog; every other method reads it, so none of them may run before the
     * dialog is created.
     */
    lateinit var layoutBottomSheetBinding: ToolbarScreenBinding2
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Taken from the parent of the inflated root, which exists only after setContentView has run.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var speakerId: String? = null
    private var noteType: String = ""
    private var cameFrom: String = ""
    /**
     * Exposed as a plain field so code outside this class can set it; while true, the delete
     * button stays enabled even with an empty text box.
     */
    @JvmField var isNoteSaved = false

    companion object {
        val TAG: String = NotesBottomSheetDialog::class.java.simpleName

        /**
         * Each value is stored under the key that onCreateDialog reads back; the two default empty
         * strings mean no note type and no origin.
         */
        fun newInstance(speakerId: String?, noteType: String = "", cameFrom: String = ""): NotesBottomSheetDialog {
            val bundle = Bundle()
            bundle.putString("speaker_id", speakerId)
            bundle.putString("note_type", noteType)
            bundle.putString("camefrom", cameFrom)
            return NotesBottomSheetDialog().apply { arguments = bundle }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling clears the same window flag that onCreateDialog and the slide callback add.
        WindowFlagsClearer.clearFrom(bottomSheet, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every later step uses this dialog and its binding, so it has to be assigned first.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagsAdder.addTo(bottomSheet, 2)
        layoutBottomSheetBinding = BindingInflater.inflateBinding(
            context,
            R.layout.add_notes_bottom_sheet_layout,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.add_notes_bottom_sheet_layout,\n            null,\n            false\n        )") as ToolbarScreenBinding2
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The field's current value is the fallback for each key, so a missing key leaves
        // speakerId null and the two strings empty.
        arguments?.let {
            speakerId = it.getString("speaker_id", speakerId)
            noteType = it.getString("note_type", noteType)
            cameFrom = it.getString("camefrom", cameFrom)
        }

        // This lookup needs the root to be attached to the dialog's container, which is why it
        // comes after setContentView.
        val parent = layoutBottomSheetBinding.root.parent
        val behaviorFrom = BottomSheetBehavior.from(parent as View)
        bottomSheetBehavior = behaviorFrom

        val dimension = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relNotch
        val layoutParams = LayoutParamsHelper.requireLayoutParams(relNotch, "layoutBottomSheetBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // The notch starts at the _10dp dimension, and that same value is the full height the
        // slide callback scales down from.
        layoutParams.height = dimension

        val height = app.fragments.LayoutParamsHelper.applyLayoutParams(relNotch, layoutParams).heightPixels
        val halfOfScreenHeight = Resources.getSystem().displayMetrics.heightPixels / 2
        // The sheet gets peek height -1 and starts in state 4; onConfigurationChanged later
        // replaces the peek height.
        bottomSheetBehavior.setPeekHeight(-1)
        bottomSheetBehavior.setState(4)
        // Shrinks the notch while the sheet slides and toggles the window flag accordingly
        val notchCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, f2: Float) {
                // Offsets outside 0 to 1, such as negative ones while the sheet moves toward
                // hidden, leave the notch and flag untouched.
                if (0.0 <= f2.toDouble() && f2.toDouble() <= 1.0) {
                    val remaining = 1 - f2
                    // The notch shrinks in step with expansion; for example, a 10 px notch at
                    // offset 0.25 gives 10 × 0.75 = 7.5, stored as 7 px.
                    val layoutHeight = dimension * remaining
                    val relLayout = layoutBottomSheetBinding.relNotch
                    val layoutParams1 = LayoutParamsHelper.requireLayoutParams(relLayout, "layoutBottomSheetBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams1.height = layoutHeight.toInt()
                    relLayout.layoutParams = layoutParams1
                    // At offset 1 the remaining factor is 0, so a fully expanded sheet drops the
                    // flag and any other offset restores it.
                    if (remaining <= 0.0f) {
                        WindowFlagsClearer.clearFrom(bottomSheet, 2)
                    } else {
                        WindowFlagsAdder.addTo(bottomSheet, 2)
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, i2: Int) {
                // Reaching state 5 closes the whole fragment, so swiping the sheet away works like
                // a dismiss.
                if (5 == i2) {
                    dismiss()
                }
            }

        }
        val behavior = getBottomSheetBehavior()
        behavior.addBottomSheetCallback(notchCallback)

        // Observers are attached only while the fragment is added, since requireActivity would
        // throw otherwise.
        if (isAdded) {
            userInteractionViewModel.userInteractionResponse.observe(this, ProfileNotesObserver<Any>(this, 0))
            userInteractionViewModel.userInteractionResult.observe(this, ResponseObserver2(this))
        }
        if (isAdded) {
            speakerViewModel.speakerActionResponse.observe(requireActivity(), ResponseObserver(this))
            speakerViewModel.speakerError.observe(requireActivity(), ProfileNotesObserver<Any>(this, 1))
        }
        layoutBottomSheetBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Any text at all enables both buttons; clearing the box disables save and also
                // disables delete unless isNoteSaved is true.
                if (charSequence.isNotEmpty()) {
                    setSaveButtonState(true)
                    setDeleteButtonState(true)
                } else {
                    setSaveButtonState(false)
                    setDeleteButtonState(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                val lineCount: Int = layoutBottomSheetBinding.searchEditText.lineCount

                if (lineCount == layoutBottomSheetBinding.searchEditText.maxLines) {
                    layoutBottomSheetBinding.searchEditText.maxLines = layoutBottomSheetBinding.searchEditText.lineCount + 1
                }
            }
        })
        setSaveButtonState(false)
        setDeleteButtonState(false)
        layoutBottomSheetBinding.actionText.setOnClickListener(this)
        layoutBottomSheetBinding.subtitleText.setOnClickListener(this)
        layoutBottomSheetBinding.searchEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        layoutBottomSheetBinding.searchEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val user_notes = noteType
        // A null speakerId becomes the string "null" here.
        val noteId = speakerId.toString()
        val request = com.torritra.models.userinteraction.UserInteractionRequest()
        request.noted_id = noteId
        request.note_type = user_notes
        // Only attendee notes carry a target, and it is the same id as the note id.
        if (user_notes == NoteType.ATTENDEE.toString()) {
            request.target = noteId
        }
        val payload = Payload(request)
        val userRequest = Request(payload)
        // The SESSION_GET_NOTE key goes with the request, and the current network state is passed
        // in.
        userInteractionViewModel.fetchUserInteraction(CommonUtils.isNetworkConnected(requireContext()), userRequest, "SESSION_GET_NOTE")


        // The label shows the remaining characters out of 300; a freshly created box is empty, so
        // it normally starts at 300.
        if (layoutBottomSheetBinding.searchEditText.length() > 0) {
            layoutBottomSheetBinding.titleText.text = AppUtils.formatCharCount(layoutBottomSheetBinding.searchEditText.text?.length ?: 0)
        } else {
            layoutBottomSheetBinding.titleText.text = AppUtils.formatCharCount(300)
        }

        // The same limit feeds both the input filter and the counter below, so the counter never
        // goes below zero.
        var maxLength = 300
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        layoutBottomSheetBinding.searchEditText.filters = fArray

        layoutBottomSheetBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count is read from the field rather than from s; for example, 120 typed
                // characters show 180.
                val remainingCharCount: Int = maxLength - layoutBottomSheetBinding.searchEditText.length()
                val formattedCharCount: String = AppUtils.formatCharCount(remainingCharCount)
                layoutBottomSheetBinding.titleText.text = formattedCharCount
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return bottomSheet
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val deviceHeight1 = Resources.getSystem().displayMetrics.heightPixels
        // The new peek height is two thirds of the screen; a 1800 px screen gives 1800 − 600 =
        // 1200 px.
        val twoThirdsOfScreenHeight = deviceHeight1 - (deviceHeight1 / 3)
        getBottomSheetBehavior().setPeekHeight(twoThirdsOfScreenHeight)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared again, and pending speaker view model work is disposed, whichever
        // way the sheet closed.
        bottomSheet.window!!.clearFlags(2)
        speakerViewModel.disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speakerViewModel.speakerActionResponse.removeObservers(requireActivity())
        speakerViewModel.speakerError.removeObservers(requireActivity())
        userInteractionViewModel.userInteractionResponse.removeObservers(requireActivity())
        userInteractionViewModel.userInteractionResult.removeObservers(requireActivity())
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == layoutBottomSheetBinding.actionText.id) {
            saveNote(false)
        } else if (view != null && view.id == layoutBottomSheetBinding.subtitleText.id) {
            val fragmentActivity = this.requireActivity()
            val title = getString(R.string.DELETE_THIS_NOTE)
            val message = getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
            val positiveText = getString(R.string.DELETE)
            val negativeText = getString(R.string.CLOSE)
            val callback = object : PermissionCallback {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    // Clearing the text first fires the watchers, which disable the buttons before
                    // the empty note is sent.
                    layoutBottomSheetBinding.searchEditText.setText("")
                    saveNote(true)
                }
            }
            // The bundle is built from alternating key and value arguments, and the same bundle is
            // also set as the dialog's arguments below.
            val bundle = ConfirmDialogArgs.bundle(title, "title", message, "message", positiveText,
                "positiveText", negativeText, "negativeText", "dialog_title", title, "dialog_message", message)
            val confirmDialog: ConfirmDialogFragment = ConfirmDialogFactory.create(bundle, "dialog_positive_button_text", positiveText,
                "dialog_negative_button_text", negativeText)
            confirmDialog.arguments = bundle
            confirmDialog.show(fragmentActivity.supportFragmentManager, ConfirmDialogFragment.TAG)
            // The listener is set after show, so it has to be in place before the user can tap a
            // button.
            confirmDialog.optionsItemClickListener = callback
        }
    }

    /**
     * Deleting is done by saving an empty note text, so one request path covers both save and
     * delete.
     */
    private fun saveNote(isDelete: Boolean) {
        val notes = Notes()
        if (isDelete) {
            notes.notes = ""
        } else {
            notes.notes = layoutBottomSheetBinding.searchEditText.text.toString()
        }

        // An empty noteType is saved as a speaker note with no target; any non-speaker type also
        // sets target to the id.
        if (noteType.isNotEmpty()) {
            notes.noteType = noteType
            notes.noteId = speakerId
            if (noteType != NoteType.SPEAKER.toString()) notes.target = speakerId
        } else {
            notes.noteType = NoteType.SPEAKER.toString()
            notes.noteId = speakerId
        }

        val userNotesRequest = Request<Any>(Payload<Any>(notes))
        speakerViewModel.saveContacts(userNotesRequest)
    }

    fun setSaveButtonState(addState: Boolean) {
        if (addState) {
            layoutBottomSheetBinding.actionText.alpha = 1.0f
            layoutBottomSheetBinding.actionText.isEnabled = true
        } else {
            layoutBottomSheetBinding.actionText.alpha = 0.5f
            layoutBottomSheetBinding.actionText.isEnabled = false
        }
    }

    private fun setDeleteButtonState(addState: Boolean) {
        // Delete is disabled only when both conditions hold: the box is empty and no note is
        // marked as saved.
        if (!addState && !isNoteSaved) {
            layoutBottomSheetBinding.subtitleText.alpha = 0.5f
            layoutBottomSheetBinding.subtitleText.isEnabled = false
        } else {
            layoutBottomSheetBinding.subtitleText.alpha = 1.0f
            layoutBottomSheetBinding.subtitleText.isEnabled = true
        }
    }

}
