/*
 * Records the current event id when the fragment is created. On start, in multi-event mode, it
 * opens MainActivity if that id has changed since it was recorded. When hosted by WeldeTecActivity
 * or ContestNavigationActivity, it also schedules a delayed title task each time it resumes.
 */
package app.lounge2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.fragments.DeferredTaskRunnable
import androidx.fragment.app.Fragment
import app.cover.AppEnvironmentConfig
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity

open class BaseFragment : Fragment() {
    /**
     * Event id captured in onCreate. A value of 0 means none was captured, and onStart skips its
     * comparison while the value is still 0.
     */
    var sessionType = 0

    /** The context this fragment is attached to, kept from onAttach. */
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setTitleDelayed(title: String) {
        // The task is posted to the main looper, so it runs on the UI thread 200 ms later, after
        // this call has already returned.
        Handler(Looper.getMainLooper()).postDelayed(DeferredTaskRunnable(this, title), 200L)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionType = AppEnvironmentConfig.eventId
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Only these two host activity types get the delayed task, and it is passed an empty
        // title.
        if (activity is WeldeTecActivity || activity is ContestNavigationActivity) {
            setTitleDelayed("")
        }
    }

    @Override
    override fun onStart() {
        super.onStart()
        if (Store.eventType == Store.EventType.MULTI.name) {
            // Reopen the main screen when the event changed while this screen was in the background.
            if (sessionType != 0 && sessionType != AppEnvironmentConfig.eventId) {
                // Updated before MainActivity starts, so a later onStart with the same event id
                // does not start it again.
                sessionType = AppEnvironmentConfig.eventId
                startActivity(Intent(requireActivity(), MainActivity::class.java))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
