package userusecases

import app.repository2.TimezoneSource

/**
 * The time zones through the time-zone API.
 */
class UserTimeZoneState(val api: TimezoneSource)
