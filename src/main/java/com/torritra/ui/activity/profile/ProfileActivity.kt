/*
 * Runs the profile screen. onCreate colors the status bar from the theme and picks matching icon
 * contrast, binds the layout, shows the profile fragment, then starts timezone loading, a deferred
 * task holding a profile-fields request body, and a state call while a progress dialog shows.
 * View-model responses and errors arrive through observers tied to this activity's lifecycle, and
 * scan-lead notifications come over the default EventBus from registration in onCreate until
 * onDestroy.
 */
package com.torritra.ui.activity.profile

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.fragments.DeferredTaskRunnable
import androidx.databinding.DataBindingUtil
import app.binding.ActivityProfileBinding
import app.cover.AppEnvironmentConfig
import app.navigation.FragmentNavigator
import app.responses.ResponseObserver
import app.ui.ResponseObserver2
import app.util.AppUtils
import androidx.core.graphics.ColorUtils
import onboarding.TimezoneListener
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.scan_lead.ScanLeadNotification
import com.torritra.viewmodels.user.ProfileSettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import profile.ui.ProfileActivityBase
import theme.ThemeColors

class ProfileActivity : ProfileActivityBase("ProfileActivity") {

    /**
     * Targets frmProfileContainer, so navigate is called only after setContentView has put that
     * container view in place.
     */
    var fragmentNavigator = FragmentNavigator(this, R.id.frmProfileContainer)
    val settingViewModel: ProfileSettingViewModel by viewModels()
    private lateinit var binding: ActivityProfileBinding
    /**
     * Starts empty and is filled by appending whatever the timezone listener delivers, so earlier
     * readers see no timezones.
     */
    var timezones: ArrayList<Timezone> = ArrayList()

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ⚠️ Make sure there's a light status bar in light mode
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        val background: Int = window.statusBarColor
        // Luminance runs from 0 to 1; black gives 0 and counts as dark, white gives 1 and counts
        // as light.
        val isColorDark: Boolean = ColorUtils.calculateLuminance(background) < 0.5
        val decorView: View = window.decorView
        // The light-status-bar flag exists only from API 23, so older devices keep their default
        // status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var systemUiFlags: Int = decorView.systemUiVisibility
            systemUiFlags = if (isColorDark) {
                // Dark background: clear the flag so the status bar icons are drawn light and stay
                // readable.
                systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // Light background: set the flag so the icons are drawn dark against it.
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = systemUiFlags
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)

        fragmentNavigator.navigate(AppFragmentState.PROFILE_FRAGMENT, null, false)

        // Timezones come back through this listener rather than a return value.
        fetchTimezones(object : TimezoneListener {
            override fun onTimezonesLoaded(timezoneList: ArrayList<Timezone>) {
                timezones.addAll(timezoneList)
            }
        })

        val requestBody = Request(Payload(UserProfileFieldsItem()))
        // Posted to the main looper, the task runs no sooner than 500 ms later, after onCreate has
        // returned.
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredTaskRunnable(this, requestBody),
            500L
        )
        // Shown right after the deferred task is queued, so it is already up when that task runs.
        showProgressDialog(this)
        //getting response from profile setting

        settingViewModel.profileSettingResponse.observe(this, ResponseObserver2(this))
        // This and the response observer above use the activity as lifecycle owner, so they stop
        // receiving once it is destroyed.
        settingViewModel.error.observe(this, ResponseObserver(this))
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeat registration.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        fetchStateCall(this, eventId = AppEnvironmentConfig.eventId, cameFrom = "ProfileActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus drops its reference to this destroyed
        // activity.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which showing the snackbar needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNotification(notification: ScanLeadNotification) {
        AppUtils.showSnackbar(this, notification.notificationMessage, window.decorView as ViewGroup, 3000)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
