/*
 * Reacts to the system recent-apps and home keys on the session detail screen. It calls
 * updateMessageStyle(false) on the activity when the session is not live, its start time has
 * passed and the web view is not loaded.
 */
package app.session2

import app.util.SystemDialogListener
import com.torritra.enumeration.SessionEnum
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionAutoPlayCallback(val activity: SessionDetailActivity) :
    SystemDialogListener {

    override fun onRecentAppsPressed() {
        val resources = activity.resources
        // Non-zero when the device uses two-button or gesture navigation
        val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        val hasNavigationBar = if (resourceId > 0) {
            resources.getInteger(resourceId)
        } else {
            0
        }
        // Compared with the home-key path, this adds one condition: the navigation mode must be
        // non-zero. When the resource lookup fails, resourceId is 0 and the branch is skipped.
        if (hasNavigationBar != 0 && !activity.isLive && (activity.currentPosition == 1 || (activity.liveStreamType != SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) && activity.sessionStartTime <= System.currentTimeMillis()) {
            if (!activity.isWebViewLoaded)
                activity.updateMessageStyle(false)
        }
    }

    override fun onHomeKeyPressed() {
        // This is the same gate as above without the navigation check: not live, currentPosition
        // equal to 1 or a stream type other than YOUTUBE, and a start time at or before now.
        if (!activity.isLive && (activity.currentPosition == 1 || (activity.liveStreamType != SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) && activity.sessionStartTime <= System.currentTimeMillis()) {
            if (!activity.isWebViewLoaded)
                activity.updateMessageStyle(false)
        }
    }

}
