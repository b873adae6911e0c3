package app.lounge2

import app.callbacks.NestedScrollCallback
import app.model.FeatureFlag
import org.greenrobot.eventbus.EventBus

/**
 * Stream Q&A list scrolling of [fragment]: like the other lists, a scroll posts a disabled FeatureFlag
 * (what floats over the list hides) and its stop an enabled one.
 */
class QnaLayoutCallback(val fragment: QnaFragment) : NestedScrollCallback {
    override fun onScrollStateChanged(scrolling: Boolean) {
        val featureFlag = FeatureFlag()
        featureFlag.enabled = !scrolling
        EventBus.getDefault().post(featureFlag)
    }

    /** The Q&A rows' holder constants; DEFAULT_POSITION is the first row. */
    object ViewHolder {
        const val DEFAULT_POSITION = 0
    }
}
