package app

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The app-wide holder of the Volley request queue that the session screen sends its live-clip
 * status requests through; built once, on the application context.
 */
class MyApplication private constructor(context: Context) {

    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    fun getFeedView(): RequestQueue = requestQueue

    companion object {
        @Volatile
        private var appComponent: MyApplication? = null

        @JvmStatic
        fun getAppComponent(context: Context): MyApplication? =
            appComponent ?: synchronized(this) {
                appComponent ?: MyApplication(context).also { appComponent = it }
            }
    }
}
