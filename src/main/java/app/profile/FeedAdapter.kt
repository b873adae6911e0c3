package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.NotificationSettingsBinding
import app.binding.SettingsBinding
import app.contest.ui.ResponseObserver as ContestResponseObserver
import app.util.AppUtils
import app.weldetec.ResponseObserver as ExhibitorResponseObserver
import chat.conversation.ResponseObserver as ChatResponseObserver
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.NotificationSettings
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.addTo
import profileactions.ProfileViewModelLoadAction
import profileusecases.ProfileRepository
import scheduling.SchedulerProvider

/**
 * The notifications tab of the settings screen: a desktop (mobile) and an email section, each with
 * a disable-all switch, one check box per kind of notification and its own save button. The rows
 * the organiser enabled are shown when the web settings arrive; each save sends only its own
 * section.
 */
@AndroidEntryPoint
class FeedAdapter : FeedAdapterBase(), View.OnClickListener {

    private lateinit var binding: NotificationSettingsBinding

    private val viewModel by viewModels<ProfileSectionsViewModel>()

    /**
     * Community function ids enabled for email; the email section is shown when it holds any.
     */
    val emailOptionIds = ArrayList<Int>()

    fun getBinding(): SettingsBinding = binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_settings_notifications_tab, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateProgressButton(getBinding().secondaryButton, false)
        updateProgressButton(getBinding().primaryButton, false)
        getBinding().secondaryButton.setOnClickListener(this)
        getBinding().primaryButton.setOnClickListener(this)
        viewModel.settingsLoaded.observe(viewLifecycleOwner, ChatResponseObserver(this))
        viewModel.settingsResponse.observe(viewLifecycleOwner, ExhibitorResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ContestResponseObserver(this))
        // The settings are requested on every view creation, as on the general tab.
        val model = viewModel
        model.useCase.api.fetchSettings(Request<Any>()).toObservable()
            .map<ProfileRepository.SettingsResult> { ProfileRepository.SettingsResult.Success2(it) }
            .onErrorReturn { ProfileRepository.SettingsResult.Failure(it) }
            .startWith(ProfileRepository.SettingsResult.Loading)
            .subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main())
            .subscribe(ProfileViewModelLoadAction(model, 1)).addTo(model.disposables)
    }

    /**
     * Shows or ends a save in progress on one of the two save buttons; a null button is ignored.
     */
    fun updateProgressButton(button: ProgressButton?, isLoading: Boolean) {
        button?.apply {
            setEnabled(!isLoading)
            setLoading(isLoading)
            AppUtils.setProgressButtonEnabled(requireContext(), button, !isLoading)
        }
    }

    override fun onClick(v: View?) {
        val b = getBinding()
        val settings = when (v?.id) {
            b.secondaryButton.id -> WebSettings(
                desktop = NotificationSettings(
                    isDisabled = b.switchDesktop.isChecked,
                    newProfileView = b.cbDesktopProfileView.isChecked,
                    newChat = b.cbDesktopNewChat.isChecked,
                    newMeeting = b.cbDesktopNewMeeting.isChecked,
                    mentions = b.cbDesktopMentions.isChecked,
                    newPost = b.cbDesktopNewPost.isChecked,
                    newPoll = b.cbDesktopNewPoll.isChecked,
                    newPostActivity = b.cbDesktopNewPostActivity.isChecked,
                    pushFromOrganiser = b.cbDesktopPushFromOrganiser.isChecked,
                    scheduleReminder = b.cbDesktopScheduleReminder.isChecked
                )
            )
            b.primaryButton.id -> WebSettings(
                email = NotificationSettings(
                    isDisabled = b.switchEmail.isChecked,
                    newProfileView = b.cbEmailProfileView.isChecked,
                    newChat = b.cbEmailNewChat.isChecked,
                    newMeeting = b.cbEmailNewMeeting.isChecked,
                    mentions = b.cbEmailMentions.isChecked
                )
            )
            else -> return
        }
        val button = v as ProgressButton
        // The button stays loading until the saved settings come back with it.
        updateProgressButton(button, true)
        viewModel.saveSettings(button, Request(Payload(settings)))
    }
}
