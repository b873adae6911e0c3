/*
 * Builds the socket.io connection options, including the auth map sent on connect.
 * buildSocketOptions sets the timeout and transports, adds an OkHttp client backed by the
 * platform's default trust managers outside PROD, and attaches the map from buildAuthPayload. That
 * map comes from SessionPrefs and the stored navigation profile. The Java-visible socket field is
 * never assigned here.
 */
package app.socket

import android.content.Context
import android.util.Log
import app.cover.AppEnvironmentConfig
import app.util.SessionPrefs
import app.util.ProfileToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torritra.di.Store
import com.torritra.models.navigate.Profile
import io.socket.client.IO
import io.socket.client.Socket
import java.security.KeyStore
import java.util.HashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import org.json.JSONArray

/**
 * Socket Connection & Configuration
 */
object SocketManager {
    @JvmField
    var socket: Socket? = null

    /**
     * Initialising the default TrustManagerFactory with a null KeyStore loads the platform's
     * default trusted certificates; the first entry is later cast to X509TrustManager for OkHttp.
     */
    val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers

    fun buildSocketOptions(context: Context): IO.Options {
        val opts = IO.Options()
        // If any step throws, the error is logged and the options are returned with only the
        // fields set before the failure, possibly without auth.
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, null)

            val okHttpClient = OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
                .build()

            // The timeout is in milliseconds: 6000000 ms is 100 minutes.
            opts.timeout = 6000000
            opts.reconnection = true
            // forceNew gives each connection its own manager instead of reusing a cached one.
            opts.forceNew = true
            opts.transports = arrayOf("websocket", "polling")

            val env = Store.environment
            // Only non-PROD environments get the custom OkHttp client; PROD keeps the library's
            // default HTTP and WebSocket factories.
            if (env != Store.Environments.PROD.toString()) {
                println("Socket env = $env")
                opts.callFactory = okHttpClient
                opts.webSocketFactory = okHttpClient
            }

            @Suppress("UNCHECKED_CAST")
            opts.auth = buildAuthPayload(context) as Map<String, String>
        } catch (e: Exception) {
            Log.e("Socket", "Exception " + e.message)
        }

        return opts
    }

    /**
     * eventId, userId and userToken are always set, but socketSessionId is added only when
     * non-empty. userDetail nests the name, role, designation and picture URLs, plus member groups
     * when a stored profile has them.
     */
    fun buildAuthPayload(context: Context): HashMap<String, Any> {

        val prefs = SessionPrefs.getInstance(context)
        val authPayload = HashMap<String, Any>()
        authPayload["eventId"] = AppEnvironmentConfig.eventId.toString()
        authPayload["userId"] = prefs?.getString("LoggedInUSerMongoId", "").toString()
        authPayload["userToken"] = prefs?.getString("AccessToken", "").toString()
        if (prefs?.getString("SocketSessionId", "")!!.length > 0) {
            authPayload["socketSessionId"] = prefs?.getString("SocketSessionId", "")!!
        }

        val profileMeta = HashMap<String, Any>()
        profileMeta["thumb"] = prefs?.getString("LoggedInUserProfileThumb", "")?: ""
        profileMeta["original"] = prefs?.getString("LoggedInUserProfileOriginal", "")?: ""

        val userDetail = HashMap<String, Any>()
        userDetail["dType"] = "M"
        userDetail["firstname"] = prefs?.getString("LoggedInUserFirstName", "")?: ""
        userDetail["lastname"] = prefs?.getString("LoggedInUserLastName", "")?: ""
        userDetail["designation"] = prefs?.getString("LoggedInUserDesignation", "")?: ""
        userDetail["userRole"] = prefs?.getString("LoggedInUserRole", "")?: ""
        userDetail["profilePicture"] = profileMeta

        // The navigation profile is stored per event, under a key ending in the eventId.
        val navigateData = SessionPrefs.getInstance(context)?.getString("NAVIGATE_NEW_DATA_${AppEnvironmentConfig.eventId}", "")?:""
        if (navigateData.isNotEmpty()) {
            // A malformed stored profile yields null, so the groups are skipped instead of
            // aborting the whole payload.
            val profile: Profile? = try {
                val gson = Gson()
                gson.fromJson<Profile>(navigateData, ProfileToken().type)
            } catch (e: Exception) {
                null
            }
            if (profile?.memGrpsMeta != null) {
                // Gson turns the groups into JSON text, which org.json parses into a JSONArray so
                // the value is sent as a JSON array.
                val groupArray = JSONArray( GsonBuilder().create().toJsonTree(profile?.memGrpsMeta).deepCopy().toString())
                userDetail["memGrpsMeta"] = groupArray
            }

        }
        authPayload["userDetail"] = userDetail


        // credentials are left out of the printed payload
        println("Socket Authentication ${authPayload.filterKeys { it != "userToken" && it != "socketSessionId" }}")
        return authPayload
    }
}
