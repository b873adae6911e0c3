package app.lounge2

import app.callbacks.NestedScrollCallback
import app.model.FeatureFlag
import org.greenrobot.eventbus.EventBus

/**
 * Chat scrolling of [fragment]: like the other lists, a scroll posts a disabled FeatureFlag
 * (what floats over the list hides) and its stop an enabled one.
 */
class ScrollEndCallback(val fragment: GroupChatFragment) : NestedScrollCallback {
    override fun onScrollStateChanged(scrolling: Boolean) {
        val featureFlag = FeatureFlag()
        featureFlag.enabled = !scrolling
        EventBus.getDefault().post(featureFlag)
    }
}
