/*
 * Intercepts each OkHttp request, adds JSON accept and content-type headers, a language header and
 * an Authorization header read from SessionPrefs, then sends the copy down the chain. If
 * SessionPrefs has no instance yet, it creates one first, so whichever caller sets it up first
 * fixes the preferences file it reads.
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

class ApiHeaderInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        // addHeader appends, so any of these headers the request already has end up duplicated.
        val requestBuilder: Request.Builder = request.newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("language", AppUtils.getLanguageHeader(context, true))

        // session preferences are set up on first use
        if(SessionPrefs.instance==null)
        {
            val keyPrefStr:String = "TORRITRA_APP" + "_" + context.getString(R.string.app_name) + "_" + Store.eventType
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.mPrefsKey = context.getSharedPreferences(keyPrefStr, Context.MODE_PRIVATE)
        }

        return chain.proceed(requestBuilder.addHeader(
            "Authorization",
            SessionPrefs.instance?.getString(
                "AccessToken",
                ""
            ) ?: ""
        ).build())
    }
}
