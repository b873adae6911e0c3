package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.EventDetailBinding
import app.fragments.WindowFlagsAdder
import app.fragments.WindowFlagsClearer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ProductImagesModel
import web.fullscreen.PageEventListener

class DorteRexProfileFragment : BaseFragment(),
    View.OnClickListener, PageEventListener {

    lateinit var binding: EventDetailBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var hostActivity: Activity
    lateinit var hostContext: Context
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var profileId = 0
    var boothId = 0
    var currentTab = 0
    var dismissed: Boolean = false
    var taggedEntitySource: String? = ""
    var position: Int = 0
    var isRefreshing = false
    var images: ArrayList<ProductImagesModel>? = null
    var activeTabIndex: Int = 0
    var rooms: ArrayList<RoomsItem>? = null
    var handler: Handler? = null

    companion object Factory {
        fun newInstance(boothId: Int, taggedEntitySourceVB: String):
                DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            fragment.boothId = boothId
            fragment.taggedEntitySource = taggedEntitySourceVB
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager, var pageCount: Int) : FragmentPagerAdapter(
        fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragments = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // tabTitles must hold at least pageCount entries, or the title lookup goes out of
            // bounds.
            return this@DorteRexProfileFragment.tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            // fragments must be filled up to pageCount before the pager requests an item.
            return this.fragments[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait are handled; any other orientation leaves flags and
        // visibility unchanged. binding is lateinit, so it must be set before this runs.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                getActivityToPass().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.themeCard.visibility = View.GONE
                binding.appBarLayout.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                getActivityToPass().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.themeCard.visibility = View.VISIBLE
                binding.appBarLayout.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.VISIBLE
                binding.coordinatorLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagsAdder.addWindowFlags(bottomSheetDialog, 2)
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // This is inflated without a parent; the dialog attaches it through setContentView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)

        hostActivity = requireActivity()
        hostContext = requireContext()

        // The shimmer placeholder shows while the content stays hidden.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE

        getNavigationCallViewModel().refresh()
        getNavigationCallViewModel().navigationCall.observe(requireActivity(), {
        })

        // The sheet behavior is looked up on the parent of binding.root, which exists only after
        // setContentView above, so this cannot move earlier.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        val pixel = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = binding.relNotch.layoutParams
        // Starting the notch at full height and the profile at zero matches what onSlide computes
        // for offset 0, so the first slide does not jump.
        notchParams.height = pixel
        binding.relNotch.layoutParams = notchParams
        val profileParams = binding.viewProfile.layoutParams
        profileParams.height = 0
        binding.viewProfile.layoutParams = profileParams
        // The peek height is two thirds of the full screen height, using integer division. For
        // example, a 2400 px screen gives 2400 - 800 = 1600.
        val height = Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.D(height)
        binding.root.minimumHeight = bottomSheetBehavior.A()

        val mBottomSheetBehaviorCallback1 = object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The flags passed as 2 are cleared only while fully expanded and re-added in
                // every other state, including dragging and settling.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    WindowFlagsClearer.clearWindowFlags(bottomSheetDialog, 2)
                } else {
                    WindowFlagsAdder.addWindowFlags(bottomSheetDialog, 2)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Once the sheet reaches the hidden state, the whole dialog is dismissed.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fade the header in and shrink the notch while the profile area grows
                if (slideOffset in 0.0..1.0) {
                    binding.appBarLayout.alpha = slideOffset
                    binding.iconSecond.alpha = slideOffset
                    binding.viewProfile.visibility = View.VISIBLE
                    val slideNotchParams = binding.relNotch.layoutParams
                    // The notch shrinks linearly from its full height to zero. For example, with
                    // pixel 10 and offset 0.5 it is 5.
                    slideNotchParams.height = ((1 - slideOffset ) * pixel ).toInt()
                    binding.relNotch.layoutParams = slideNotchParams
                    val slideProfileParams = binding.viewProfile.layoutParams
                    slideProfileParams.height = (slideOffset * currentTab).toInt()
                    binding.viewProfile.layoutParams = slideProfileParams
                }
            }
        }
        if (!bottomSheetBehavior.P.contains(mBottomSheetBehaviorCallback1)) {
            bottomSheetBehavior.P.add(mBottomSheetBehaviorCallback1)
        }
        bottomSheetBehavior.E(BottomSheetBehavior.STATE_COLLAPSED)

        return bottomSheetDialog
    }

}
