/*
 * Maps the build's environment to an app id and resolves the current event id, which is kept in a
 * preference file named for the app and the event type through the shared SessionPrefs. The app id
 * is fixed when the object is first used, while the event id is read again on each call.
 * getEventId and setEventId each create SessionPrefs when it is missing, so either may run first.
 */
package app.cover

import android.content.Context
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R

object AppEnvironmentConfig {
    /**
     * Java callers reach the singleton either as this field or through getInstance(); both give
     * the object itself.
     */
    @JvmField
    val instance: AppEnvironmentConfig = this

    @JvmStatic
    fun getInstance(): AppEnvironmentConfig = this

    @JvmField
    var appId: String
    /**
     * Runs once on first use, so Store.environment must already be set; a later change of
     * environment leaves appId unchanged. An environment matching no branch falls back to the
     * ALPHA_QA id.
     */
    init {
        val env = Store.environment
        appId = when {
            env == Store.Environments.RELEASE.toString() -> {"<RELEASE_APP_ID>"}
            env == Store.Environments.DEV.toString() -> {"<DEV_APP_ID>"}
            env == Store.Environments.DEV1.toString() -> {"<DEV1_APP_ID>"}
            env == Store.Environments.QAT.toString() -> {"<DEV_APP_ID>"}
            env == Store.Environments.QAT1.toString() -> {"<QAT1_APP_ID>"}
            env == Store.Environments.SWAT.toString() -> {"<SWAT_APP_ID>"}
            env == Store.Environments.ALPHA_QA.toString() -> {"<ALPHA_QA_APP_ID>"}
            env == Store.Environments.ALPHA_DEV.toString() -> {"<ALPHA_DEV_APP_ID>"}
            env == Store.Environments.MATRIX.toString() -> {"<MATRIX_APP_ID>"}
            env == Store.Environments.IMMORTAL.toString() -> {"<IMMORTAL_APP_ID>"}
            env == Store.Environments.PROD.toString() -> {"<PROD_APP_ID>"}
            else -> "<ALPHA_QA_APP_ID>"
        }
    }

    fun getEventId(): Int {
        var eventId: Int = 0
        // Throws if the application context is not yet available.
        val context = TorritraApplicationClass.getAppContext()!!
        val sessionPrefs = SessionPrefs.instance
        // Creates SessionPrefs on first use, bound to the file TORRITRA_APP_ plus app_name, an
        // underscore and the event type.
        if (sessionPrefs == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.let {
                val sb = StringBuilder("TORRITRA_APP_")
                sb.append(context.getString(R.string.app_name)).append('_')
                sb.append(Store.eventType)
                it.key = context.getSharedPreferences(sb.toString(), Context.MODE_PRIVATE)
            }
        }
        // A missing key yields 0, so an event type never given an id through setEventId reads as
        // 0.
        SessionPrefs.instance?.let {
            eventId = it.getInt("event_id", 0)
        }

        val env = Store.environment
        val isSingle = Store.EventType.SINGLE.toString() == Store.eventType
        // For the SINGLE event type each environment returns its own fixed id and the stored one
        // is ignored; other types keep the stored id. For example, DEV with SINGLE gives 9995 even
        // after setEventId(ctx, 42), while DEV with another type gives 42.
        eventId = when {
            env == Store.Environments.RELEASE.toString() ->  if(isSingle) 21974 else eventId
            env == Store.Environments.DEV.toString() -> if(isSingle) 9995 else eventId
            env == Store.Environments.DEV1.toString() -> if(isSingle) 11587 else eventId
            env == Store.Environments.QAT.toString() -> if(isSingle) 10673 else eventId
            env == Store.Environments.QAT1.toString() -> if(isSingle) 12412 else eventId
            env == Store.Environments.SWAT.toString() -> if(isSingle) 11467 else eventId
            env == Store.Environments.ALPHA_QA.toString() -> if(isSingle) 0 else eventId
            env == Store.Environments.ALPHA_DEV.toString() -> if(isSingle) 0 else eventId
            env == Store.Environments.MATRIX.toString() -> if(isSingle) 19203 else eventId
            env == Store.Environments.IMMORTAL.toString() -> if(isSingle) 20461 else eventId
            env == Store.Environments.PROD.toString() -> if(isSingle) 12370 else eventId
            else -> if(isSingle) 0 else eventId
        }
        return eventId
    }

    /** The current event id, as getEventId() gives it. */
    val eventId: Int
        /**
         * JvmName renames the getter so its JVM signature does not clash with the getEventId()
         * function.
         */
        @JvmName("currentEventId") get() = getEventId()

    fun getAppName(): String {
        val context = TorritraApplicationClass.getAppContext()
        return AppUtils.resolveAppName(context)
    }

    fun getAppIdValue(): String {
        return appId
    }

    /**
     * The context is dereferenced only when SessionPrefs has not been created yet, so a null
     * context works once an earlier call has set it up; mode 0 is Context.MODE_PRIVATE, as in
     * getEventId.
     */
    fun setEventId(context: Context?, eventId: Int) {
        val sessionPrefs = SessionPrefs.instance
        if (sessionPrefs == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.let {
                val sb = StringBuilder("TORRITRA_APP_")
                sb.append(context!!.getString(R.string.app_name)).append('_')
                sb.append(Store.eventType)
                it.key = context.getSharedPreferences(sb.toString(), 0)
            }
        }
        SessionPrefs.instance?.let {
            it.putInt("event_id", eventId)
        }
    }
}
