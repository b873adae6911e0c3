/*
 * Applies LiveData results to the post-creation screen, and kind chooses which one. Kind 0 is the
 * navigate reply: it greys out disabled post types and may open the only enabled type at once. Any
 * other kind is the create-post reply: on success it logs an analytics event, stops loading,
 * broadcasts the new FeedsItem and closes the screen. A moderation-pending error is broadcast the
 * same way, and other errors go to AppUtils.handleApiError. Each instance must observe a LiveData
 * whose value type matches its kind, because the value is cast to that type.
 */
package app.feed

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.util.AppUtils
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedCreateActivity
import org.json.JSONObject
import androidx.core.content.ContextCompat

/**
 * kind is fixed for the observer's lifetime and picks the branch in onChanged. The activity is
 * read and changed on every callback.
 */
class FeedCreateResultObserver(
    private val activity: FeedCreateActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        @Suppress("DEPRECATION")
        when (kind) {
            0 -> {

                var mResponse = value as CommonResponse<*>

                if (mResponse.error == null) {
                    // Stored on the activity before the checks below, which run only when the
                    // response carries communityFunctionality.
                    activity.navigateResponse =
                        (mResponse.success?.data as NavigateCallResponse?)

                    if (activity.navigateResponse?.communityFunctionality != null) {


                        // Each disabled type gets a grey tint on its layout and a grey icon. Its
                        // icon click is replaced by FeedOptionClickListener, or by
                        // FeedCreateClickListener for polls, with 4 for photo, video and poll and
                        // 5 for intro.
                        if (!activity.isPhotoEnabled()) {
                            activity.getBinding()?.photoLayout?.backgroundTintList = ContextCompat.getColorStateList(activity,R.color.color_60_f0f0f0)
                            activity.getBinding()?.photoIcon?.setColorFilter(
                                ContextCompat.getColor(activity,R.color.color_808080),
                                PorterDuff.Mode.SRC_IN)
                            activity.getBinding()?.photoIcon?.setOnClickListener(
                                FeedOptionClickListener(activity, 4))
                        }
                        if (!activity.isVideoEnabled()) {
                            activity.getBinding()?.videoLayout?.backgroundTintList = ContextCompat.getColorStateList(activity,R.color.color_60_f0f0f0)
                            activity.getBinding()?.videoIcon?.setColorFilter(
                                ContextCompat.getColor(activity,R.color.color_808080),
                                PorterDuff.Mode.SRC_IN)
                            activity.getBinding()?.videoIcon?.setOnClickListener(
                                FeedOptionClickListener(activity, 4))
                        }
                        if (!activity.isPollEnabled()) {
                            activity.getBinding()?.pollLayout?.backgroundTintList = ContextCompat.getColorStateList(activity,R.color.color_60_f0f0f0)
                            activity.getBinding()?.pollIcon?.setColorFilter(
                                ContextCompat.getColor(activity,R.color.color_808080),
                                PorterDuff.Mode.SRC_IN)
                            activity.getBinding()?.pollIcon?.setOnClickListener(
                                FeedCreateClickListener(activity, 4))
                        }
                        if (!activity.isIntroEnabled()) {
                            activity.getBinding()?.introLayout?.backgroundTintList = ContextCompat.getColorStateList(activity,R.color.color_60_f0f0f0)
                            activity.getBinding()?.introIcon?.setColorFilter(
                                ContextCompat.getColor(activity,R.color.color_808080),
                                PorterDuff.Mode.SRC_IN)
                            activity.getBinding()?.introIcon?.setOnClickListener(
                                FeedOptionClickListener(activity, 5))
                        }

                        // When plain posting is off and exactly one of photo, poll, intro and
                        // video is on, that option opens through a simulated click. For example,
                        // photo on and the other three off clicks photoLayout. Photo and video
                        // click their layouts, while poll and intro click their icons. With none
                        // or two or more enabled, the user chooses.
                        if (!activity.isPostEnabled() && (activity.isPhotoEnabled() && !activity.isPollEnabled() && !activity.isIntroEnabled() && !activity.isVideoEnabled())) {
                            activity.getBinding()?.photoLayout?.performClick()
                        } else if (!activity.isPostEnabled() && (!activity.isPhotoEnabled() && activity.isPollEnabled() && !activity.isIntroEnabled() && !activity.isVideoEnabled())) {
                            activity.getBinding()?.pollIcon?.performClick()
                        } else if (!activity.isPostEnabled() && (!activity.isPhotoEnabled() && !activity.isPollEnabled() && activity.isIntroEnabled() && !activity.isVideoEnabled())) {
                            activity.getBinding()?.introIcon?.performClick()
                        }
                        else if (!activity.isPostEnabled() && (!activity.isPhotoEnabled() && !activity.isPollEnabled() && !activity.isIntroEnabled() && activity.isVideoEnabled())) {
                            activity.getBinding()?.videoLayout?.performClick()
                        }

                    }
                }
            }
            else -> {

                // An error-free reply counts as success here, even before success and data are
                // checked.
                val mCreateResponse: CommonResponse<FeedsItem> = value as CommonResponse<FeedsItem>
                if (mCreateResponse.error == null) {
                    val bundle = Bundle()
                    // The Bundle stays empty, and the JSONObject collects the event properties.
                    var jsonObject = JSONObject()

                    // Re-enabled on every error-free reply, even if no data comes back below.
                    activity.setPostButtonEnabled(true)

                    // The event type is "text" for discussion and links, "media" for photo and
                    // video, and "intro" or "poll" for those kinds. Names are compared ignoring
                    // case. A type that matches none leaves out both "type" and "post id".
                    if (activity.feedTypeName.equals(FeedType.DISCUSSION.toString(),true)) {
                        jsonObject.put("type", "text" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    }
                    else if (activity.feedTypeName.equals(FeedType.LINKS.toString(),true)) {
                        jsonObject.put("type", "text" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    }
                    else if (activity.feedTypeName.equals(FeedType.PHOTO.toString(),true)) {
                        jsonObject.put("type", "media" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    } else if (activity.feedTypeName.equals(FeedType.VIDEO.toString(),true)) {
                        jsonObject.put("type", "media" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    } else if (activity.feedTypeName.equals(FeedType.INTRO.toString(),true)) {
                        jsonObject.put("type", "intro" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    } else if (activity.feedTypeName.equals(FeedType.POLLS.toString(),true)) {
                        jsonObject.put("type", "poll" )
                        jsonObject.put("post id", mCreateResponse.success?.data?.id)
                    }

                    // "has tag" is "N" when the input's metaBlocksEntity is null or empty.
                    // Otherwise it is "Y", and that list is added under "entity tagged".
                    if(activity.getBinding()?.postInput?.metaBlocksEntity.isNullOrEmpty()){
                        jsonObject.put("has tag", "N")
                    }else{
                        jsonObject.put("has tag", "Y")
                        jsonObject.put("entity tagged", activity.getBinding()?.postInput?.metaBlocksEntity as List<String>)
                    }

                    // Logged to Amplitude with the screen's simple class name. This happens before
                    // checking whether the reply carries data.
                    AnalyticsTracker(11).logEvent(activity,
                        AnalyticsModeEnum.AMPLITUDE.toString(), "create post",
                        FeedCreateActivity::class.java.simpleName, bundle,
                        jsonObject)

                    activity.setPostLoading(false)
                    // The broadcast and closing happen only when both success and its data are
                    // non-null. An error-free reply without data stops loading but leaves the user
                    // on the screen.
                    if (mCreateResponse.success != null) {
                        if (mCreateResponse.success?.data != null) {
                            // Intro posts take introType from the screen before the
                            // broadcast.
                            if (activity.feedTypeName.equals(FeedType.INTRO.toString(),true)) {
                                (mCreateResponse.success?.data as FeedsItem?)?.introType = activity.introType
                            }

                            // The broadcast carries ModeratorDataFeed false, the created item and
                            // the reply message. A missing message is sent as the text "null"
                            // because toString is called on a nullable value.
                            val broadcastIntent = Intent()
                            broadcastIntent.action = "com.example.ACTION_SOMETHING"
                            broadcastIntent.putExtra("ModeratorDataFeed", false)
                            broadcastIntent.putExtra("CreateFeedData", mCreateResponse.success?.data as FeedsItem?)
                            broadcastIntent.putExtra("FeedMessage", mCreateResponse.success?.message.toString())
                            activity.sendBroadcast(broadcastIntent)
                            activity.onBackPressed()
                        }
                    }
                } else {
                    // Every error re-enables the post button and stops loading before the error
                    // code is checked.
                    activity.setPostButtonEnabled(true)
                    activity.setPostLoading(false)
                    // A WAIT_MODERATOR_APPROVE code, in any letter case, is treated like a
                    // success. The same action is broadcast with ModeratorDataFeed true and the
                    // error message, and the screen closes.
                    if (mCreateResponse.error?.code.equals("WAIT_MODERATOR_APPROVE",true)) {
                        val broadcastIntent = Intent()
                        broadcastIntent.action = "com.example.ACTION_SOMETHING"
                        broadcastIntent.putExtra("ModeratorDataFeed", true)
                        broadcastIntent.putExtra("ModeratorMessage", mCreateResponse.error?.message)
                        activity.sendBroadcast(broadcastIntent)
                        activity.onBackPressed()
                    } else {
                        // Other errors keep the user on the screen. The error and its message go
                        // to the shared handler, and a null message arrives as the text "null".
                        AppUtils.instance.handleApiError(
                            activity, mCreateResponse.error,
                            mCreateResponse.error?.message.toString()
                        )
                    }
                }
            }
        }
    }
}
