/*
 * Shows a two-page swipeable pager for a briefcase section: a files-and-documents page and a notes
 * page, each paired with a localized title. onCreateView inflates the layout and keeps it in the
 * binding field. onViewCreated then builds the page list and attaches a TabPagerAdapter that uses
 * the child fragment manager. It links the tab strip to the pager and replaces each tab's label
 * with a custom text view.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.TabPagerFragmentBinding
import app.fragments.BindingInflater
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle

class BriefcaseFragment : HiltFragmentBaseY() {
    private lateinit var binding: TabPagerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding<TabPagerFragmentBinding>(requireContext(), R.layout.fragment_briefcase, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insertion order is tab order: files at position 0, notes at position 1.
        val fragmentList: ArrayList<FragmentWithTitle> = ArrayList()
        val filesNDocs = FileAndDocumentsFragment()
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.FILES_N_DOCUMENTS), filesNDocs))

        val notesFragment = NotesFragment()
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.NOTES), notesFragment))

        val adapter =
            TabPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.setAdapter(adapter)

        // With two pages this gives a limit of 1, so the page not on screen is kept alive instead
        // of being destroyed when the user swipes away.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1)

        val viewPager = binding.viewPager
        binding.tabLayout.setupWithViewPager(viewPager)

        // This must run after setupWithViewPager, which creates one tab per adapter page. Each
        // custom view copies the title that call gave the tab before replacing the default label.
        for (i in 0 until viewPager.adapter?.count!!) {
            val tabTxt: TextView = layoutInflater.inflate(
                R.layout.tab_custom_textview,
                null
            )
                .findViewById(R.id.tab_tittle) as TextView
            tabTxt.text = binding.tabLayout.getTabAt(i)!!.text
            binding.tabLayout.getTabAt(i)!!.customView = tabTxt
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
