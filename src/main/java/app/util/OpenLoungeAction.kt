/*
 * A callable action that opens the lounge tab for a tagged entity, carrying its hover response and
 * source string. Inside MainActivity it switches tabs in place, passing these in a Bundle. From
 * any other activity it starts MainActivity with the same values as intent extras and finishes the
 * caller.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.ui.activity.main.MainActivity

class OpenLoungeAction(
    private val activity: Activity,
    private val entityResponse: EntityHoverLoungeResponse,
    private val source: String,
) : () -> Unit {
    override fun invoke() {
        if (activity is MainActivity) {
            val bundle = Bundle()
            bundle.putString(
                "NavigateTo",
                "LOUNGE"
            )
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                entityResponse
            )
            bundle.putString(
                "TAG_ENTITY_SOURCE",
                source
            )
            // The tab name and the NavigateTo value must both be "LOUNGE" for the tab to receive
            // the entity data.
            activity.navigateToTab(
                "LOUNGE",
                bundle
            )
        } else {
            val intent = Intent(
                activity,
                MainActivity::class.java
            )
            intent.putExtra(
                "NavigateTo",
                "LOUNGE"
            )
            intent.putExtra(
                "TAG_ENTITY_RESPONSE_DATA",
                entityResponse
            )
            intent.putExtra(
                "TAG_ENTITY_SOURCE",
                source
            )
            activity.startActivity(intent)
            // Finishing removes the calling activity from the back stack, so pressing Back from
            // the lounge does not return to it.
            activity.finish()
        }
    }
}
