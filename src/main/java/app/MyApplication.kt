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

    fun getRequestQueue(): RequestQueue = requestQueue

    companion object {
        @Volatile
        private var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(context: Context): MyApplication? =
            instance ?: synchronized(this) {
                instance ?: MyApplication(context).also { instance = it }
            }
    }
}
