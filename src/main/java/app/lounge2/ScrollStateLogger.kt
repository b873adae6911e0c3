/*
 * Turns nested-scroll state changes into FeatureFlag events on the default EventBus, with the flag
 * disabled while scrolling and enabled when idle, and prints a console line for each change.
 */
package app.lounge2

import app.model.FeatureFlag
import app.callbacks.NestedScrollCallback
import org.greenrobot.eventbus.EventBus

class ScrollStateLogger : NestedScrollCallback {

    override fun onScrollStateChanged(scrolling: Boolean) {
        if (scrolling) {
            println("Scroll state scrolling")
            val event = FeatureFlag()
            event.enabled = false
            EventBus.getDefault().post(event)
        } else if (!scrolling) {
            println("Scroll state idle")
            val event = FeatureFlag()
            event.enabled = true
            EventBus.getDefault().post(event)
        }
    }
}
