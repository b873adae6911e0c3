/*
 * Adds the same JSON, language and Authorization headers to every request as the other header
 * interceptors, and creates the shared SessionPrefs instance on first use. The token is looked up
 * on each request, so a token saved after the client is built is still picked up.
 */
package app.di.providers

import android.content.Context
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppHeaderInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("language", AppUtils.getLanguageHeader(context,
                true))

        // session preferences are set up on first use
        if(SessionPrefs.instance==null)
        {
            // For example, app_name "Expo" and eventType "X" give the prefs file
            // "TORRITRA_APP_Expo_X".
            val keyPrefStr:String = "TORRITRA_APP" + "_" + context.getString(R.string.app_name) + "_" + Store.eventType
            SessionPrefs.instance = SessionPrefs()
            // MODE_PRIVATE keeps the preferences file readable only by this app.
            SessionPrefs.instance?.mPrefsKey = context.getSharedPreferences(keyPrefStr, Context.MODE_PRIVATE)
        }

        // A null lookup result still sends the Authorization header, with an empty value.
        return chain.proceed(requestBuilder.addHeader(
            "Authorization",
            SessionPrefs.instance?.getString(
                "AccessToken",
                ""
            ) ?: ""
        ).build())
    }
}
