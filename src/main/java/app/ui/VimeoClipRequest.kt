/*
 * Volley GET string request that parses the reply on Volley's worker thread. It looks for the next
 * live clip in the JSON and updates the activity's welcome views. The body is decoded as UTF-8 and
 * returned as a success with cache headers parsed from the same response, whether or not a clip
 * was found, and every UI change is posted with runOnUiThread.
 */
package app.ui

import com.android.volley.Request
import com.android.volley.Response
import com.torritra.ui.activity.BranoTecActivity
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class VimeoClipRequest(
    val activity: BranoTecActivity,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) :
    StringRequest(Request.Method.GET, url, listener, errorListener) {
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var responseString = ""
        try {
            responseString = String(response.data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(
                WelcomeViewsRunnable(
                    activity,
                    2
                )
            )
            return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response))
        }
        try {
            val jsonObject = JSONObject(responseString)
            // A reply without next_live_clip takes the WelcomeHideRunnable branch. A value that is
            // not an object makes getJSONObject throw JSONException, which the catch below
            // handles.
            if (jsonObject.has("next_live_clip") && jsonObject["next_live_clip"] != null) {
                if (jsonObject.getJSONObject("next_live_clip") != null) {
                    val liveClip = jsonObject.getJSONObject("next_live_clip")
                    if (liveClip.has("id")) {
                        val clipId = liveClip.getString("id")
                        // The clip id goes into the player URL that ClipLoadRunnable loads on the
                        // UI thread.
                        val clipUrl = "https://player.vimeo.com/video/$clipId"
                        // Only the first clip found is loaded
                        if (activity.clipLoadPending) {
                            // The pending flag is cleared before posting, so a later reply does
                            // not start a second load.
                            activity.clipLoadPending = false
                            activity.runOnUiThread(BranoTecActivity.ClipLoadRunnable(activity, clipUrl))
                        }
                    }
                } else {
                    activity.runOnUiThread(
                        WelcomeViewsRunnable(
                            activity,
                            1
                        )
                    )
                }
            } else {
                activity.runOnUiThread(
                    WelcomeHideRunnable(
                        activity,
                        1
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // Malformed JSON runs WelcomeAnimationRunnable, and the raw string is still returned
            // as a success below.
            activity.runOnUiThread(
                WelcomeAnimationRunnable(
                    activity,
                    2
                )
            )
        }
        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response))
    }
}
