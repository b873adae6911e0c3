/*
 * Holds process-wide tracking state in one singleton, read and written directly by callers.
 */
package com.torritra.utils.eventtracking

import com.torritra.di.Store
import java.util.concurrent.TimeUnit

object EventTrackingHelper {
    /**
     * Evaluated once, on first access to the object: 15 minutes in PROD, otherwise 2.
     */
    var timeoutMinutes: Long = if(Store.environment == Store.Environments.PROD.toString()) 15 else 2
    val timeUnit: TimeUnit = TimeUnit.MINUTES
    var isTracking : Boolean = false
    /** Set when a session video goes into picture-in-picture. */
    var isPipMode: Boolean = false
    enum class UserState{
        ACTIVE,
        INACTIVE,
        LEAVE,
        NONE
    }
    var userState : UserState = UserState.NONE
}
