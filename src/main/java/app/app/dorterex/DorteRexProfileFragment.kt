package app.dorterex

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import compat.ColorResolver
import app.binding.EventDetailBinding
import java.util.ArrayList
import web.fullscreen.PageEventListener
import theme.ThemeColors
import app.util.AppUtils
import app.util.SessionPrefs

class DorteRexProfileFragment :
    BaseBottomSheetFragment(),
    View.OnClickListener,
    PageEventListener {
    lateinit var fragmentDorteRexViewProfileBinding: EventDetailBinding
    var isFirstLoad = false
    val typedValue = TypedValue()
    var isBannerShown = false
    var videos = ArrayList<ProductVideoModel>()
    var images = ArrayList<ProductImagesModel>()
    var categoryList = ArrayList<String>()
    var tabTitles: Array<String>
    var bannerLinkValue: String? = null
    var roomsItems = ArrayList<RoomsItem>()
    val cacheKey: String

    var boothId = 0
    var layoutVariant = 0

    val removeBookmarkViewModel by lazy {

    }
    var handler: Handler? = null
    var hideRunnable: Runnable? = null
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null

    var nextPageToken: String?=null
    var hasImages = false
    val navigationViewModel by lazy {

    }
    var pageCount = 0

    var listener: PageEventListener? = null
    var membersList = ArrayList<MembersItem>()
    var taggedEntitySource: String? = null
    var navigateCallResponse: NavigateCallResponse? = null
    var bottomSheetDialog: com.google.android.material.bottomsheet.a_2? = null
    var bottomSheetBehavior1: BottomSheetBehavior<*>? = null
    var bottomSheetBehavior2: BottomSheetBehavior<*>? = null
    var layoutManager: LinearLayoutManager? = null
    var heightOfImage = 0
    var tabLayout = 0
    var bottomSheetHeight = 0
    var currentTab = 0
    var loadCount = 0
    var pageIndex = 0
    var childCount = 0
    var itemCount = 0
    var activeTabIndex = 0
    var isLoaded = false
    var currentPage = 0
    var hasMorePages = false
    var oldScrollY = 0
    var mediaPosition = 0
    var tabPosition = 0
    var itemOffset = 0
    var isSheetExpanded = false
    var isMediaReady = false

    companion object {
        /**
         * The bundle stays empty, so boothId and taggedEntitySource live only in these fields and
         * are not stored as arguments.
         */
        fun newInstance(y: Int, taggedEntitySourceVB:String): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            fragment.boothId = y
            fragment.taggedEntitySource = taggedEntitySourceVB
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * tabTitles and mFragmentList are indexed by position, so each needs an entry for every
     * position below tabCount or an IndexOutOfBoundsException follows.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var tabCount: Int) :
        androidx.fragment.app.a0_2(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        override fun c(): Int {
            return tabCount
        }

        override fun d(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun g(parcelable: Parcelable?, loader: ClassLoader?) {}
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = this
        fragmentDorteRexViewProfileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_virtual_booth_view_profile,
                null,
                false)
        val contextToPass = getContextToPass()
        // The shared prefs singleton is created only if absent. Its file name combines the app
        // name with Store.preferenceSuffix, and mode 0 is Context.MODE_PRIVATE.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = contextToPass.getSharedPreferences(
                    "TORRITRA_APP_" + contextToPass.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                    0)
        }
        // With no stored PartnerId the default 0 is compared, so a booth id of 0 also makes
        // hasImages true.
        hasImages = boothId == SessionPrefs.instance!!.getInt("PartnerId", 0)
        fragmentDorteRexViewProfileBinding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_FIXED

        fragmentDorteRexViewProfileBinding.frameW.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.linearV.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.linearX.setOnClickListener(this)


        fragmentDorteRexViewProfileBinding.themeLinearM.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearY.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearJ.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearC.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearB.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearN.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.textLabel5.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.frameT.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.frameU.setOnClickListener(this)


        fragmentDorteRexViewProfileBinding.themeImageThird.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeImageFifth.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeImageFourth.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeImageSecond.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeImageFirst.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.dividerView.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.imageView.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.themeLinearH.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.relativeR.setOnClickListener(this)

        // Both time labels start at 00:00 until playback data updates them.
        fragmentDorteRexViewProfileBinding.textB.text = "00:00"
        fragmentDorteRexViewProfileBinding.textE.text = "00:00"

        bottomSheetBehavior2 = BottomSheetBehavior.from(fragmentDorteRexViewProfileBinding.bottomSheet.bottomSheet as View)
        getBottomSheetBehavior().E(4)
        fragmentDorteRexViewProfileBinding.bottomSheet.sheetHandle.background = androidx.constraintlayout.motion.widget.a0_2.a(
                ColorResolver.getColor(
                        getContextToPass(),
                        R.color.color_e0e0e0
                ), resources.getDimension(R.dimen._12sdp), 0,
                ColorResolver.getColor(
                        getContextToPass(),
                        R.color.color_e0e0e0
                ), 0)
        // actionBarHeight stays 0 when the theme does not resolve actionBarSize.
        var actionBarHeight = 0
        if (requireActivity().theme
                        .resolveAttribute(com.facebook.R.attr.actionBarSize, typedValue, true)
        ) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics)
        }

        // adds the state callback only once
        val behavior = getBottomSheetBehavior()
        val stateListener = BottomSheetStateListener(this)
        if (!behavior.P.contains(stateListener)) {
            behavior.P.add(stateListener)
        }

        var heightOfNotch = resources.getDimension(R.dimen._10dp).toInt()
        // heightOfImage and tabLayout are reused later for the coordinator height and the collapse
        // animation, so they must be set before the scroll listener and the sizing below.
        heightOfImage = (resources.getDimension(R.dimen._155sdp).toInt())
        tabLayout = (resources.getDimension(R.dimen._35sdp).toInt())




        val paramsNotch =
                fragmentDorteRexViewProfileBinding.bottomSheet.relNotch.layoutParams as ViewGroup.LayoutParams
        paramsNotch.height = heightOfNotch
        fragmentDorteRexViewProfileBinding.bottomSheet.relNotch.layoutParams = paramsNotch
        val params = fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams as ViewGroup.LayoutParams
        params.height = heightOfImage
        fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams = params

        /*relativeR binding heightCalculation*/
        fragmentDorteRexViewProfileBinding.relativeR.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // The listener removes itself on the first layout, so the height is captured
                    // once. A failed removal is only logged and does not stop the read below.
                    fragmentDorteRexViewProfileBinding.relativeR.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // gets called after layout has been done but before display
                // so we can get the height here
                bottomSheetHeight = fragmentDorteRexViewProfileBinding.relativeR.height
            }
        })
        fragmentDorteRexViewProfileBinding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, scrollY: Int, _, _ ->
                    if (scrollY > oldScrollY) {
                        Log.i("TAG", "Scroll DOWN")
                        oldScrollY = scrollY
                    }
                        // Scrolling up resets oldScrollY to 0, so the next event with any positive
                        // scrollY counts as a downward scroll. Coming back within 5 px of the top
                        // also resets the header layout. On a downward scroll the value stays at
                        // scrollY.
                        oldScrollY = if (scrollY < oldScrollY) {
                            if (scrollY <= 5) {

                                setUpHeaderLayoutParametersAccordingToScrollY(1)
                            }
                            0
                        } else {
                            scrollY
                        }

                    // This is true only at the exact bottom, where scrollY equals the child's
                    // measured height minus the viewport height. For example, 3000 - 1800 = 1200.
                    // Overscroll or rounding that skips that value will not trigger it.
                    if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                        val params2: CoordinatorLayout.LayoutParams =
                            fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams as CoordinatorLayout.LayoutParams

                        val behavior: AppBarLayout.Behavior =
                            params2.behavior as AppBarLayout.Behavior
                        // The app bar offset is zeroed and a zero-distance touch pre-scroll is
                        // replayed, so the behaviour re-reads its offset before the relayout
                        // below.
                        behavior.let {
                            it.topAndBottomOffset = 0
                            it.onNestedPreScroll(
                                fragmentDorteRexViewProfileBinding.coordinatorLayout,
                                fragmentDorteRexViewProfileBinding.appBarLayout,
                                fragmentDorteRexViewProfileBinding.coordinatorLayout,
                                0,
                                0,
                                intArrayOf(0, 0),
                                ViewCompat.TYPE_TOUCH
                            )
                        }

                        params2.behavior = behavior
                        fragmentDorteRexViewProfileBinding.coordinatorLayout.requestLayout()

                        // The collapse animation waits 100 ms on the main thread, after the
                        // relayout request above has been queued. It uses heightOfImage, so that
                        // value must already be set.
                        Handler(Looper.getMainLooper()).postDelayed({
                            alphaAnimationforcollapse(
                                fragmentDorteRexViewProfileBinding.bottomSheet.includeHeader.linearAllView,
                                fragmentDorteRexViewProfileBinding.bottomSheet.includeHeader.linearClosedView,
                                true,
                                heightOfImage
                            )
                        }, 100)


                    }
                })

        /*TabLayout binding setting*/
        val metrics = Resources.getSystem().displayMetrics
        val height = metrics.heightPixels
        val params_CoordinatorLayout: ViewGroup.LayoutParams = fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams
        // The coordinator gets the whole display height minus the header image and tab strip. For
        // example, 2000 - (400 + 90) = 1510 px. The height comes from the system display metrics,
        // not from this window.
        params_CoordinatorLayout.height = height - (heightOfImage + tabLayout)
        fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams = params_CoordinatorLayout
        fragmentDorteRexViewProfileBinding.bottomSheet.tabLayout.setSelectedTabIndicatorColor(
                ThemeColors.getColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR))
        )

        /*appBarLayout binding heightCalculation*/
        fragmentDorteRexViewProfileBinding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // This is a one-shot read like the one above. The app bar height ends up in
                    // currentTab, which must not be trusted before the first layout pass.
                    fragmentDorteRexViewProfileBinding.appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // gets called after layout has been done but before display
                // so we can get the height here
                currentTab = fragmentDorteRexViewProfileBinding.appBarLayout.height
            }
        })
        fragmentDorteRexViewProfileBinding.seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only a touch-driven change seeks the page. Progress set from code while the bar
                // is not pressed leaves the page and the time text alone.
                if (seekBar.isPressed()) {
                    loadCount = 2
                    val total =
                            AppUtils.formatNumber(
                                    "" + pageIndex
                            ).toFloat()
                    val seekPosition =
                            AppUtils.formatNumber(
                                    "" + progress
                            ).toFloat()
                    // The bar position is treated as a percentage of pageIndex. For example,
                    // progress 25 with pageIndex 200 gives 25 / 100 * 200 = 50.0, which is shown
                    // as the time text 50 and sent to the page as seek(50.0).
                    val totalSeekPosition: Float = (seekPosition / 100 * total)
                    AppUtils.setTimeText(activity!!, totalSeekPosition.toInt(), fragmentDorteRexViewProfileBinding.textB)
                    fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:seek(" + totalSeekPosition + ");")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerU.setLayoutManager(layoutManager)
        fragmentDorteRexViewProfileBinding.recyclerU.h(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A state of 1 is RecyclerView's dragging state, so this check runs when a drag
                // starts, not when scrolling settles.
                if (!recyclerView.canScrollVertically(1) && newState == 1) {
                    childCount = (layoutManager?.J() ?: 0)
                    itemCount = (layoutManager?.T() ?: 0)
                    activeTabIndex = (layoutManager?.i1() ?:0)
                    // Paging fires only while no load is pending and more pages exist. For
                    // example, 5 + 15 >= 20 triggers it. isLoaded is set before the call so a
                    // second drag cannot request the same page, and currentPage is advanced before
                    // loadTeamMembers runs.
                    if (!isLoaded && (childCount + activeTabIndex >= itemCount)) {
                        if (hasMorePages) {
                            isLoaded = true
                            currentPage++
                            loadTeamMembers()
                        }
                    }
                }
            }
        })

        return fragmentDorteRexViewProfileBinding.root
    }

}
