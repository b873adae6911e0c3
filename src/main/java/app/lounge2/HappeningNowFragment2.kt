/*
 * Lists the sessions that are happening now. Creating the view sets up a vertical list and at once
 * calls loadSessions, which shows a progress dialog on MainActivity and builds a SessionRequest
 * asking for the live agenda. The request uses a stored time zone and empty filters, and the view
 * model is told whether the network is connected. Results and errors come back through observers
 * bound to the view lifecycle. Pull-to-refresh goes through RefreshListener, and touches on the
 * scroll view post FeatureFlag events as scrolling starts and stops.
 */
package app.lounge2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HappeningNowBinding
import app.callbacks.NestedScrollCallback
import app.constants.PrefKeys
import app.model.FeatureFlag
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.ui.ResponseObserver
import app.ui.SessionErrorObserver
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.ecnoviembre2022.R
import java.util.ArrayList
import java.util.HashMap
import app.util.ScrollStopTouchListener
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import app.util.EventPrefs

class HappeningNowFragment2 : HiltFragment() {

    lateinit var fragmentLayoutBinding: HappeningNowBinding
    /**
     * Set once the response observer is attached, and cleared in onCreateView, onViewCreated and
     * onDestroy so each new view attaches its own observer.
     */
    var dataRequested = false
    var screenWidth = 0
    lateinit var layoutManager: LinearLayoutManager
    val viewModel: SessionViewModel by viewModels()
    @JvmField
    var firstLoad = true

    @JvmField
    var sessionList = ArrayList<AgendaItemItem>()

    companion object {
        const val NONE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without a parent and is not attached; the returned root becomes the
        // fragment's view.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.torritra.ecnoviembre2022.R.layout.session_happening_now_frag_layout, null, false
        )

        dataRequested = false
        val activeSessionQuery = HashMap<String,Any>()
        sessionList = ArrayList()
        firstLoad = true
        return fragmentLayoutBinding.root

    }

    /**
     * Clearing the view model's disposables drops any load still pending when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataRequested = false
        viewModel.disposables.clear()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = requireContext()
        firstLoad = true
        dataRequested = false
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        layoutManager = GridLayoutManager(context, 1)
        fragmentLayoutBinding.recyclerView.setLayoutManager(layoutManager)
        // This replaces the grid manager set just above, so the list ends up with a vertical
        // linear manager that the layoutManager field also holds.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        fragmentLayoutBinding.recyclerView.setLayoutManager(layoutManager)
        // The first argument becomes trackDate and the second becomes sendLiveAgenda, so this asks
        // for the live agenda with an empty track date.
        loadSessions("", "YES")

        fragmentLayoutBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                com.torritra.ecnoviembre2022.R.color.appColor
            )
        )
        // The refresh listener receives this fragment, so it can call loadSessions again.
        fragmentLayoutBinding.swipeRefreshLayout.setOnRefreshListener(
            RefreshListener(this)
        )
        fragmentLayoutBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(fragmentLayoutBinding.nestedScrollView, object : NestedScrollCallback {
            override fun onScrollStateChanged(scrolled: Boolean) {
                if (scrolled) {
                    val featureFlag = FeatureFlag()
                    featureFlag.enabled = false
                    EventBus.getDefault().post(featureFlag)
                } else if (!scrolled) {
                    val featureFlag = FeatureFlag()
                    featureFlag.enabled = true
                    EventBus.getDefault().post(featureFlag)
                }
            }
        }))


    }

    /**
     * The host activity must be a MainActivity, because the cast on the next line fails for any
     * other host.
     */
    fun loadSessions(tags: String, date: String) {
        (requireActivity() as MainActivity).showProgressDialog(requireContext())
        val sessionRequest = SessionRequest()
        sessionRequest.search = ""
        sessionRequest.sendLiveAgenda = date
        val prefsContext = requireContext()
        // Lazily create the shared preferences holder for this event
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val createdPrefs = SessionPrefs.instance
            if (createdPrefs != null) {
                // The file name joins the prefix, the app name, an underscore and the store
                // suffix; app name "X" with suffix "s" gives "TORRITRA_APP_X_s". Mode 0 makes the
                // file private to the app.
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(prefsContext.getString(R.string.app_name))
                builder.append('_')
                builder.append(Store.preferenceSuffix)
                createdPrefs.preferences = prefsContext.getSharedPreferences(builder.toString(), 0)
            }
        }
        val prefs = SessionPrefs.instance
        // The time zone is empty when no preferences holder exists, or when no time zone name was
        // stored.
        sessionRequest.time_zone =
            if (prefs == null) "" else EventPrefs.getString(PrefKeys.prefix, "TimeZoneName_", prefs, "")
        sessionRequest.trackDate = tags
        // Each filter list holds a single empty string, not an empty list.
        sessionRequest.trackIds = listOf("")
        sessionRequest.speakerIds = listOf("")
        sessionRequest.customTag = listOf("")
        val payload = Payload(sessionRequest)
        val request = Request(payload)
        // The view model receives the current connectivity state together with the request.
        viewModel.loadSessions(
            CommonUtils.isNetworkConnected(
                requireContext()
            ), request
        )
        // The dataRequested flag limits the sessionResponse observe call to the first load of a view.
        // The sessionError observe call below runs on every load.
        if (!dataRequested) {
            dataRequested = true
            // Binding to viewLifecycleOwner removes this observer when the view is destroyed, so
            // the flag reset in onViewCreated lets the next view observe again.
            viewModel.sessionResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }
        viewModel.sessionError.observe(
            viewLifecycleOwner,
            SessionErrorObserver(this)
        )
    }
}
