/*
 * A GET string request whose parsing step also reads the JSON body to drive the session screen.
 * Parsing runs off the UI thread, so every screen change is posted with runOnUiThread. A
 * next_live_clip object with an id loads a Vimeo embed. The other outcomes post SessionUiRunnable
 * with code 2 or 3. The decoded body is always returned as a success, with cache data from the
 * response headers.
 */
package app.session2

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.session.VimeoEmbedLoader
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NextLiveClipRequest(
    private val activity: SessionDetailActivity,
    url: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) :
    StringRequest(Request.Method.GET, url, listener, errorListener) {
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
        super.parseNetworkResponse(response)
        var jsonString = ""
        try {
            jsonString = String(response?.data!!, Charset.forName("UTF-8"))
            try {
                val jsonObject = JSONObject(jsonString)
                // Loads the announced next live clip once.
                if (jsonObject.has("next_live_clip") && jsonObject["next_live_clip"] != null) {
                    if (jsonObject.getJSONObject("next_live_clip") != null) {
                        val `object` = jsonObject.getJSONObject("next_live_clip")
                        if (`object`.has("id")) {
                            val vimeoEmbedUrl =
                                "https://player.vimeo.com/video/" + `object`.getString("id")
                            // isRegistered is cleared here on the parsing thread before the embed
                            // is posted, so a later response sees false and skips the embed.
                            if (activity.isRegistered) {
                                activity.isRegistered = false
                                activity.runOnUiThread(
                                    VimeoEmbedLoader(
                                        activity,
                                        vimeoEmbedUrl
                                    )
                                )
                            }
                        }
                    } else {
                        activity.runOnUiThread(SessionUiRunnable(activity, 2))
                    }
                } else {
                    // Code 3 is posted when the body is valid JSON but has no next_live_clip key.
                    activity.runOnUiThread(SessionUiRunnable(activity, 3))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // getJSONObject throws JSONException when the value is not an object. That case,
                // like a body that is not JSON, ends here with code 2.
                activity.runOnUiThread(SessionUiRunnable(activity, 2))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(SessionUiRunnable(activity, 3))
        }
        // Success is returned whatever the JSON checks found, so the listener still receives the
        // raw body string.
        val cacheEntry: Cache.Entry? = HttpHeaderParser.parseCacheHeaders(response)
        return Response.success(jsonString, cacheEntry)
    }
}
