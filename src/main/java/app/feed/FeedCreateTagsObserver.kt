/*
 * Applies three kinds of result to the post-creation screen, and kind chooses which. Kind 0 fills
 * the post input's dropdown with tag suggestions. Kind 1 ends the progress and loading state after
 * a failure. Any other kind shows the intro templates in a horizontal list, or passes an API error
 * to AppUtils. Each instance must observe a LiveData whose value type matches its kind.
 */
package app.feed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedCreateActivity
import app.adapters.IntroThumbAdapter
import app.adapters.TagSuggestionAdapter
import app.util.AppUtils

class FeedCreateTagsObserver(
    private val activity: FeedCreateActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        @Suppress("DEPRECATION")
        when (kind) {
            0 -> {

                val mResponse = value as CommonResponse<*>

                    val tagsValue = (mResponse.success?.data as TagSuggestionsResponse?)?.data
                    // The dropdown is filled only when the suggestion list is present. A null
                    // success, data or list fails the type check, so the input is left unchanged.
                    if (tagsValue is MutableList<*>) {

                        var tagSuggestionsItem: MutableList<DataX> =
                            (mResponse.success?.data as TagSuggestionsResponse?)?.data as MutableList<DataX>
                        val adapter = TagSuggestionAdapter(activity, tagSuggestionsItem)
                        // The adapter receives the activity's stateCallResponse before it is
                        // attached and the dropdown is opened.
                        adapter.stateResponse = activity.stateCallResponse
                        activity.getBinding()?.postInput?.setAdapter(adapter)
                        activity.getBinding()?.postInput?.showDropDown()
                    }

            }
            // Only the progress dialog and the post loading state are reset on this path.
            1 -> {
                val error : com.torritra.models.error.Error = value as com.torritra.models.error.Error
                activity.dismissProgress()
                activity.setPostLoading(false)
            }
            else -> {


                val response: CommonArrayResponse<TemplateVo> =
                    value as CommonArrayResponse<TemplateVo>
                if (response.error == null) {
                    if (response.success != null) {
                        if (response.success?.data != null) {
                            val templates = response.success?.data as ArrayList<TemplateVo>
                            // A blank TemplateVo is inserted at index 0, so the list starts with
                            // an empty entry ahead of the server templates. The cast keeps the
                            // response's own list, so that list itself gains the entry.
                            templates.add(0, TemplateVo())
                            // One FeedBackgroundLoader is made per reply and shared by every
                            // thumbnail in the adapter.
                            val loader = FeedBackgroundLoader(activity)
                            val introAdapter =
                                IntroThumbAdapter(activity, templates, loader)
                            activity.getBinding()?.templateList?.layoutManager =
                                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                            activity.getBinding()?.templateList?.adapter = introAdapter

                        }
                    }
                } else {
                    // Template errors go to the shared handler, and the list is left unchanged.
                    AppUtils.instance.handleApiError(
                        activity, response.error,
                        response.error?.message.toString()
                    )
                }
            }
        }
    }
}
