/*
 * Builds a settings screen with two tabs, titled from the GENERAL_LABEL and NOTIFICATIONS strings,
 * that hold GeneralSettingsFragment and FeedAdapter. A ViewPager pages them through
 * TabPagerAdapter and is linked to a TabLayout. After linking, each tab is set to wrap its content
 * and is given a custom text view that carries its title.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.adapters.TabPagerAdapter
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentSettingsBinding

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragList = ArrayList<FragmentWithTitle>()

        fragList.add(FragmentWithTitle(resources.getString(R.string.GENERAL_LABEL), GeneralSettingsFragment()))
        fragList.add(FragmentWithTitle(resources.getString(R.string.NOTIFICATIONS), FeedAdapter()))

        val adapter = TabPagerAdapter(
            childFragmentManager, fragList
        )
        binding.viewPager.adapter = adapter
        // With two pages this gives a limit of 1, which keeps both pages alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = adapter.count - 1

        // Creates the tabs and their titles from the adapter, so the tab changes below must come
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        (binding.viewPager.adapter?.count ?: 0).let { tabsCount ->
            if (tabsCount > 0)
                // The !! relies on setupWithViewPager having made one tab per adapter page.
                for (index in 0 until tabsCount) {
                    binding.tabLayout.getTabAt(index)!!.view.layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    // The title is read before the custom view replaces the tab's own text.
                    val title: CharSequence? = binding.tabLayout.getTabAt(index)?.text
                    // The custom text view takes the tab's title, then is set as the tab's custom view.
                    val tab_custom = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                    val tab_tittle = tab_custom.findViewById<View>(R.id.tab_tittle) as TextView
                    tab_tittle.text = title
                    binding.tabLayout.getTabAt(index)?.let { tab ->
                        tab.customView = tab_tittle
                    }
                }
        }
    }

/**
 * Exposes the binding to other code. It throws if called before onCreateView.
 */
fun getBinding(): FragmentSettingsBinding{
    return binding
}
}
