/*
 * Reacts to live data results on the feed detail screen, choosing its behaviour by the mode fixed
 * at construction. Mode 0 turns a tag suggestion response into the comment input's mention
 * drop-down. Mode 1 routes a mention's hover result to the entity handler, or to a not-accessible
 * dialog when the matching tab has no label. Any other mode renders a newly posted comment. It
 * puts the comment at the top of the list, bumps the post's comment count, rebinds the post, shows
 * the success message, broadcasts the updated feed item within the app's package and scrolls to
 * the comments.
 */
package app.feed

import app.adapters.CommentsAdapter
import app.adapters.TagSuggestionAdapter as MentionSuggestionAdapter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.util.AppUtils
import app.util.EntityHoverHandler

class FeedDetailObserver2(private val activity: FeedDetailActivity, private val mode: Int) :
    Observer<Any?> {

    /**
     * The value is cast per mode without a type check, so each mode must only observe live data
     * carrying the type it casts to.
     */
    override fun onChanged(value: Any?) {

        when (mode) {
            0 -> {
                activity.let {

                    val response = value as CommonResponse<*>

                    // The suggestions are used only when the data is a list; otherwise this call
                    // changes nothing.
                    if ((response.success?.data as TagSuggestionsResponse?)?.data is MutableList<*>) {
                        val sets = (response.success?.data as TagSuggestionsResponse?)?.data as MutableList<DataX>
                        it.tagSuggestionAdapter = MentionSuggestionAdapter(it, sets)
                        // A null list counts as 0 and gets wrap-content height. For example, 6
                        // suggestions give a fixed 600-pixel drop-down, while 5 wrap their
                        // content.
                        val filterCount: Int = (response.success?.data as TagSuggestionsResponse?)?.data?.size ?: 0
                        val editText: CustomThemeMultiAutoCompleteTextView? = it.binding?.commentInput?.getEditTextView()
                        // Limit the drop-down height when there are many suggestions
                        if (filterCount > 5) {
                            editText?.setDropDownHeight(600)
                        } else {
                            editText?.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        it.binding?.commentInput?.getEditTextView()?.setAdapter(it.tagSuggestionAdapter)
                        // The adapter gets the activity's stateCallResponse after being set on the
                        // input and before the list is shown.
                        it.tagSuggestionAdapter?.stateResponse = it.stateCallResponse
                        // showDropDown opens the list right away, without waiting for the user to
                        // type more characters.
                        it.binding?.commentInput?.getEditTextView()?.showDropDown()
                    }

                }
            }
            1 -> {
                activity.let {

                    // A null hover result is ignored.
                    val entityhoverResponse = value as EntityHoverResponse?
                    if (entityhoverResponse != null) {
                        when {
                            // Each of AGENDA, ROOM and LOUNGE needs its tab to have a non-empty
                            // mobile label, and the ROOM case looks up the ROOMS tab. Any other
                            // type goes to the handler without this check.
                            entityhoverResponse.linkItem.response.meta?.c == "AGENDA" -> {
                                if (it.getMobileTabLabel("AGENDA").isEmpty()) {
                                    EntityHoverHandler.showNotAccessibleDialog(it, "AGENDA", it.getString(R.string.SESSION_NOT_ACCESSIBLE))
                                } else {
                                    EntityHoverHandler.handleEntityHover(it, entityhoverResponse, FeedDetailActivity::class.java.simpleName, "")
                                }

                            }
                            entityhoverResponse.linkItem.response.meta?.c == "ROOM" -> {
                                if (it.getMobileTabLabel("ROOMS").isEmpty()) {
                                    EntityHoverHandler.showNotAccessibleDialog(it, "ROOM", it.getString(R.string.ROOM_NOT_ACCESSIBLE))
                                } else {
                                    EntityHoverHandler.handleEntityHover(it, entityhoverResponse, FeedDetailActivity::class.java.simpleName, "")
                                }

                            }
                            entityhoverResponse.linkItem.response.meta?.c == "LOUNGE" -> {
                                if (it.getMobileTabLabel("LOUNGE").isEmpty()) {
                                    EntityHoverHandler.showNotAccessibleDialog(it, "LOUNGE", it.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                                } else {
                                    EntityHoverHandler.handleEntityHover(it, entityhoverResponse, FeedDetailActivity::class.java.simpleName, "")
                                }

                            }
                            else -> {
                                EntityHoverHandler.handleEntityHover(it, entityhoverResponse, FeedDetailActivity::class.java.simpleName, "")
                            }
                        }

                    }
                }
            }
            else -> {
                activity.let {
                    // Only a response with no error and a non-null CommentsItem is rendered; the
                    // cast in this condition also lets later lines use value as CommonResponse.
                    if ((value as CommonResponse<*>).error == null && value.success?.data as CommentsItem? != null) {
                        it.binding?.recyclerList?.visibility = View.VISIBLE
                        val commentsItem: CommentsItem? = value.success?.data as CommentsItem?
                        if (it.comments == null) {
                            it.comments = arrayListOf()
                            it.commentsAdapter = CommentsAdapter(it, it)
                            it.binding?.recyclerList?.adapter = it.commentsAdapter
                        } else {
                            it.comments?.clear()
                        }
                        if (commentsItem != null) {
                            // Inserting at index 0 puts the new comment at the top, and
                            // notifyDataSetChanged then redraws the whole list.
                            it.commentsAdapter?.comments?.add(0, commentsItem)
                        }
                        it.commentsAdapter?.notifyDataSetChanged()
                        it.binding?.commentInput?.setText("")
                        // A null count is treated as 0, so the first comment sets it to 1;
                        // bindFeed then redraws the post with the new count.
                        it.feedItem?.commentCount = (it.feedItem?.commentCount ?: 0) + 1
                        it.feedItem?.let { item -> it.bindFeed(item) }
                        // The success message is shown through the API error helper, with no error
                        // object passed.
                        AppUtils.handleApiError(it, null, value.success?.message.toString())
                        // The broadcast is limited to this app's package and carries the updated
                        // feed item under FeedCommentData.
                        val intent = Intent()
                        intent.action = "com.example.ACTION_SOMETHING"
                        intent.setPackage(it.packageName)
                        intent.putExtra("FeedCommentData", it.feedItem)
                        it.sendBroadcast(intent)
                        // Scrolling is posted so it runs after the pending layout, once the new
                        // comment row is in place.
                        it.binding?.scrollContainer?.post { it.scrollToComments() }
                    }

                }
            }
        }

    }
}
