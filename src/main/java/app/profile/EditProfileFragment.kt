/*
 * Builds the edit-profile screen as a pager of tabs whose set depends on flags in SessionPrefs.
 * Personal info is always the first tab. Interests, social links and looking-and-offering follow
 * in that order, each added only when its flag reads true. An absent key defaults to true, while a
 * missing prefs instance hides the tab. The list feeds a TabPagerAdapter on the child fragment
 * manager, the tab layout is linked to the pager, and each tab then gets a custom text view
 * holding its title.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapters.TabPagerAdapter
import app.binding.EditProfileFragmentBinding
import app.fragments.BindingInflater
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle

class EditProfileFragment : HiltFragmentBaseN() {
    private lateinit var binding: EditProfileFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding(
            requireContext(),
            R.layout.fragment_edit_profile,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentList: ArrayList<FragmentWithTitle> = ArrayList()
        val personalFragment = PersonalInfoFragment()
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.PERSONAL_INFO), personalFragment))
        val showInterest = SessionPrefs.getInstance(requireContext())
            ?.getBoolean("IS_SHOW_INTERESTS_TAB", true) == true
        if(showInterest){
            val interestFragment = InterestsFragment()
            // The interests tab title can be overridden from prefs; the localized interests string
            // is used when the key is absent.
            val interestTabName = SessionPrefs.getInstance(requireContext())?.getString("INTEREST_TAB_NAME", resources.getString(R.string.INTERESTS)).toString()
            fragmentList.add(FragmentWithTitle(interestTabName, interestFragment))
        }
        if(SessionPrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_SOCIAL_LINKS_TAB", true) == true){
            val socialLinksFragment = SocialLinksFragment()
            fragmentList.add(FragmentWithTitle(resources.getString(R.string.SOCIAL_LINKS), socialLinksFragment))
        }
        if(SessionPrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_LOOKING_FOR", true) == true){
            val lookingInterestedFragment = LookingForFragment()
            fragmentList.add(FragmentWithTitle(resources.getString(R.string.LOOKING_AND_OFFERING), lookingInterestedFragment))
        }

        val adapter =
            TabPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.setAdapter(adapter)

        // Keeps every other tab alive: with all four tabs shown the limit is 3, and with only
        // personal info it is 0.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1)

        val viewPager = binding.viewPager
        binding.tabLayout.setupWithViewPager(viewPager)

        for (i in 0 until (viewPager.adapter?.count ?: 0)) {
            val tab = binding.tabLayout.getTabAt(i)!!
            // Tab.parent is the tab layout itself, so this sets the whole strip's width to wrap
            // its tabs rather than sizing the individual tab.
            val p = tab.parent!!.layoutParams
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val tabTxt: TextView = layoutInflater.inflate(
                R.layout.tab_custom_textview,
                null
            )
                .findViewById(R.id.tab_tittle) as TextView
            tabTxt.text = binding.tabLayout.getTabAt(i)?.text
            binding.tabLayout.getTabAt(i)?.customView = tabTxt
        }
    }
}
