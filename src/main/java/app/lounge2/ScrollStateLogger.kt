package app.lounge2

import app.model.FeatureFlag
import app.scroll.NestedScrollCallback

class ScrollStateLogger : NestedScrollCallback {

    /**
     * While scrolling it posts a FeatureFlag with enabled false, and when idle it posts one with
     * enabled true.
     */
    override fun onScrollStateChanged(scrolling: Boolean) {
        if (scrolling) {
            println("Scroll state scrolling")
            val event = FeatureFlag()
            event.enabled = false
            qj.b_2.b().g(event)
        } else if (!scrolling) {
            println("Scroll state idle")
            val event = FeatureFlag()
            event.enabled = true
            qj.b_2.b().g(event)
        }
    }
}
