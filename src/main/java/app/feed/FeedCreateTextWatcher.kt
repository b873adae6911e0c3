/*
 * Keeps the composer's counter, link-preview scheduling, feed type and post button in step with
 * the text field. Android calls onTextChanged before afterTextChanged for each edit. The first
 * cancels any pending linkRunnable, and the second may schedule it again, so a preview runs only
 * once linkDelay passes with no further edit. Both callbacks read feedTypeName, so a switch back
 * to discussion made here governs the button rules of the next edit.
 */
package app.feed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * URL-detection debounce + per-feedType post-button enabler.
 *
 *  - afterTextChanged(): character counter, debounced link-preview dispatch
 *    when feedType == discussion and the input looks like a URL, link-panel
 *    teardown when links+empty.
 *  - onTextChanged(): per-feedType post-button enablement.
 *
 * The pending `linkRunnable` is removed on every change and posted again with
 * `linkDelay` when the text is a valid URL.
 */
class FeedCreateTextWatcher(private val activity: FeedCreateActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Counts down from 1000: 12 characters show 988, and text longer than 1000 shows a
        // negative number.
        activity.getBinding()?.charCount?.text = (1000 - (s?.length ?: 0)).toString()
        if (activity.feedTypeName.equals(FeedType.DISCUSSION.toString(), ignoreCase = true)) {
            if (s.toString().startsWith("http") ||
                s.toString().startsWith("https")
            ) {
                // The prefix test only filters; URLUtil.isValidUrl decides, and lastUpdateTime
                // records when the preview was scheduled.
                if (URLUtil.isValidUrl(s.toString())) {
                    activity.lastUpdateTime = System.currentTimeMillis()
                    activity.handler.postDelayed(activity.linkRunnable, activity.linkDelay)
                }
            } else {
                // Plain text in a discussion drops any earlier link preview.
                activity.previewLink = null
                activity.feedTypeName = FeedType.DISCUSSION.toString()
            }
        } else if (activity.feedTypeName.equals(FeedType.LINKS.toString(), ignoreCase = true) &&
            s.toString().isEmpty()
        ) {
            // Clearing the field in links mode leaves links mode, so the link option goes and
            // discussion rules apply again.
            activity.updateLinkOption(false)
            activity.feedTypeName = FeedType.DISCUSSION.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.handler.removeCallbacks(activity.linkRunnable)
        when {
            activity.feedTypeName.equals(FeedType.DISCUSSION.toString(), ignoreCase = true) -> {
                // Discussion needs text and a post permission of YES in any case; a null
                // navigateResponse gives false.
                activity.setPostButtonEnabled(
                    s.toString().trim().isNotEmpty() &&
                        activity.navigateResponse?.communityFunctionality?.post.equals(
                            "YES",
                            ignoreCase = true,
                        ),
                )
            }
            activity.feedTypeName.equals(FeedType.LINKS.toString(), ignoreCase = true) -> {
                activity.setPostButtonEnabled(
                    s.toString().trim().isNotEmpty() && activity.previewLink != null,
                )
            }
            activity.feedTypeName.equals(FeedType.PHOTO.toString(), ignoreCase = true) ||
                activity.feedTypeName.equals(FeedType.VIDEO.toString(), ignoreCase = true) -> {
                // Photo and video accept either text or an uploaded image, but never while an
                // upload is in flight.
                activity.setPostButtonEnabled(
                    (s.toString().trim().isNotEmpty() || activity.uploadedImageName != null) &&
                        !activity.isUploading,
                )
            }
            activity.feedTypeName.equals(FeedType.INTRO.toString(), ignoreCase = true) -> {
                activity.setPostButtonEnabled(s.toString().trim().isNotEmpty())
            }
            activity.feedTypeName.equals(FeedType.POLLS.toString(), ignoreCase = true) -> {
                // Polls defer to validatePost; a type matching no branch leaves the button as it
                // was.
                activity.validatePost(s.toString().trim())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }
}
