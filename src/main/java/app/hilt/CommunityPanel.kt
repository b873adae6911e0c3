package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.TabPagerAdapter
import app.binding.BaseMainTabsBinding
import app.contest.ui.ResponseObserver
import app.ui.BaseBindingActivity
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

/**
 * The MEETINGS tab: the user's meetings and the sessions of their schedule, one page each
 * (MyScheduleMeetingsFragment, MyScheduleSessionFragment). A schedule download asked for by the
 * download icon (DownloadClickListener) comes back through ResponseObserver, which opens the file's link.
 */
class CommunityPanel : HiltActivityFragment() {

    lateinit var binding: BaseMainTabsBinding

    private val weldeTecViewModel: WeldeTecViewModel by viewModels()

    fun getViewModel(): WeldeTecViewModel = weldeTecViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = activity as? BaseBindingActivity<*>
        val meetings = MyScheduleMeetingsFragment().apply { arguments = this@CommunityPanel.arguments }
        val sessions = MyScheduleSessionFragment().apply { arguments = this@CommunityPanel.arguments }
        val pages = arrayListOf(
            FragmentWithTitle(host?.getMobileTabLabel("MEETINGS") ?: "", meetings),
            FragmentWithTitle(host?.getMobileTabLabel("AGENDA") ?: "", sessions)
        )
        val adapter = TabPagerAdapter(childFragmentManager, pages)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The tabs' layout (DorteRexFragment2's) without its banner, title and search; its icon downloads my schedule.
        binding.layoutSponsorAdViewpager.root.visibility = View.GONE
        binding.screenTitleLayout.root.visibility = View.GONE
        binding.searchLayout.root.visibility = View.GONE
        binding.ivDownload.visibility = View.VISIBLE
        binding.ivDownload.setOnClickListener(DownloadClickListener(this))

        weldeTecViewModel.downloadResponse.observe(viewLifecycleOwner, ResponseObserver(this))
    }
}
