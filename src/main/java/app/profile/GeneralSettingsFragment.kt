/*
 * Runs the general settings tab. It inflates the layout, creates the shared session preferences
 * when none exist, and hides the change-password row when logins are restricted. It also routes
 * every row and switch to one click handler. On view creation it registers four view-model
 * observers and starts a settings fetch, whose Loading, success and failure results go to a load
 * action. Each switch calls updateWebSettings, which posts the current state of all three
 * switches. Both requests run on the io scheduler and deliver on the main one. Other rows open
 * activities, web pages or a delete-account confirmation dialog.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.GeneralTabBinding
import app.fragments.BindingInflater
import app.util.AppUtils
import app.util.SessionPrefs
import app.ui.ObserverSwitch
import app.weldetec.ResponseObserver as ExhibitorResponseObserver
import app.contest.ui.ResponseObserver as ContestResponseObserver
import scheduling.SchedulerProvider
import chat.conversation.ResponseObserver as ChatResponseObserverPlaceholder
import chat.conversation.ConfirmDialogFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.analytics.AnalyticsTracker
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import actions.ProfileViewModelAction
import profileactions.ProfileViewModelLoadAction
import profileusecases.ProfileRepository
import io.reactivex.rxkotlin.addTo
import chat.conversation.ConfirmDialogArgs
import chat.conversation.ConfirmDialogFactory
import app.json.JsonPair

class GeneralSettingsFragment : GeneralSettingsFragmentBase(), View.OnClickListener {

    companion object {
        const val INIT_MARKER = 0
    }

    /**
     * The provider chain hands this fragment back as the store owner, so the view model is scoped
     * to the fragment rather than the activity. The null factory producer leaves the default
     * factory in use.
     */
    val viewModel: ProfileSectionsViewModel by createViewModelLazy(
        ProfileSectionsViewModel::class, ViewModelStoreProvider(FragmentProvider(this)), null)

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: GeneralTabBinding

    /**
     * Address opened by the source link row. It starts empty, and an empty value makes that row's
     * click do nothing.
     */
    var blockedUsersSource = ""
    /**
     * Address opened by the privacy row; an empty value makes that click do nothing.
     */
    var privacyUrl = ""
    val sourceType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and unattached, because the fragment manager attaches the view
        // returned from onCreateView. The cast fails if the helper returns another binding type.
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_settings_general_tab,
            null,
            false,
            "inflate(LayoutInflater.from(context),R.layout.fragment_settings_general_tab,null,false)"
        ) as GeneralTabBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Only the first caller to find no instance builds the singleton; later calls reuse
        // whatever instance exists.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val prefs = SessionPrefs.instance

            if (prefs != null) {
                // The preference name is a fixed prefix plus the app name, joined with an
                // underscore, and is passed on with the event type and context.
                val sb = StringBuilder().append("TORRITRA_APP_")
                StringBuilderUtils.appendString(
                    context, R.string.app_name, sb, '_'
                )
                prefs.preferences = PrefKeyBuilder.getPreferences(sb, Store.eventType, context, 0)
            }

        }
        // The null-aware call compared with true treats a missing instance or an unset key as
        // unrestricted, so the row stays visible.
        if (SessionPrefs.instance?.getBoolean("RESTRICT_LOGIN", false) == true) {
            binding.changePasswordView.visibility = View.GONE
        }
        binding.changePasswordView.setOnClickListener(this)
        binding.blockedUsersView.setOnClickListener(this)
        // Tying observers to viewLifecycleOwner stops them when the view is destroyed. It also
        // avoids duplicates when the view is recreated while the fragment lives.
        viewModel.settingsLoaded.observe(
            viewLifecycleOwner,
            ObserverSwitch.webSettingsObserver
        )
        viewModel.settingsSaved.observe(viewLifecycleOwner, ExhibitorResponseObserver(this))
        viewModel.error.observe(
            viewLifecycleOwner,
            ChatResponseObserverPlaceholder(this)
        )
        viewModel.sectionUpdate.observe(
            viewLifecycleOwner,
            ContestResponseObserver(this)
        )
        val model = viewModel
        val createGetWebSettingsRequest = Request<Any>()
        val repository = model.useCase
        // The first emission is Loading. It is followed by one Success2 wrapping the response or
        // one Failure wrapping the error, so the stream never ends in an error. The load action
        // receives these in order on the main thread, and the subscription is kept in the view
        // model's disposables.
        repository.api.fetchSettings(createGetWebSettingsRequest).toObservable().map<ProfileRepository.SettingsResult> { ProfileRepository.SettingsResult.Success2(it) }.onErrorReturn { ProfileRepository.SettingsResult.Failure(it) }.startWith(ProfileRepository.SettingsResult.Loading).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main()).subscribe(ProfileViewModelLoadAction(model, 0)).addTo(model.disposables)
        binding.optionsView.setOnClickListener(this)
        binding.sourceLinkView.setOnClickListener(this)
        binding.privacyLinkView.setOnClickListener(this)
        binding.interestSwitch.setOnClickListener(this)
        binding.connectionSwitch.setOnClickListener(this)
        binding.exhibitorSwitch.setOnClickListener(this)
        binding.deleteAccountView.setOnClickListener(this)
    }
    /**
     * Whichever switch was tapped, all three current states are sent together, and every other
     * WebSettings field is left null.
     */
    fun updateWebSettings() {
        var interest = binding.interestSwitch.isChecked
        val exhibitor = binding.exhibitorSwitch.isChecked
        val connection = binding.connectionSwitch.isChecked
        // Create WebSettings object
        var req: WebSettings = WebSettings(
            null,
            null,
            null,
            null,
            connection,
            null,
            null,
            null,
            null,
            null,
            null,
            interest,
            null,
            null,
            null,
            null,
            null,
            exhibitor,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val model = viewModel
        val request = Request(Payload(req))
        val repository = model.useCase
        // Uses the same result chain as the fetch, but results go to ProfileViewModelAction rather
        // than the load action.
        repository.api.postWebSettings(request).toObservable().map<ProfileRepository.SettingsResult> { ProfileRepository.SettingsResult.Success2(it) }.onErrorReturn { ProfileRepository.SettingsResult.Failure(it) }.startWith(ProfileRepository.SettingsResult.Loading).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main()).subscribe(ProfileViewModelAction(model, 0)).addTo(model.disposables)
    }
    /**
     * Checks the clicked view's id against each row in turn, and a null view or an unmatched id
     * falls through to the innermost return. For example, a tap on exhibitorSwitch fails the first
     * four checks and matches the fifth, which leads to updateWebSettings.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == null || id != binding.changePasswordView.getId()) {
            if (id == null || id != binding.sourceLinkView.getId()) {
                if (id == null || id != binding.privacyLinkView.getId()) {
                    if (id == null || id != binding.interestSwitch.getId()) {
                        if (id == null || id != binding.exhibitorSwitch.getId()) {
                            if (id == null || id != binding.connectionSwitch.getId()) {
                                if (id == null || id != binding.deleteAccountView.getId()) {
                                    if (id == null || id != binding.blockedUsersView.getId()) {
                                        // Reached for a null view or any id not wired in
                                        // onViewCreated.
                                        return
                                    }
                                    // Logs a view blocked users event with a settings source
                                    // before the blocked users screen opens.
                                    val bundle = Bundle()
                                    val json = JsonPair.of("source", "settings")
                                    val tracker = AnalyticsTracker(11)
                                    val activity = requireActivity()
                                    val str = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString()
                                    val name = GeneralSettingsFragment::class.java.simpleName
                                    tracker.trackEvent(
                                        activity,
                                        str,
                                        "view blocked users",
                                        name,
                                        bundle,
                                        json
                                    )
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            BlockedUsersActivity::class.java
                                        )
                                    )
                                } else {
                                    // Deleting the account needs confirmation first; the listener
                                    // built with this fragment receives the dialog's option
                                    // clicks.
                                    val activity = requireActivity()
                                    val string = getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE)
                                    val string2 = getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG)
                                    val string3 = getString(R.string.DELETE)
                                    val string4 = getString(R.string.CANCEL)
                                    val callback = ProfileSectionsListener(this)
                                    // The title and message go in under both the plain keys and
                                    // the dialog_ keys, and the factory adds the button texts
                                    // again under their own keys.
                                    val buildBundle = ConfirmDialogArgs.bundle(
                                        string,
                                        "title",
                                        string2,
                                        "message",
                                        string3,
                                        "positiveText",
                                        string4,
                                        "negativeText",
                                        "dialog_title",
                                        string,
                                        "dialog_message",
                                        string2
                                    )
                                    val dialog = ConfirmDialogFactory.create(
                                        buildBundle,
                                        "dialog_positive_button_text",
                                        string3,
                                        "dialog_negative_button_text",
                                        string4
                                    )

                                    dialog.arguments = buildBundle
                                    dialog.show(
                                        activity.supportFragmentManager,
                                        ConfirmDialogFragment.TAG
                                    )
                                    dialog.optionsItemClickListener = callback
                                }
                            } else {
                                updateWebSettings()
                            }
                        } else {
                            updateWebSettings()
                        }
                    } else {
                        // The interest, exhibitor and connection switches all take this path.
                        // CompoundButton toggles before calling the click listener, so isChecked
                        // already holds the new state here.
                        updateWebSettings()
                    }
                } else {
                    // An empty privacy address ignores the tap; otherwise the page opens through
                    // the app helper using the host activity.
                    if (privacyUrl.length > 0) {
                        val parentActivity = requireActivity()

                        AppUtils.openWebsite(parentActivity, privacyUrl)
                    }
                }
            } else {

                // The source link row opens the address in blockedUsersSource and likewise does
                // nothing while that is empty.
                if (blockedUsersSource.length > 0) {

                    val parentActivity = requireActivity()

                    AppUtils.openWebsite(parentActivity, blockedUsersSource)
                }
            }
        } else {
            // This row is hidden when logins are restricted, so a click can only reach here while
            // it is visible.
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
    }

}
