/*
 * Builds a bookmarks screen as a tabbed pager of up to three pages: speakers, attendees and
 * booths, in that order. Each tab's title and whether it appears are read from SessionPrefs keys
 * ending in the event id, with string resources or the host activity's web tabs as fallbacks.
 * onCreateView must run before onViewCreated so that the lateinit binding exists when the page
 * list is handed to TabPagerAdapter and each tab gets a custom text view.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.FragmentBookmarksBinding
import app.cover.AppEnvironmentConfig
import app.fragments.BindingInflater
import app.ui.BaseBindingActivity
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle

class BookmarksFragment : HiltFragmentBaseK() {
    lateinit var binding: FragmentBookmarksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding(
                contextWrapper,
                R.layout.fragment_bookmarks,
                null,
                false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A stored title is used when present; when the prefs instance is null or the value is
        // empty, the SPEAKERS resource is used instead. The attendees title below follows the same
        // rule with DELEGATES.
        var speakersTabName =
                SessionPrefs.getInstance(requireContext())?.getString("SPEAKERS" + AppEnvironmentConfig.eventId, "")
        if (speakersTabName.isNullOrEmpty()) {
            speakersTabName = resources.getString(R.string.SPEAKERS)
        }

        var attendeesTabName =
                SessionPrefs.getInstance(requireContext())?.getString("ATTENDEES" + AppEnvironmentConfig.eventId, "")
        if (attendeesTabName.isNullOrEmpty()) {
            attendeesTabName = resources.getString(R.string.DELEGATES)
        }
        var boothsTabName =
                SessionPrefs.getInstance(requireContext())?.getString("VIRTUAL_BOOTH" + AppEnvironmentConfig.eventId, "")
        // For the booth title, the activity's web tabs are filtered to those whose section meta
        // name is VIRTUAL_BOOTH, and a label is taken only when exactly one tab matches. For
        // example, two matching tabs, or one tab with a null or empty label, leave boothLabel
        // empty, so the BOOTH resource is used.
        if (boothsTabName.isNullOrEmpty()) {

            var boothLabel = ""
            val listOfAttachedWebTabs = (requireActivity() as BaseBindingActivity<*>).getWebTabs(
                    (requireActivity() as BaseBindingActivity<*>).stateCallResponse
            )
            val listOfGermaneSubtabs = listOfAttachedWebTabs?.filter {
                it?.eventSectionMetaName == "VIRTUAL_BOOTH"
            }
            if (listOfGermaneSubtabs != null) {
                if (listOfGermaneSubtabs.size == 1) {
                    listOfGermaneSubtabs[0]?.label?.let {
                        boothLabel = it
                    }
                }
            }

            if (boothLabel.isEmpty()) {
                boothsTabName = resources.getString(R.string.BOOTH)
            } else {
                boothsTabName = boothLabel
            }

        }

        // Each flag defaults to false and is null when the prefs instance is null. The == true
        // checks below treat null as hidden, so with no stored flags the pager has no pages.
        val isSpeakersEnable = SessionPrefs.getInstance(requireContext())?.getBoolean(
                "SPEAKERS_TAB_VISIBILITY" + AppEnvironmentConfig.instance.eventId, false
        )

        val isAttendeesEnable = SessionPrefs.getInstance(requireContext())?.getBoolean(
                "ATTENDEES_TAB_VISIBILITY" + AppEnvironmentConfig.instance.eventId, false
        )

        val isBoothEnable = SessionPrefs.getInstance(requireContext())?.getBoolean(
                "BOOTHS_TAB_VISIBILITY" + AppEnvironmentConfig.instance.eventId, false
        )

        val fragmentListWithHeaders: ArrayList<FragmentWithTitle> = arrayListOf()
        if(isSpeakersEnable == true) {
            // Both list tabs share BookmarksTabFragment and differ only in the book_mark_type
            // argument, SPEAKER or ATTENDEE. The booth tab uses its own fragment with no
            // arguments.
            fragmentListWithHeaders.add(FragmentWithTitle(speakersTabName, BookmarksTabFragment().apply {
                this.arguments = Bundle().apply {
                    putString("book_mark_type", "SPEAKER")
                }
            }))
        }
        if(isAttendeesEnable == true) {
            fragmentListWithHeaders.add(FragmentWithTitle(attendeesTabName, BookmarksTabFragment().apply {
                arguments = Bundle().apply {
                    putString("book_mark_type", "ATTENDEE")
                }
            }))
        }
        if(isBoothEnable == true) {
            fragmentListWithHeaders.add(FragmentWithTitle(
                boothsTabName,
                BookmarksBoothTabFragment()
            ))

        }

        val adapter = TabPagerAdapter(childFragmentManager, fragmentListWithHeaders)             //setting adapter to viewpage here
        binding.viewPager.adapter = adapter
        // This keeps every page alive off screen; for example, three tabs give a limit of 2. With
        // one page or none the value is 0 or -1, which ViewPager raises to its default of 1.
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // loop for assign customview on each tab of viewspager
        val pagerAdapter = binding.viewPager.adapter!!
        // setupWithViewPager made one tab per adapter page, titled from the adapter, so
        // getTabAt(i) is non-null here. Each tab is set to wrap its content and gets an inflated
        // text view that carries the same title.
        for (i in 0 until pagerAdapter.count) {
            binding.tabLayout.getTabAt(i)!!.view.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            val tabName = binding.tabLayout.getTabAt(i)!!.text
            val customTab =
                    layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val tabTextView: TextView =
                    customTab.findViewById(R.id.tab_tittle)
            tabTextView.text = tabName
            val tab = binding.tabLayout.getTabAt(i)!!
            tab.customView = tabTextView

        }

        binding.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


}
