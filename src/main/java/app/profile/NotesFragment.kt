/*
 * Lists notes in three categories (attendee, speaker and agenda), chosen by a radio group, with
 * copy and delete actions on each note, paging while scrolling, and pull-to-refresh. The radio
 * labels come from session prefs keyed by the event id and fall back to string resources.
 * selectRadioOption maps a label back to the category name sent to the server. fetchNotes then
 * sends that category with pageSize and page through the view model's use case, and results come
 * back through the view model response observed in onViewCreated.
 */
package app.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotesAdapter
import app.cover.AppEnvironmentConfig
import app.binding.AbstractNotesBinding
import app.fragments.BindingInflater
import app.interaction.InteractionResponseObserver
import app.lounge2.RefreshListener
import app.mapping.ErrorResultMapper
import app.mapping.ServiceResultMapper
import app.observer.ResultObserver
import app.search.CategoryCheckHandler
import app.util.AppUtils
import app.util.RadioStyles
import app.util.SessionPrefs
import chat.conversation.ConfirmDialogFragment
import chat.conversation.NotesResponseObserver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import profileusecases.BriefcaseNoteUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import chat.conversation.ConfirmDialogArgs
import chat.conversation.ConfirmDialogFactory

class NotesFragment : NotesFragmentBase() {
    lateinit var binding: AbstractNotesBinding
    /**
     * Set to true just before a next-page request so that the scroll listener starts no second
     * request meanwhile; it is public and read on every downward scroll.
     */
    var isLoading = false
    /**
     * Cached layout metrics, refreshed on every downward scroll and compared to decide whether the
     * end of the list is near.
     */
    private var firstVisiblePosition: Int = 0
    private var childCount: Int = 0
    private var itemCount: Int = 0
    /**
     * Zero-based page index sent with each request; the scroll listener increments it before
     * asking for the next page, and clearNotes resets it.
     */
    private var page = INITIAL_PAGE
    /**
     * Passed to NotesAdapter as this same list instance, so clearing or filling it here changes
     * what the adapter holds.
     */
    val notes = ArrayList<BriefcaseNote>()
    /**
     * Filled in attendee, speaker, agenda order; that order sets the order of the radio buttons,
     * and the first one is selected by default.
     */
    private val radioLabels = mutableListOf<String>()
    /**
     * Read only by the scroll listener; once it is false, scrolling requests no further pages.
     */
    var hasMoreNotes = true
    private val briefcaseNoteViewModel: BriefcaseNoteViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    private var attendeeLabel = ""
    private var speakerLabel = ""
    private var agendaLabel = ""
    var pageSize = 20

    /** Session prefs keep the section labels per event: "AGENDA" + event id and so on. */
    private val keySuffix get() = AppEnvironmentConfig.eventId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BindingInflater.inflateBinding(
                mContext,
                R.layout.fragment_notes,
                null,
                false,
                "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_notes,\n            null,\n            false\n        )"
            ) as AbstractNotesBinding
        return binding.root
    }

    /**
     * Undoes the EventBus registration made in onStart; the isRegistered check means only a
     * registered fragment is unregistered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: String) {
        if (event == "loadNotes") {
        }
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label comes from session prefs under its section key plus the event id, and falls
        // back to a string resource when it is missing or empty.
        agendaLabel =
            SessionPrefs.getInstance(requireContext())?.getString("AGENDA" + keySuffix, "")
                ?: ""
        if (agendaLabel.isEmpty()) {
            agendaLabel = resources.getString(R.string.SESSIONS)
        }
        speakerLabel =
            SessionPrefs.getInstance(requireContext())?.getString("SPEAKERS" + keySuffix, "") ?: ""
        if (speakerLabel.isEmpty()) {
            speakerLabel = resources.getString(R.string.SPEAKERS)
        }
        attendeeLabel =
            SessionPrefs.getInstance(requireContext())?.getString("ATTENDEES" + keySuffix, "")
                ?: ""
        if (attendeeLabel.isEmpty()) {
            attendeeLabel = resources.getString(R.string.DELEGATES)
        }
        // Cleared first because onViewCreated runs again each time the view is recreated, which
        // would otherwise add the labels twice.
        radioLabels.clear()
        radioLabels.add(attendeeLabel)
        radioLabels.add(speakerLabel)
        radioLabels.add(agendaLabel)

        RadioStyles.populateStrings(
            binding.radioGrpSelection,
            requireContext(),
            radioLabels
        )

        // Selects the first button, the attendee one, and loads its first page into an empty list;
        // if the group has no buttons, nothing is loaded here.
        if (binding.radioGrpSelection.childCount > 0) {
            val firstRadioButton = binding.radioGrpSelection.getChildAt(0) as RadioButton
            firstRadioButton.isChecked = true
            RadioStyles.setRadioChecked(firstRadioButton, true)
            RadioStyles.clearOtherSelections(binding.radioGrpSelection, firstRadioButton.id)
            clearNotes()
            fetchNotes("ATTENDEE")
        }

        binding.radioGrpSelection.setOnCheckedChangeListener(
            CategoryCheckHandler(this)
        )

        binding.rvNotes.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.rvNotes.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        // The first callback copies a note's text; the second opens a delete confirmation dialog
        // for that note.
        binding.rvNotes.adapter = NotesAdapter(notes,
            requireActivity(),
            requireContext(),
            { note ->
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is null when the note or its notes field is null; the AppUtils copy
                // below passes an empty string in that case.
                val clip = ClipData.newPlainText("Label", note?.notes)
                clipboard.setPrimaryClip(clip)
                AppUtils.showSnackbar(
                    requireActivity(),
                    getString(R.string.NOTE_COPIED),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
                val contentToCopy = note?.notes ?: ""
                AppUtils.copyToClipboard(requireActivity(), requireContext(), contentToCopy)
            },
            { note ->
                val activity = requireActivity()
                val title = getString(R.string.DELETE)
                val message = getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
                val positiveText = getString(R.string.DELETE)
                val negativeText = getString(R.string.CANCEL)
                // SessionNoteSubmitter, which holds this fragment and the tapped note, handles the
                // dialog's buttons.
                val callback = SessionNoteSubmitter(this, note)
                val bundle = ConfirmDialogArgs.bundle(
                    title, "title", message, "message", positiveText, "positiveText",
                    negativeText, "negativeText", "dialog_title", title, "dialog_message", message
                )
                val confirmDialog = ConfirmDialogFactory.create(
                    bundle, "dialog_positive_button_text", positiveText,
                    "dialog_negative_button_text", negativeText
                )
                confirmDialog.arguments = bundle
                confirmDialog.show(activity.supportFragmentManager, ConfirmDialogFragment.TAG)
                // Assigning the listener after show() still works, because show only schedules the
                // fragment transaction, and the dialog cannot be tapped before that transaction
                // runs.
                confirmDialog.clickListener = callback
            })
        // Loads the next page when the list is scrolled near its end
        binding.rvNotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Upward and sideways scrolls are ignored. The next page is requested once the visible
            // rows come within two of the end: 8 visible rows starting at position 11 of 20 give
            // 19 >= 18. The category is read from the checked button's text, and isEmptyList is
            // false, so the new page is added to the current notes.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    childCount = binding.rvNotes.layoutManager?.childCount!!
                    itemCount = binding.rvNotes.layoutManager?.itemCount!!
                    firstVisiblePosition =
                        (binding.rvNotes.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (!isLoading && (childCount + firstVisiblePosition) >= itemCount - 2) {
                        if (hasMoreNotes) {
                            if (!isLoading) {
                                isLoading = true
                                page++
                                val selectedRadioButtonId = binding.radioGrpSelection.getCheckedRadioButtonId()
                                val radioButton = binding.radioGrpSelection.findViewById<View>(selectedRadioButtonId) as RadioButton
                                selectRadioOption(radioButton.text.toString(), false)
                            }
                        }
                    }
                }
            }
        })

        userInteractionViewModel.userInteractionResponse.observe(viewLifecycleOwner, InteractionResponseObserver(this))
        briefcaseNoteViewModel.response.observe(viewLifecycleOwner, NotesResponseObserver(this))

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Maps a radio label back to the category sent to the server; when isEmptyList is true, the
     * list and page are reset first so the first page loads fresh. The speaker label is compared
     * first, so it wins if two labels are equal, and text that matches no label loads nothing.
     */
    fun selectRadioOption(radioButtonName: String, isEmptyList: Boolean) {
        if (radioButtonName == speakerLabel) {
            if (isEmptyList)
                clearNotes()
            fetchNotes("SPEAKER")
        } else if (radioButtonName == attendeeLabel) {
            if (isEmptyList)
                clearNotes()
            fetchNotes("ATTENDEE")
        } else if (radioButtonName == agendaLabel) {
            if (isEmptyList)
                clearNotes()
            fetchNotes("AGENDA")
        }
    }

    /**
     * Empties the shared list and returns paging to the first page.
     */
    private fun clearNotes() {
        notes.clear()
        page = INITIAL_PAGE
    }

    /**
     * Shows the list with its shimmer placeholder, then builds the request from pageSize and page
     * as they are at call time, so a later change to page does not alter this request.
     */
    fun fetchNotes(noteType: String) {
        binding.rvNotes.visibility = View.VISIBLE
        binding.rvNotes.showShimmerAdapter()
        val briefcaseNoteRequest = BriefcaseNoteRequest(noteType, pageSize, page)
        // Requests the notes page after a short delay
        GlobalScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(500)
            val viewModel = briefcaseNoteViewModel
            val request = Request(Payload(briefcaseNoteRequest))
            val briefcaseNoteUseCase = viewModel.useCase
            // Errors become a result value instead of ending the stream, and Loading is emitted
            // first. The call runs on the io scheduler, results reach ResultObserver on the main
            // thread, and the subscription is added to the view model's disposables.
            briefcaseNoteUseCase.api.saveBriefcaseNote(request).toObservable()
                .map(ServiceResultMapper.VARIANT_16)
                .onErrorReturn(ErrorResultMapper.VARIANT_1)
                .startWith(BriefcaseNoteUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(viewModel))
                .addTo(viewModel.disposables)
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
