package app.dorterex

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.binding.EventDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import web.fullscreen.PageEventListener
import app.lounge2.GroupChatFragment
import app.lounge2.PollFragment
import app.lounge2.QnaFragment2
import theme.ThemeColors
import dorterex.ExhibitorOverviewFragment

/**
 * Hosts an exhibitor's booth as a ViewPager with one page per enabled feature. The tab strip gets
 * custom views whose colours follow the theme's primary and accent colours.
 */
class DorteRexProfileFragment : BaseFragment(), PageEventListener, View.OnClickListener {
    lateinit var fragmentDorteRexViewProfileBinding: EventDetailBinding

    var boothId = 0
    /**
     * layoutVariant, qnaEnabled and livePollsEnabled are read as 0/1 flags. setupViewPager builds
     * pages only when each is exactly 0 or 1.
     */
    var layoutVariant = 0
    var qnaEnabled = 0
    var chatMode = 0
    var livePollsEnabled = 0
    var mode = 0
    var status = 0
    var position = 0
    var total = 0
    var hasImages = false
    /**
     * Nullable and never set here, so it stays null unless assigned elsewhere.
     */
    var bottomSheet: com.google.android.material.bottomsheet.a_2? = null
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var labels = ArrayList<String>()
    var rooms = ArrayList<RoomsItem>()
    var tabIcons: IntArray = intArrayOf()
    var tabTitles: Array<String> = arrayOf()
    /**
     * Title to tab index, refilled on each setupViewPager call. With duplicate titles the later
     * index wins.
     */
    val tabIndexByName = HashMap<String, Int>()

    /**
     * Must run after the binding is set, since it reads includedToolbar.viewPager. tabTitles and
     * tabIcons must already hold one entry per page, in page order.
     */
    fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
        // One tab per enabled feature; the overview tab is always present
        when {
            // Pages always follow the order chat, overview, polls, Q&A, skipping disabled ones.
            // The page count is 1 + layoutVariant + qnaEnabled + livePollsEnabled. For example,
            // 1/1/1 gives 4 pages with the overview at index 1, and 0/1/1 gives 3 pages with it at
            // index 0. A flag value other than 0 or 1 matches no branch and leaves the pager's
            // adapter unchanged.
            layoutVariant == 0 && qnaEnabled == 0 && livePollsEnabled == 0 -> {
                // pageCount must equal the number of fragments added below. getItem indexes
                // `fragments` directly, so a larger count throws IndexOutOfBounds.
                val adapter = TabPagerAdapter(childFragmentManager, 1)

                // Overview and chat pages take EXHIBITOR_ID as an Int. Poll and Q&A pages take it
                // as a String, so each receiver must read the type it is given.
                val fragment = ExhibitorOverviewFragment()
                fragment.arguments = Bundle().apply {
                    putInt("EXHIBITOR_ID", boothId)
                    // The value stored under "IS_HOST" is hasImages, the same for every page.
                    putBoolean("IS_HOST", hasImages)
                }
                adapter.fragments.add(fragment)

                viewPager.adapter = adapter
            }

            layoutVariant == 1 && qnaEnabled == 0 && livePollsEnabled == 0 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 2)
                // Falls back to an empty name when the detail response or its name is null.
                val vbName = exhibitorDetail?.name ?: ""
                repeat(2) {
                    if (it == 0) {
                        val fragment = GroupChatFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("EXHIBITOR_ID", boothId)
                            putBoolean("IS_HOST", hasImages)
                            putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                            putString("ExhibitorName", vbName)
                        }
                        adapter.fragments.add(fragment)
                    } else {
                        val fragment = ExhibitorOverviewFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("EXHIBITOR_ID", boothId)
                            putBoolean("IS_HOST", hasImages)
                        }
                        adapter.fragments.add(fragment)
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 1 && qnaEnabled == 1 && livePollsEnabled == 0 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 3)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(3) {
                    when (it) {
                        0 -> {
                            val fragment = GroupChatFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                        1 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            // Q&A pages get no room channel and no moderation flag. chatMode is
                            // passed through as qnaModerationStatus.
                            val fragment = QnaFragment2()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", vbName)
                                putInt("qnaModerationStatus", chatMode)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 0 && qnaEnabled == 1 && livePollsEnabled == 0 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 2)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(2) {
                    when (it) {
                        0 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            val fragment = QnaFragment2()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", vbName)
                                putInt("qnaModerationStatus", chatMode)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 0 && qnaEnabled == 1 && livePollsEnabled == 1 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 3)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(3) {
                    when (it) {
                        0 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        1 -> {
                            val fragment = PollFragment()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            val fragment = QnaFragment2()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", vbName)
                                putInt("qnaModerationStatus", chatMode)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 0 && qnaEnabled == 0 && livePollsEnabled == 1 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 2)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(2) {
                    when (it) {
                        0 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            val fragment = PollFragment()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 1 && qnaEnabled == 0 && livePollsEnabled == 1 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 3)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(3) {
                    when (it) {
                        0 -> {
                            val fragment = GroupChatFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                        1 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            val fragment = PollFragment()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 1 && qnaEnabled == 1 && livePollsEnabled == 1 -> {
                val adapter = TabPagerAdapter(childFragmentManager, 4)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(4) {
                    when (it) {
                        0 -> {
                            val fragment = GroupChatFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                        1 -> {
                            val fragment = ExhibitorOverviewFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", boothId)
                                putBoolean("IS_HOST", hasImages)
                            }
                            adapter.fragments.add(fragment)
                        }
                        2 -> {
                            val fragment = PollFragment()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("ExhibitorName", vbName)
                            }
                            adapter.fragments.add(fragment)
                        }
                        else -> {
                            val fragment = QnaFragment2()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", vbName)
                                putInt("qnaModerationStatus", chatMode)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }
        }

        tabLayout.setupWithViewPager(fragmentDorteRexViewProfileBinding.includedToolbar.viewPager)
        // Binding the TabLayout recreates its tabs from the adapter. Custom views must therefore
        // be set after this call, or they would be replaced.
        tabLayout.setupWithViewPager(viewPager)


        // Null when no branch above matched and no adapter was set earlier; tab styling is then
        // skipped.
        if (viewPager.adapter != null) {
            val tabCount = viewPager.adapter!!.count
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    // Throws if tabTitles or tabIcons is shorter than the page count.
                    val tabTitle = tabTitles[i]
                    tabIndexByName[tabTitles[i]] = i

                    // Inflated with a null parent; the tab takes ownership through setCustomView.
                    val inflatedView =
                        layoutInflater.inflate(
                            R.layout.layout_tab_session_bottomsheet,
                            null
                        )
                    val tabTitleTextView =
                        inflatedView.findViewById<View>(R.id.tvTabTitle) as TextView
                    val tabImageImageView =
                        inflatedView.findViewById<View>(R.id.ivTabImage) as ImageView

                    tabImageImageView.setImageResource(tabIcons[i])

                    val customFont: Typeface =
                        Typeface.createFromAsset(
                            requireContext().assets,
                            "fonts/circular_std_medium.ttf"
                        )
                    tabTitleTextView.text = tabTitle
                    tabTitleTextView.gravity = Gravity.CENTER
                    tabTitleTextView.typeface = customFont
                    tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

                    tabTitleTextView.setTextColor(
                        ThemeColors.getColor(
                            getContextToPass(),
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    tabImageImageView.setColorFilter(
                        ThemeColors.getColor(
                            getContextToPass(),
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )

                    // The tab at i exists because setupWithViewPager created one per adapter page.
                    val tab: TabLayout.Tab = tabLayout.getTabAt(i)!!
                    tab.setCustomView(inflatedView)
                }
            }
        }
        // Always opens on the first page, whichever tab set was built.
        viewPager.currentItem = 0

        viewPager.b(object : ViewPager.i_2 {
            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun b(position: Int) {}
            override fun c(position: Int) {
                if (position == 0) {
                    fragmentDorteRexViewProfileBinding.includedToolbar.toolbarContent.visibility = View.GONE
                } else {
                    fragmentDorteRexViewProfileBinding.includedToolbar.toolbarContent.visibility = View.GONE
                }
            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                run {
                    // Relies on every tab having a custom view from the loop above; a tab added
                    // without one fails this cast.
                    val tabView: View = tab!!.customView as View
                    val tabTitleTextView =
                        tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                    val tabImageImageView =
                        tabView.findViewById<View>(R.id.ivTabImage) as ImageView
                    val animIcon =
                        tabView.findViewById<View>(R.id.viewNotifier) as View
                    // tab.text comes from getPageTitle, which returns tabTitles, so this matches
                    // the title set when the tab was built.
                    tabTitleTextView.text = tab.text
                    tabTitleTextView.setTextColor(
                        ThemeColors.getColor(
                            getContextToPass(),
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    tabImageImageView.setColorFilter(
                        ThemeColors.getColor(
                            getContextToPass(),
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    // The notifier dot is cleared whenever a tab loses or gains selection.
                    if (animIcon.visibility == View.VISIBLE) {
                        animIcon.visibility = View.GONE
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Choosing a tab while the sheet is collapsed expands it. Other sheet states are
                // left as they are.
                if (getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                }
                val tabView: View = tab!!.customView as View
                val tabTitleTextView =
                    tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                val tabImageImageView =
                    tabView.findViewById<View>(R.id.ivTabImage) as ImageView
                val animIcon =
                    tabView.findViewById<View>(R.id.viewNotifier) as View

                // Uses the selected position rather than tab.text. Both resolve to tabTitles, so
                // they agree as long as the tabs were built from it.
                tabTitleTextView.text = tabTitles[tabLayout.selectedTabPosition]
                tabTitleTextView.setTextColor(
                    ThemeColors.getColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                tabImageImageView.setColorFilter(
                    ThemeColors.getColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (animIcon.visibility == View.VISIBLE) {
                    animIcon.visibility = View.GONE
                }
            }

            // Same handling as onTabSelected, so tapping the current tab still expands a collapsed
            // sheet and reapplies the accent colour.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                }
                val tabView: View = tab!!.customView as View
                val tabTitleTextView =
                    tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                val tabImageImageView =
                    tabView.findViewById<View>(R.id.ivTabImage) as ImageView
                val animIcon =
                    tabView.findViewById<View>(R.id.viewNotifier) as View

                tabTitleTextView.text = tabTitles[tabLayout.selectedTabPosition]
                tabTitleTextView.setTextColor(
                    ThemeColors.getColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                tabImageImageView.setColorFilter(
                    ThemeColors.getColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (animIcon.visibility == View.VISIBLE) {
                    animIcon.visibility = View.GONE
                }
            }
        })
    }

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        fm: FragmentManager?,
        var pageCount: Int
    ) :
        androidx.fragment.app.a0_2(fm!!, 1) {
        /**
         * Filled in page order by setupViewPager; its size must match pageCount.
         */
        val fragments = ArrayList<Fragment>()
        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Supplies the text TabLayout gives each tab. tabTitles must cover every position.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }


    companion object Factory {
        /**
         * boothId and taggedEntitySource are set as fields while the arguments Bundle stays empty.
         * They are therefore not part of the arguments the framework keeps across fragment
         * recreation.
         */
        fun newInstance(exhibitorId: Int, taggedEntitySourceVB: String) = DorteRexProfileFragment().apply {
            boothId = exhibitorId
            taggedEntitySource = taggedEntitySourceVB
            arguments = Bundle()
        }
    }

}
