/*
 * Lets the user pick a language and time zone from bottom sheets and saves both, along with a
 * 12/24-hour format flag, through ProfileSectionsViewModel.fetchSettings. Clicks on the layouts
 * open the pickers, whose listeners write into selectedLanguage and selectedTimezone and update
 * the labels. The save button fills any missing choice with stored or device defaults before
 * sending. EventBus events, registered in onStart and unregistered in onDestroyView, refresh the
 * time zone label and lock or unlock the language row depending on how many languages the event
 * supports.
 */
package app.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.binding.ProgressButtonBinding
import app.contest.ui.ResponseObserver
import app.cover.AppEnvironmentConfig
import app.fragments.LanguageSheetFragment
import app.fragments.TimezoneBottomSheetDialog
import app.listeners.LanguageSelectionListener
import app.ui.SectionSettingsObserver
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.util.EventPrefs
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.TimeZone

/**
 * Handles its own clicks; every clickable view in the layout is routed through onClick by
 * comparing view ids.
 */
class LanguageTimezoneFragment : LanguageTimezoneFragmentBase(), View.OnClickListener {
    private lateinit var binding: ProgressButtonBinding

    private val sectionsViewModel by viewModels<ProfileSectionsViewModel>()

    /**
     * Null until the user picks from the language sheet; the save path then falls back to app
     * defaults.
     */
    var selectedLanguage: Language? = null

    /**
     * Null until the timezone sheet reports a choice; only its name is sent on save, its
     * description is only shown.
     */
    var selectedTimezone: Timezone? = null

    fun getBinding() = binding

    fun getViewModel() = sectionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_languageandtimezone, null, false
        )
        return getBinding().root
    }

    /**
     * A null button is ignored. Enabled state is always the opposite of loading, so a loading
     * button cannot be clicked twice; AppUtils applies the matching enabled styling.
     */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        button?.apply {
            this.setEnabled(!isLoading)
            this.setLoading(isLoading)
            if (isLoading) {
                AppUtils.setProgressButtonEnabled(requireContext(), button, false)
            } else {
                AppUtils.setProgressButtonEnabled(requireContext(), button, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only hosts that extend BaseBindingActivity get the state fetch, tagged with this class's
        // simple name as its origin.
        if (requireActivity() is BaseBindingActivity<*>) {
            (requireActivity() as BaseBindingActivity<*>).fetchStateCall(
                requireContext(),
                eventId = AppEnvironmentConfig.eventId,
                cameFrom = LanguageTimezoneFragment::class.java.simpleName
            )
        }
        // setOnClickListener also makes each view clickable; onMessageEvent may later turn
        // topLayout's clickability off again.
        getBinding().bottomLayout.setOnClickListener(this)
        getBinding().topLayout.setOnClickListener(this)
        getBinding().contentFrame.setOnClickListener(this)
        getBinding().progressButton.setOnClickListener(this)
        getBinding().titleText.text = AppUtils.getDefaultLanguageName(requireContext())
        val defaultLangauge = AppUtils.getDefaultLanguageName(requireContext())
        getBinding().titleText.text = defaultLangauge
        setButtonLoading(getBinding().progressButton, false)
        // Both observers receive every value of sectionSettings and are bound to the view
        // lifecycle, so they stop when the view is destroyed.
        getViewModel().sectionSettings.observe(viewLifecycleOwner, ResponseObserver(this))
        getViewModel().sectionSettings.observe(viewLifecycleOwner, SectionSettingsObserver(this))
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == getBinding().bottomLayout.id) {
            val ft = getBinding().actionText.text
            val bundle = Bundle()
            // The label currently shown is passed as the preselected zone; a null label becomes an
            // empty string.
            bundle.putString("timezone_code", (ft ?: "").toString())
            val dialogFragment = TimezoneBottomSheetDialog()
            dialogFragment.arguments = bundle
            val ft1 = (activity as FragmentActivity).supportFragmentManager
            dialogFragment.show(ft1, TimezoneBottomSheetDialog.TAG)
            dialogFragment.listener =
                object : LanguageSelectionListener {
                    // The unchecked-type cast throws if the sheet reports anything other than a
                    // Timezone or null; a null choice clears the label.
                    override fun onSelected(obj: Any?) {
                        selectedTimezone = obj as Timezone?
                        getBinding().actionText.text = selectedTimezone?.description
                    }

                }

        } else if (id == getBinding().topLayout.id) {
            val dialogFragment = LanguageSheetFragment()
            val fragmentActivity = activity as FragmentActivity
            val bundle = Bundle()
            bundle.putString("camefrom", LanguageTimezoneFragment::class.java.simpleName)
            bundle.putString("SELECTED_LANGUAGE", getBinding().titleText.text.toString())
            dialogFragment.arguments = bundle
            val ft = fragmentActivity.supportFragmentManager
            dialogFragment.show(ft, LanguageSheetFragment.TAG)
            dialogFragment.selectionListenerCallback =
                object : LanguageSelectionListener {
                    override fun onSelected(obj: Any?) {
                        // Unlike the timezone sheet, this listener dismisses the language sheet
                        // itself once a choice is made.
                        selectedLanguage = obj as Language?
                        getBinding().titleText.text = selectedLanguage?.nativeName.orEmpty()
                        dialogFragment.dismiss()
                    }
                }
        } else if (id == getBinding().contentFrame.id) {
            // Tapping the content frame behaves like the system back action.
            requireActivity().onBackPressed()
        } else if (id == getBinding().progressButton.id) {
            val context = requireContext()
            // The shared preferences holder is created on first use
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    0
                )
            }
            // The 24-hour flag is stored per event id; a missing key or missing holder both mean
            // 12-hour format.
            val has24HourFormat = SessionPrefs.instance?.getBoolean(
                "IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.eventId, false
            ) ?: false
            // A language id is used only if it is non-empty and all digits. For example id "12"
            // gives 12, while id "en" or null falls to the default code, and if that is not
            // numeric either the result is 34.
            val selectedLanguageCode = if (selectedLanguage?.id.isNullOrEmpty()
                || !TextUtils.isDigitsOnly(selectedLanguage?.id)
            ) AppUtils.getDefaultLanguageCode(requireContext()).toIntOrNull()
                ?: 34
            else selectedLanguage?.id?.toIntOrNull() ?: 34

            // This local shadows the property, and inside its own initializer selectedTimezone
            // still means the property; the local holds only a zone name string.
            val selectedTimezone =
                if (selectedTimezone?.name.isNullOrEmpty()) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                            0
                        )
                    }
                    var timeZoneName = ""
                    val prefs = SessionPrefs.instance
                    if (prefs != null) {
                        // An empty stored name falls through to the device's local zone id from
                        // DateHelper, so a name is always sent when no zone was picked.
                        timeZoneName = EventPrefs.getString(AppEnvironmentConfig, "TimeZoneName_", prefs, "")
                    }
                    if (timeZoneName.isEmpty()) {
                        timeZoneName = DateHelper.getLocalTimeZone(requireContext()).id
                    }
                    timeZoneName
                }
                else selectedTimezone?.name

            // Missing or empty short codes fall back to the app default short code.
            val selectedLanguageShortCode =
                if (selectedLanguage?.shortCode.isNullOrEmpty()) AppUtils
                    .getDefaultLanguageShortCode(requireContext())
                else selectedLanguage?.shortCode

            val timeFormat = if (has24HourFormat) "24" else "12"

            // All four values are strings, so the numeric language code is turned back into text
            // here.
            val webSettings = WebSettings(
                eventTimeFormat = timeFormat,
                languageId = selectedLanguageCode.toString(),
                timeZone = selectedTimezone,
                languageShortCode = selectedLanguageShortCode
            )
            // The button is left disabled and loading after the request is sent; only another
            // setButtonLoading call with false re-enables it.
            setButtonLoading(button = getBinding().progressButton, isLoading = true)
            getViewModel().fetchSettings(Request(payload = Payload(webSettings)))
        }

    }

    override fun onDestroyView() {
        // The registration check keeps the unregister call from failing when onStart never
        // registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because it writes to views; any posted String reaches it, so it
     * acts only on strings containing the marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneListCalled(event: String?) {
        event?.let {
            if (event.contains("TIMEZONE_LIST_CALLED")) {
                val context = requireContext()
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                        0
                    )
                }
                var timezoneDesc = ""
                val prefs = SessionPrefs.instance
                if (prefs != null) {
                    timezoneDesc = EventPrefs.getString(AppEnvironmentConfig, "TimeZoneDesc_", prefs, "")
                }
                val timezoneList =
                    if (getActivity() == null || getActivity() is ProfileSectionsActivity) (getActivity() as? ProfileSectionsActivity)?.timezones.orEmpty() else listOf()
                val timezone =
                    if (timezoneDesc.isEmpty()) null else timezoneList.find { it.description?.contains(timezoneDesc) == true || it.name?.contains(timezoneDesc) == true }
                // With no match, the device's default zone id is shown instead of a description.
                getBinding().actionText.text = timezone?.description ?: TimeZone.getDefault().id
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updatedSupportedLanguages: SupportedLanguage?) {
        // Exactly one or more languages give the "only in" message with the first language's
        // native name; none gives empty text.
        getBinding().subtitleText.text = if ((updatedSupportedLanguages?.supportedLanguages?.size ?: 0) > 0) requireContext().getString(
            R.string.THIS_EVENT_AVAILABLE_ONLY_IN,
            updatedSupportedLanguages?.supportedLanguages?.get(0)?.nativeName
        ) else ""

        // None or exactly one supported language keeps the subtitle visible and makes the language
        // row unclickable; only two or more hide the subtitle and allow opening the language
        // sheet.
        if (updatedSupportedLanguages?.supportedLanguages.isNullOrEmpty()) {
            getBinding().subtitleText.visibility = View.VISIBLE
            getBinding().topLayout.isClickable = false
            getBinding().topLayout.visibility = View.VISIBLE

        } else if ((updatedSupportedLanguages?.supportedLanguages?.size ?: 0) > 1) {
            getBinding().subtitleText.visibility = View.GONE
            getBinding().topLayout.visibility = View.VISIBLE
            getBinding().topLayout.isClickable = true
        } else {
            getBinding().subtitleText.visibility = View.VISIBLE
            getBinding().topLayout.isClickable = false
            getBinding().topLayout.visibility = View.VISIBLE

        }
    }

    override fun onStart() {
        // Registering before super.onStart means events posted while the fragment starts already
        // reach its subscribers; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
