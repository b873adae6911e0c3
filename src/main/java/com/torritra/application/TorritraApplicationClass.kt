/*
 * Sets up process-wide services when the application starts and passes whole-app foreground and
 * background transitions to an optional session tracker. onCreate stores the application context
 * for static access, registers this object with the process lifecycle, runs the SDK, Firebase and
 * crash-reporting setup, starts placeholder preloading and requests the messaging token.
 */
package com.torritra.application

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.component.HiltApplicationBase
import app.component.PlaceholderPreloader
import app.dispatch2.MultiCallback2
import app.sdk.SdkInitializer
import app.socket.EngagementChannel
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.torritra.di.Store
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TorritraApplicationClass : HiltApplicationBase(), LifecycleObserver {

    companion object {
        /**
         * Set only in onCreate; reading it earlier through getAppContext throws, because it is
         * lateinit.
         */
        lateinit var appContextForEvent: Context

        /** The application context that onCreate sets. */
        @JvmStatic
        fun getAppContext(): Context = appContextForEvent
    }

    /**
     * Nothing in this class assigns it, so both lifecycle callbacks do nothing while it is null.
     */
    var sessionTracker: EngagementChannel? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        sessionTracker?.onLeave()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        sessionTracker?.onActive()
    }

    override fun onCreate() {
        super.onCreate()

        appContextForEvent = applicationContext

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        SdkInitializer.initialize(this, Store.sdkConfig, true)

        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // GlobalScope runs the preload off the main thread and ties it to no lifecycle, so
        // onCreate does not wait for it.
        GlobalScope.launch {
            coroutineScope { PlaceholderPreloader(applicationContext).preCacheAllPlaceHolderAlphabets() }
        }

        val firebase = FirebaseMessaging.getInstance()
        firebase.token.addOnCompleteListener(MultiCallback2(this))
    }

}
