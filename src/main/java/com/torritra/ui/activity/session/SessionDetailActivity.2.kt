package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.h_2
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.Engagement
import com.torritra.theme.views.MentionTextView
import com.pixplicity.sharp.b_2
import com.pixplicity.sharp.c_2
import databinding.SessionDetailBinding
import app.lounge2.GroupChatFragment
import app.lounge2.ParticipateChatFragment
import app.lounge2.PollFragment
import app.lounge2.QnaFragment2
import web.fullscreen.PageEventListener
import app.session2.EngagementOrderComparator
import app.session2.PlaceholderClickListener
import app.session2.SessionDetailBaseActivity
import app.session2.SessionPageChangeListener
import app.session2.SessionPollingTimer
import app.session2.SessionTabSelectedListener
import theme.ThemeColors
import app.webview2.WebViewFragment
import java.net.URLDecoder
import java.util.Calendar

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener, PageEventListener,
    FullScreenMediaController.MediaControllerListener, MentionTextView.MentionClickListener {
    var countDownTimer: CountDownTimer? = null
    val tabIcons: ArrayList<String> = ArrayList()
    var tabTitles: ArrayList<String> = ArrayList()
    var feedId: String = ""
    val tabPositions: HashMap<String, Int> = HashMap()
    var engagements: List<Engagement?>? = null
    var isModerateQna: Boolean? = false
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var hasEngagements = false
    var endTimeMillis: Long = 0
    lateinit var binding: SessionDetailBinding
    lateinit var contextToPass: Context
    var isFullScreen = false
    var actionBarHeight = 0
    var finishOnStop = false
    val typedValue = TypedValue()
    var isBottomSheetExpanded = true
    var agendaId: String? = null
    var isHost = false

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, count: Int) :
        c0_2(manager!!, 1) {
        val fragmentList: ArrayList<Fragment> = ArrayList()
        var pageCount: Int

        init {
            this.pageCount = count
        }

        /**
         * position must be below the number of fragments added through addFragment.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Titles are read from the activity's tabTitles, so they must be filled in the same order
         * as the fragments.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    /**
     * Builds the bottom sheet's tabs and pages from the session's engagements, wires the sheet's
     * state callbacks, and starts the timer that fires ten minutes before the session ends.
     */
    fun populateTabs(engagements: List<Engagement?>?) {
        binding.bottomSheet.divider_view.background = a0_2.a(
            ContextCompat.getColor(
                contextToPass, R.color.color_e0e0e0
            ), resources.getDimension(
                R.dimen._12sdp
            ), 0, ContextCompat.getColor(
                contextToPass,
                R.color.color_e0e0e0
            ), 0
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root_layout)

        // Only API 26–28 pass a size to D: 75sdp on 26 and 27, 90sdp on 28. Other levels skip the
        // call.
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                bottomSheetBehavior!!.D(
                    resources.getDimensionPixelSize(R.dimen._75sdp)
                )
            }

            Build.VERSION_CODES.P -> {
                bottomSheetBehavior!!.D(
                    resources.getDimensionPixelSize(R.dimen._90sdp)
                )
            }
        }

        // isFullScreen or actionBarHeight is set before adjustBottomSheetHeight runs. In
        // landscape, actionBarHeight keeps its previous value, which is 0 on first use.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !finishOnStop) {
            isFullScreen = true
        } else {
            // If the attribute doesn't resolve, actionBarHeight is left as it was.
            if (theme.resolveAttribute(com.facebook.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, resources.displayMetrics
                )
            }
        }

        adjustBottomSheetHeight()

        val behavior = bottomSheetBehavior!!
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // fade goes from 0 to 1 between hidden and collapsed and stays at 1 while
                // expanding. For example, an offset of -0.4 gives alpha 0.6, and 0.5 gives 1.5,
                // which is clamped to 1.
                val alpha = slideOffset + 1
                if (alpha <= 1) {
                    binding.fadeView.alpha = alpha
                } else {
                    binding.fadeView.alpha = 1f
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 3 and 4 are BottomSheetBehavior.STATE_EXPANDED and STATE_COLLAPSED.
                // isBottomSheetExpanded is cleared on state 3 and set on state 4.
                when (newState) {
                    3 -> {
                        if (isBottomSheetExpanded) {
                            isBottomSheetExpanded = false
                        }
                    }

                    4 -> {
                        isBottomSheetExpanded = true
                        if (binding.bottomSheet.sheetPager.adapter != null) {
                            // On collapse, every tab is reset to the primary font colour and its
                            // notifier dot is hidden. The tabView!! relies on each tab already
                            // holding the custom view set in the tab-building loop.
                            for (i in 0 until (binding.bottomSheet.sheetPager.adapter)!!.count) {
                                val tab: TabLayout.Tab? = binding.bottomSheet.tabLayout.getTabAt(i)
                                val tabView: View? = tab?.customView
                                val txt_title: TextView = tabView!!.findViewById(R.id.tvTabTitle)
                                val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)
                                txt_title.setTextColor(
                                    ThemeColors.getColor(
                                        this@SessionDetailActivity,
                                        this@SessionDetailActivity.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                ivTabImage.setColorFilter(
                                    ThemeColors.getColor(
                                        this@SessionDetailActivity,
                                        this@SessionDetailActivity.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                if (viewNotifier.visibility == View.VISIBLE) {
                                    viewNotifier.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!behavior.P.contains(callback)) {
            behavior.P.add(callback)
        }

        h_2()
        // With no engagements the sheet is hidden, hasEngagements is left unchanged and no
        // end-of-session timer is started.
        if (engagements.isNullOrEmpty()) {
            binding.bottomSheet.root_layout.visibility = View.GONE
            adjustBottomSheetHeight()
        } else {
            hasEngagements = true
            ArrayList<Engagement>()
            // Tab order follows EngagementOrderComparator, and tabTitles, tabIcons and the
            // adapter's fragments must stay aligned by that index. The lists are cleared so that
            // repeated calls don't append to the old tabs.
            this.engagements = engagements.sortedWith(EngagementOrderComparator<Engagement?>())
            tabTitles.clear()
            tabIcons.clear()

            if (this.engagements.isNullOrEmpty()) {
                binding.bottomSheet.root_layout.visibility = View.GONE
                adjustBottomSheetHeight()
            }

            val engagementList: List<Engagement?>? = this.engagements

            if (engagementList != null) {
                // The page count is fixed at the engagement count when the adapter is built.
                val adapter = SessionPagerAdapter(supportFragmentManager, engagementList.size)

                for (i in 0..engagementList.size - 1) {
                    // The tab title comes from the engagement's name, but the page is chosen below
                    // by engagementMetaName. A null name gives an empty title, and unknown names
                    // are shown as they are.
                    val tabName = engagementList[i]?.name ?: ""
                    when (engagementList[i]?.name) {
                        "Live Chat" -> {
                            tabTitles.add(resources.getString(R.string.LIVE_CHAT))
                        }

                        "Q&A" -> {
                            tabTitles.add(resources.getString(R.string.QNA))
                        }

                        "QnA" -> {
                            tabTitles.add(resources.getString(R.string.QNA))
                        }

                        "Polls" -> {
                            tabTitles.add(resources.getString(R.string.POLLS))
                        }

                        "Attendees" -> {
                            tabTitles.add(resources.getString(R.string.ATTENDEES))
                        }

                        else -> {
                            tabTitles.add(engagementList[i]?.name ?: "")
                        }

                    }
                    tabIcons.add(
                        engagementList[i]?.svgImage ?: ""
                    )

                    // One page per engagement, chosen by its meta name
                    when (engagementList[i]?.engagementMetaName) {
                        "Q&A", "QnA" -> {
                            // Q&A and "Attendees List" throw if agendaId is null, while Chat and
                            // Polls pass the string "null" through toString().
                            val agendaId = agendaId!!
                            val feedId = feedId
                            val isHost = isHost
                            val isModerateQna = isModerateQna ?: false
                            val SessionName = binding.sessionInfo.tvSessionName.text.toString()

                            val fragment: Fragment = QnaFragment2()

                            val args: Bundle = Bundle()
                            args.putString("EXHIBITOR_ID", agendaId)
                            args.putBoolean("IS_HOST", isHost)
                            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
                            args.putString("camefrom", "SessionDetailActivity")
                            args.putString("FEED_ID", feedId)
                            // Q&A passes the raw engagement name as TABNAME, while Chat passes the
                            // localized title from tabTitles.
                            args.putString("TABNAME", tabName)
                            args.putString("SessionName", SessionName)
                            fragment.arguments =args
                            adapter.addFragment(fragment)
                        }

                        "Chat" -> {
                            val agendaId = agendaId.toString()
                            val isHost = isHost
                            // Safe to index here because this iteration has already appended its
                            // title.
                            val tabTitle = tabTitles[i]
                            val SessionName = binding.sessionInfo.tvSessionName.text.toString()

                            // Read from the launching intent and false when the extra is absent.
                            val isSessionTagTaken: Boolean =
                                intent.getBooleanExtra("SessionTagStatus", false)
                            val args: Bundle = Bundle()
                            args.putString("AgendaId", agendaId)
                            args.putBoolean("SessionTagStatus", isSessionTagTaken)
                            args.putString("camefrom", "SESSION")
                            args.putBoolean("IS_HOST", isHost)
                            args.putString("TABNAME", tabTitle)
                            args.putString("SessionName", SessionName)
                            val fragment = GroupChatFragment()
                            fragment.arguments = args
                            adapter.addFragment(fragment)
                        }

                        "Polls" -> {
                            val agendaId = agendaId.toString()
                            val isHost = isHost
                            adapter.addFragment(
                                PollFragment.newInstance(
                                    "SESSION", agendaId, isHost, tabName,
                                    binding.sessionInfo.tvSessionName.text.toString()
                                )
                            )
                        }

                        "Attendees List" -> {
                            val agendaId = agendaId!!
                            val bundle = Bundle()
                            bundle.putString("AgendaId", agendaId)
                            bundle.putString("TABNAME", tabName)
                            val fragment = ParticipateChatFragment()
                            fragment.arguments = bundle
                            adapter.addFragment(fragment)
                        }

                        "Embed Your App" -> {
                            adapter.addFragment(
                                WebViewFragment.newInstance(
                                    engagementList[i]?.embedCode ?: "",
                                    false
                                )
                            )
                        }
                    }
                }

                binding.bottomSheet.sheetPager.adapter = adapter
                binding.bottomSheet.tabLayout.setupWithViewPager(binding.bottomSheet.sheetPager)

                // Up to four tabs share the width. Five or more scroll and are centred.
                if (engagementList.size <= 4) {
                    binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_FIXED
                    binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                } else {
                    binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                }

                val pager: ViewPager = binding.bottomSheet.sheetPager
                if ("" == "bottomsheet") {

                    val tabName = tabTitles[0]
                    tabPositions[tabTitles[0]] = 0

                    val tab: TabLayout.Tab? = binding.bottomSheet.tabLayout.getTabAt(0)
                    val tabView: View? = tab?.customView
                    val txt_title: TextView = tabView!!.findViewById(R.id.tvTabTitle)
                    val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                    txt_title.textSize = 8F
                    val url = tabIcons[0]
                    var svgDecode: c_2?
                    try {
                        svgDecode = b_2(URLDecoder.decode(url, "UTF-8")).d()
                    } catch (e: Exception) {
                        println("Decoded SVG exec= " + e.message)
                        svgDecode = null
                    }

                    Glide.with(this).load(svgDecode).into(ivTabImage)

                    txt_title.text = tabName
                    txt_title.gravity = Gravity.CENTER
                    txt_title.setTextColor(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    ivTabImage.setColorFilter(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )


                } else {
                    for (index in 0 until pager.adapter!!.count) {
                        val tabName = tabTitles[index]
                        // Keyed by the displayed title. Engagements named "Q&A" and "QnA" both
                        // show the QNA string, so when both are present the later index wins.
                        tabPositions[tabTitles[index]] = index
                        val tabView = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                        val txt_title = tabView.findViewById(R.id.tvTabTitle) as TextView
                        val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                        // Icons are stored URL-encoded and decoded as UTF-8. A bad string sets
                        // svgDecode to null and costs only that icon, while the tab is still
                        // built.
                        val url = tabIcons[index]
                        var svgDecode: c_2?
                        try {
                            svgDecode = b_2(URLDecoder.decode(url, "UTF-8")).d()
                        } catch (e: Exception) {
                            println("Decoded SVG exec= " + e.message)
                            svgDecode = null
                        }

                        Glide.with(this).load(svgDecode).into(ivTabImage)
                        txt_title.text = tabName
                        txt_title.textSize = 8F
                        txt_title.gravity = Gravity.CENTER
                        txt_title.setTextColor(ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)))
                        ivTabImage.setColorFilter(ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)))

                        val tab = binding.bottomSheet.tabLayout.getTabAt(index)
                        // setupWithViewPager created one tab per adapter page, so every index
                        // below the count has a tab.
                        tab!!.customView = tabView
                        tab.b()
                    }
                }

                binding.bottomSheet.sheetPager.currentItem = 0
                binding.bottomSheet.sheetPager.b(SessionPageChangeListener(this, engagementList))
                binding.bottomSheet.tabLayout.setOnClickListener(PlaceholderClickListener.NO_OP_LISTENER)
                val layout = binding.bottomSheet.tabLayout
                val tabSelectedListener = SessionTabSelectedListener(this)
                if (!layout.N.contains(tabSelectedListener)) {
                    layout.N.add(tabSelectedListener)
                }
                // The sheet is shown only after the adapter, tabs and listeners are in place.
                binding.bottomSheet.root_layout.visibility = View.VISIBLE
            }

            // endTimeMillis starts at 0, so no timer starts until a real end time is set.
            val sessionEnd = endTimeMillis
            val dtCurrent = Calendar.getInstance().time

            // Worked example: with 25 minutes left, diff is 1,500,000 ms and timerDiff is 900,000
            // ms. With ten minutes or less left, timerDiff is zero or negative.
            val diff = sessionEnd - dtCurrent.time
            // Cancelled first so that calling populateTabs again replaces the running timer
            // instead of adding a second one.
            countDownTimer?.cancel()
            if (sessionEnd > dtCurrent.time) {

                // Counts down to ten minutes before endTimeMillis
                val timerDiff = diff - 600000
                countDownTimer = SessionPollingTimer(this, timerDiff).start()
            }
        }
    }
}
