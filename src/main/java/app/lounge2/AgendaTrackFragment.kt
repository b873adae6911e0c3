/*
 * Shows one agenda track's items grouped by start time in a single-column list. onCreateView must
 * run first: it reads the track name and a track-to-items map from the arguments and keeps that
 * track's items. onViewCreated then groups the items into a start-time map plus a sorted list of
 * distinct times, and passes both to AgendaListAdapter. From onStart until onDestroyView the
 * fragment listens on EventBus, and an hour-format change redraws the adapter. Touches on the
 * scroll view post a FeatureFlag that is disabled while scrolling and enabled once scrolling
 * stops.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.AgendaListAdapter
import app.binding.SessionFragmentBinding
import app.callbacks.NestedScrollCallback
import app.model.FeatureFlag
import app.model.Session
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.AgendaItemItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import app.util.ScrollStopTouchListener
import org.greenrobot.eventbus.EventBus

class AgendaTrackFragment : Fragment() {

    lateinit var fragmentLayoutBinding: SessionFragmentBinding
    lateinit var layoutManager: GridLayoutManager

    var screenWidth = 0
    var adapter:AgendaListAdapter? = null
    /**
     * Start time to the items that share it; every key also appears once in agendaTimeList.
     */
    lateinit var agendaTimeAgainstListHashMap:HashMap<String, ArrayList<AgendaItemItem>>
    lateinit var agendaTimeList:ArrayList<String>
    var agendaTrack = ""
    var agendaListMap:HashMap<String,List<AgendaItemItem>> = HashMap<String,List<AgendaItemItem>>()
    var agendaList:List<AgendaItemItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The view is inflated with no parent and is not attached; the fragment's container
        // receives it from the returned root.
        fragmentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.session_fragment_layout, null, false)

        // Every field is reset here so a view recreated on the same instance does not keep the
        // previous view's adapter or grouping.
        adapter = null
        agendaTimeAgainstListHashMap = HashMap<String, ArrayList<AgendaItemItem>>()
        agendaTimeList = ArrayList<String>()
        agendaTrack = ""
        if (arguments != null) {
            agendaTrack = arguments!!.getString("AgendaTrack", "")
            // The "AgendaList" key must be present whenever there are arguments, because a null
            // result fails the cast to a non-null map.
            agendaListMap = arguments!!.getSerializable("AgendaList") as HashMap<String, List<AgendaItemItem>>
        }

        val tempSessionList = agendaListMap.get(agendaTrack)

        // A missing or empty track leaves agendaList as it was, which is the initial empty list on
        // first creation.
        if (!tempSessionList.isNullOrEmpty())
            agendaList = tempSessionList
        return fragmentLayoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread. Events with other tokens, and null events, change nothing; before
     * onViewCreated the adapter is null and the call is skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Session?) {
        if(event?.token == "CHANGE_IN_HR_FORMAT")
        {
            adapter?.notifyDataSetChanged()
        }
        else if(event?.token == "CHANGE_IN_TIMEZONE_FORMAT"){
            return
        }
    }

    /**
     * A new single-column manager replaces the old one, but the adapter keeps the width it was
     * constructed with.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        setupLayoutManager()
    }

    fun setupLayoutManager() {
        layoutManager = GridLayoutManager(requireContext(), 1)
        fragmentLayoutBinding.recyclerView.setLayoutManager(layoutManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation: Int = resources.configuration.orientation
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        setupLayoutManager()

        fragmentLayoutBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(fragmentLayoutBinding.nestedScrollView, object : NestedScrollCallback{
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

        // The grouping is rebuilt from scratch each time the view is created. For example, A at
        // "100", B at "200" and C at "100" give {"100": [A, C], "200": [B]} and the times ["100",
        // "200"] in first-seen order.
        agendaTimeAgainstListHashMap = HashMap<String, ArrayList<AgendaItemItem>>()
        agendaTimeList = ArrayList<String>()
        // Group the agenda items by their start time
        for(i in agendaList.indices) {
            if (agendaList[i]?.agendaInfo == null) {
                continue
            }

            if (agendaList!![i].agendaInfo!!.startTimeMilli == null) {
                continue
            }

            val startTime: String = agendaList!![i].agendaInfo!!.startTimeMilli!!
            if (startTime != null && startTime.length > 0) {
                if (agendaTimeAgainstListHashMap.containsKey(startTime)) {
                    agendaTimeAgainstListHashMap.get(startTime)!!.add(agendaList[i])
                } else {
                    val timeSlotList = ArrayList<AgendaItemItem>()
                    timeSlotList.add(agendaList[i])
                    agendaTimeList.add(startTime)
                    agendaTimeAgainstListHashMap.put(startTime, timeSlotList)
                }
            }
        }

        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // The times are sorted as text, character by character, so equal-length values come out in
        // numeric order, such as "1000" before "1200".
        if (agendaTimeList!!.size > 1)
            agendaTimeList!!.sort()

        // The adapter gets the same map and time list built above, so any later change to either
        // must be followed by a notify call.
        adapter = AgendaListAdapter(
            agendaTimeAgainstListHashMap,
            agendaTimeList,
            requireActivity(),
            requireContext(),
            false,
            screenWidth
        )
        fragmentLayoutBinding.recyclerView.setAdapter(adapter)


    }

}
