/*
 * Fetches the next live clip with a GET request and decides, while parsing the reply, what the
 * product video activity should do next. If the body holds a next_live_clip object with an id, it
 * builds a player URL from that id and posts it to the UI thread, gated by canLoadNextClip. A
 * missing key or malformed JSON posts other handlers instead. The decoded body, or an empty string
 * if decoding fails, is returned as the success result.
 */
package app.injection

import com.android.volley.Response
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NextLiveClipRequest(
    private val activity: ProductVideoActivity,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(0, url, listener, errorListener) { // method 0 is GET
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)

        var json = ""
        try {
            json = String(response.data, Charset.forName("UTF-8"))

            try {
                val jObj = JSONObject(json)
                if (jObj.has("next_live_clip") && jObj["next_live_clip"] != null) {
                    if (jObj.getJSONObject("next_live_clip") != null) {
                        val jA = jObj.getJSONObject("next_live_clip")
                        if (jA.has("id")) {
                            val videoId = jA.getString("id")
                            val videoUrl = "https://player.vimeo.com/video/$videoId"
                            // The flag is cleared before the runnable is posted. Repeated
                            // responses therefore load a clip at most once while the flag stays
                            // false.
                            if (activity.canLoadNextClip) {
                                activity.canLoadNextClip = false
                                activity.runOnUiThread(ProductVideoActivity.VideoUrlRunnable(activity, videoUrl))
                            }
                        }
                    } else {
                        activity.runOnUiThread(ProductVideoClickHandler(activity, 1))
                    }
                } else {
                    // Reached when the reply lacks the next_live_clip key. A value that is present
                    // but not an object makes getJSONObject throw JSONException, which takes the
                    // catch branch below.
                    activity.runOnUiThread(ProductVideoVisibilityHandler(activity, 2))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.runOnUiThread(ProductVideoShowHandler(activity, 1))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(ProductVideoClickHandler(activity, 2))
        }

        // Volley runs parsing off the UI thread, which is why every change to the activity above
        // goes through runOnUiThread.
        return Response.success(json, HttpHeaderParser.parseCacheHeaders(response))
    }
}
