/*
 * Handles a loaded time zone list. It fills in the description for the name in timezoneName and
 * saves both strings under keys for the current event. It starts onboarding once, when the
 * activity has web tabs.
 */
package app.ui.main

import app.cover.AppEnvironmentConfig
import app.util.SessionPrefs
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref
import onboarding.TimezoneListener

class TimezoneListCallback(private val timezoneDesc: Ref.ObjectRef<String>,
                           private val activity: MainActivity,
                           private val timezoneName: Ref.ObjectRef<String>
): TimezoneListener
{
    override fun onTimezonesLoaded(timezone: ArrayList<Timezone>) {
        val name = timezoneName.element

        // the description is taken only when exactly one time zone has the name
        val match = timezone.singleOrNull { it.name == name }
        // With no match or several matches, timezoneDesc keeps its earlier value, which is then
        // saved as is.
        if (match != null) {
            timezoneDesc.element = match.description ?: ""
        }

        // save the time zone name and description for the current event
        val timezName: String = timezoneName.element
        val timezDesc: String = timezoneDesc.element
        // For example, event id 42 gives the keys TimeZoneName_42 and TimeZoneDesc_42.
        SessionPrefs.from(activity)?.putString("TimeZoneName_"+ AppEnvironmentConfig.eventId,   timezName)
        SessionPrefs.from(activity)?.putString("TimeZoneDesc_"+ AppEnvironmentConfig.eventId,   timezDesc)
        // onboardingStarted is set only when the menu is non-empty, so a later call tries again if
        // no tabs were available.
        if (!activity.onboardingStarted) {
            val menuItemsTemp = activity.getWebTabs(activity.stateCallResponse3)
            if (!menuItemsTemp.isNullOrEmpty()) {
                activity.onboardingStarted = true
                activity.refreshBottomMenu()
                activity.setBottomBarVisible(true)
            }
        }
    }
}
