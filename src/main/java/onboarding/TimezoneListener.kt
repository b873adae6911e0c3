package onboarding

import com.torritra.models.onboarding.Timezone

/**
 * Receives the event's time zones once BaseBindingActivity.fetchTimezones has loaded them.
 */
interface TimezoneListener {
    fun onTimezonesLoaded(timezone: ArrayList<Timezone>)
}
