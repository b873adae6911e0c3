/*
 * Builds each outgoing request anew with accept, Content-Type, language and Authorization headers
 * before it proceeds down the OkHttp chain. The Authorization value is the stored AccessToken from
 * the SessionPrefs singleton, which this method creates and binds to a preferences file when
 * absent. An existing instance is reused as is, whatever file it was bound to.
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

class SessionHeaderInterceptor(val context: Context) : Interceptor {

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
            // The file name joins "TORRITRA_APP", app_name and Store.eventType with underscores, so
            // the token is read per event type.
            val keyPrefStr:String = "TORRITRA_APP" + "_" + context.getString(R.string.app_name) + "_" + Store.eventType
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.mPrefsKey = context.getSharedPreferences(keyPrefStr, Context.MODE_PRIVATE)
        }

        // build() makes a new immutable request, and the original request is left unchanged.
        return chain.proceed(requestBuilder.addHeader(
            "Authorization",
            SessionPrefs.instance?.getString(
                "AccessToken",
                ""
            ) ?: ""
        ).build())
    }
}
