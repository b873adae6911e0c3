package app.feed.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.EntityHoverHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.EntityHoverResponse

/**
 * The feed screen's view-model results: kind 0 a tapped tag's entity (opened through
 * EntityHoverHandler), kind 1 the community settings, which decide whether "create post" shows.
 */
class FeedDataObserver(private val fragment: FeedsFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (!fragment.isAdded) return
        when (kind) {
            0 -> {
                val hover = value as EntityHoverResponse? ?: return
                EntityHoverHandler.handleEntityHover(
                    fragment.requireActivity(),
                    hover,
                    FeedsFragment::class.java.simpleName,
                    ""
                )
            }
            else -> {
                val response = value as CommonResponse<*>? ?: return
                if (response.error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, response.error, response.error?.message ?: "")
                    return
                }
                val navigate = response.success?.data as NavigateCallResponse?
                fragment.navigateCallResponse = navigate
                // Creating a post stays possible while any kind of post is allowed ("YES").
                val community = navigate?.communityFunctionality
                val canCreate = community == null || listOf(
                    community.post, community.photo, community.video, community.poll, community.intro
                ).any { it.equals("YES", true) }
                fragment.fragmentLayoutBinding.clCreatePost.visibility = if (canCreate) View.VISIBLE else View.GONE
            }
        }
    }
}
