package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.EventDetailBinding
import com.google.android.exoplayer2.ui.m_2
import com.google.android.exoplayer2.ui.u_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.base.a_2
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import compat.ColorResolver
import app.dispatch2.MultiCallback2
import web.fullscreen.PageEventListener
import org.json.JSONObject
import app.responses.ResponseObserver
import rx.DisposableContainer
import tracking.AnalyticsTracker
import app.util2.CommonUtils
import app.webview.FullscreenChromeClient
import app.webview.LoadingWebViewClient

class DorteRexProfileFragment : BaseFragment(), View.OnClickListener, PageEventListener {

    companion object Factory {
        /**
         * boothId and taggedEntitySource are held only in fields. The arguments Bundle is empty.
         */
        fun newInstance(boothId: Int, taggedEntitySourceVB: String): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            fragment.boothId = boothId
            fragment.taggedEntitySource = taggedEntitySourceVB
            fragment.arguments = Bundle()
            return fragment
        }
    }

    lateinit var fragmentDorteRexViewProfileBinding: EventDetailBinding

    lateinit var activityToPass: Activity

    lateinit var contextToPass: Context

    var bottomSheetHeight = 0

    var tabIndex = 0

    var lastTab = 0

    var exhibitorDetail: ExhibitorDetailResponse? = null

    var handler: Handler? = null
    var hideRunnable: Runnable? = null

    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null

    var pageIndex = 0

    var lastPosition = 0

    var isBannerShown = false

    var bookmarkPending = false

    var currentTab2=0

    // Shown controls hide again on their own after three seconds.
    fun toggleControls() {
        // Cancel any pending auto-hide first, so a timer from an earlier show cannot hide controls
        // that were just toggled. Both handler and hideRunnable must be set before this runs.
        handler!!.removeCallbacks(hideRunnable!!)
        if (fragmentDorteRexViewProfileBinding.controlsContainer.visibility == View.VISIBLE) {
            fragmentDorteRexViewProfileBinding.controlsContainer.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.controlsContainer.startAnimation(slideOutAnimation)
        } else {
            // Only GONE counts as hidden. An INVISIBLE container is left as it is, and no hide
            // timer starts.
            if (fragmentDorteRexViewProfileBinding.controlsContainer.visibility == View.GONE) {
                fragmentDorteRexViewProfileBinding.controlsContainer.startAnimation(slideInAnimation)
                fragmentDorteRexViewProfileBinding.controlsContainer.visibility = View.VISIBLE
                handler!!.postDelayed(hideRunnable!!, 3000)
            }
        }
    }

    /**
     * Only the page on screen is moved to RESUMED; neighbouring pages stop at STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?, count: Int) :
        FragmentStatePagerAdapter(manager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragments: ArrayList<Fragment>
        var pageCount = 0

        init {
            fragments = ArrayList()

            this.pageCount = count
        }

        /**
         * The count is fixed at construction and does not follow fragments.size. fragments must
         * hold at least pageCount entries before the pager asks for an item, otherwise getItem
         * throws IndexOutOfBoundsException.
         */
        override fun getCount(): Int {
            return this.pageCount
        }

        // Saved pager state is deliberately not restored.
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    var currentPage = 0

    var boothId = 0

    var isTeamObserved = false
    var isBookmarkObserved = false


    private lateinit var exhibitorProfileViewModel: Lazy<ExhibitorProfileViewModel>
    /**
     * The view model fields are lateinit, so these getters throw
     * UninitializedPropertyAccessException if called before assignment.
     */
    fun getProfileViewModel(): ExhibitorProfileViewModel {
        return exhibitorProfileViewModel.value
    }

    private lateinit var addBookmarkViewModel: Lazy<ExhibitorAddBookMarkViewModel>
    fun getAddBookmarkViewModel(): ExhibitorAddBookMarkViewModel {
        return addBookmarkViewModel.value
    }

    private lateinit var removeBookmarkViewModel: Lazy<ExhibitorRemoveBookMarkViewModel>
    fun getRemoveBookmarkViewModel(): ExhibitorRemoveBookMarkViewModel {
        return removeBookmarkViewModel.value
    }

    private lateinit var ratingViewModel: Lazy<ExhibitorRatingViewModel>
    fun getRatingViewModel(): ExhibitorRatingViewModel {
        return ratingViewModel.value
    }

    private lateinit var teamMemberViewModel: Lazy<ExhibitorTeamMemberViewModel>
    fun getTeamMemberViewModel(): ExhibitorTeamMemberViewModel {
        return teamMemberViewModel.value
    }

    private lateinit var filesActionViewModel: Lazy<FilesActionViewModel>
    fun getFilesActionViewModel(): FilesActionViewModel {
        return filesActionViewModel.value
    }

    private lateinit var centralViewModel: Lazy<WeldeTecViewModel>
    fun getCentralViewModel(): WeldeTecViewModel {
        return centralViewModel.value
    }

    var pageLimit = 0

    lateinit var disposables: DisposableContainer

    lateinit var typedValue: TypedValue

    lateinit var categoryList: ArrayList<String>

    lateinit var videos: ArrayList<ProductVideoModel>

    lateinit var images: ArrayList<ProductImagesModel>

    lateinit var files: ArrayList<ProductFilesModel>

    lateinit var rooms: ArrayList<RoomsItem>

    @SuppressLint("SetJavaScriptEnabled")
    fun playVimeoVideo(vimeoUrl: String) {
        // This runs only while attached to an activity; otherwise the call does nothing. All
        // WebView setup happens on the UI thread.
        activity?.runOnUiThread {
            isFirstLoad = false
            fragmentDorteRexViewProfileBinding.loaderContainer.visibility = View.GONE
            val properties = m_2.a("section", "booth")
            properties.put("booth id", boothId)
            u_2.a(properties, "booth name", exhibitorDetail?.name, 11).track(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "watch video",
                DorteRexProfileFragment::class.java.simpleName,
                Bundle(),
                properties
            )

            val webViewClient = LoadingWebViewClient(
                fragmentDorteRexViewProfileBinding.progressBar, fragmentDorteRexViewProfileBinding.webView
            )
            fragmentDorteRexViewProfileBinding.progressBar.indeterminateDrawable.setColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_IN
            )
            fragmentDorteRexViewProfileBinding.webView.webViewClient = webViewClient
            // Without this the autoplay=1 request would wait for a tap inside the WebView.
            fragmentDorteRexViewProfileBinding.webView.settings.mediaPlaybackRequiresUserGesture = false
            fragmentDorteRexViewProfileBinding.webView.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            fragmentDorteRexViewProfileBinding.webView.webChromeClient = FullscreenChromeClient(
                activityToPass, boothId, this
            )
            // The embed loads player.js and an iframe player, and both need JavaScript.
            fragmentDorteRexViewProfileBinding.webView.settings.javaScriptEnabled = true
            // Always fetch the player from the network rather than from a cached copy.
            fragmentDorteRexViewProfileBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            fragmentDorteRexViewProfileBinding.webView.settings.builtInZoomControls = false
            fragmentDorteRexViewProfileBinding.webView.settings.setSupportZoom(false)
            fragmentDorteRexViewProfileBinding.webView.settings.loadWithOverviewMode = true
            fragmentDorteRexViewProfileBinding.webView.settings.useWideViewPort = true
            // The 56.25% bottom padding is 9/16, so the zero-height embed box keeps a 16:9 shape
            // at any width; 360 px wide gives 202.5 px tall. The URL is HTML-encoded so quotes in
            // it cannot end the src attribute. "?autoplay=1" is appended directly, so vimeoUrl is
            // expected to carry no query string of its own.
            val html =
                "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; " +
                        "height:100%%; background-color:#000; }html { width:100%%; height:100%%; " +
                        "background-color:#000; }" +
                        ".container iframe, .container object, .container embed { position: absolute;" +
                        "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head><body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: " +
                        "hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container" +
                        " embed {position: " +
                        "absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\">" +
                        "<iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" +
                        TextUtils.htmlEncode(vimeoUrl) + "?autoplay=" +
                        1 + "\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>"
            // The https base URL gives the inline page that origin instead of an opaque data
            // origin. No history URL is kept.
            fragmentDorteRexViewProfileBinding.webView.loadDataWithBaseURL(
                "https://www.vimeo.com",
                html,
                "text/html",
                "utf-8",
                null
            )
        }
    }


    var isFirstLoad = false

    var bannerUrl: String? = null

    fun addBookmark() {
        val request = ExhibitorListRequest()
        // With bookmarkPending set, the target is an attendee keyed by bannerUrl, which may be
        // null. Otherwise the booth itself is bookmarked as an exhibitor, keyed by boothId.
        if (bookmarkPending) {
            request.moduleId = bannerUrl
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = boothId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val requestModel = Request(payload)

        // The view model receives the connectivity state at call time along with the request.
        getAddBookmarkViewModel().execute(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        // The LiveData is observed on the activity lifecycle, so it outlives this fragment's view.
        // Dropping earlier observers first keeps repeated calls from stacking duplicate callbacks.
        getAddBookmarkViewModel().response.removeObservers(requireActivity())

        getAddBookmarkViewModel().response.observe(
            requireActivity(),
            BoothObserver(this,2)
        )

        // Each call adds another error subscription to disposables. They accumulate until that
        // container is cleared.
        a_2.b(
            getAddBookmarkViewModel().error.asObservable()
                .subscribe(
                    BoothRequestObserver(this,2)
                ),
            disposables
        )

    }
    fun removeBookmark() {
        val request = ExhibitorListRequest()
        // This uses the same target choice as addBookmark, so for a given state both calls address
        // the same entity.
        if (bookmarkPending) {
            request.moduleId = bannerUrl
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = boothId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val requestModel = Request(payload)

        getRemoveBookmarkViewModel().execute(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        getRemoveBookmarkViewModel().response.removeObservers(requireActivity())

        getRemoveBookmarkViewModel().response.observe(requireActivity(), ResponseObserver(this))

        a_2.b(
            getRemoveBookmarkViewModel().error.asObservable()
                .subscribe(
                    MultiCallback2(this)
                ),
            disposables
        )

    }

    fun loadTeamMembers() {
        val request = ExhibitorListRequest()
        request.exhibitorId = boothId
        request.currentPage = currentPage
        request.limit = pageLimit
        val payload = Payload(request)
        val requestModel = Request(payload)

        getTeamMemberViewModel().execute(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )

        // Paging calls this repeatedly. The flags register the response observer and the error
        // subscription once per fragment instance, while every call still sends a request.
        // currentPage and pageLimit must be set beforehand.
        if (!isTeamObserved) {
            isTeamObserved = true
            getTeamMemberViewModel().response.observe(requireActivity(), FilesFragment(this,1))
        }
        // Here isBookmarkObserved guards the team-member error subscription.
        if (!isBookmarkObserved) {
            isBookmarkObserved = true
            a_2.b(
                getTeamMemberViewModel().error.asObservable().subscribe(
                    TeamMemberRequestObserver(this,1)
                ),
                disposables
            )
        }
    }
    fun rateBooth() {
        val properties = m_2.a("source", "booth")
        properties.put("booth id", boothId)
        properties.put("booth name", exhibitorDetail?.name)
        properties.put("booth type", exhibitorDetail?.category)
        // currentTab2 is sent as the rating both to analytics and in the request, so it must hold
        // the chosen value before this call.
        properties.put("rating", currentTab2)
        AnalyticsTracker(11).track(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "rate booth",
            DorteRexProfileFragment::class.java.simpleName,
            Bundle(),
            properties
        )
        val request = ExhibitorListRequest()
        request.rating = currentTab2
        request.type = resources.getString(R.string.EXHIBITOR_CAPS)
        request.typeId = boothId.toString()
        val payload = Payload(request)
        val requestModel = Request(payload)

        getRatingViewModel().execute(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        // This replaces the previous observer so each rating gets a single response callback.
        getRatingViewModel().response.removeObservers(requireActivity())

        getRatingViewModel().response.observe(requireActivity(), BoothObserver(this,1))

        a_2.b(
            getRatingViewModel().error.asObservable()
                .subscribe(
                    BoothRequestObserver(this,1)
                ),
            disposables
        )
    }

    private lateinit var navigationViewModel: Lazy<NavigationCallViewModel>
    fun getNavigationCallViewModel(): NavigationCallViewModel {
        return navigationViewModel.value
    }

    fun trackSocialLink(socialAccount: String) {
        AnalyticsTracker(11)
            .apply {
                // In this mode the Bundle keys carry the event, while the event name and JSON
                // properties stay empty. activityToPass must be initialised first.
                track(
                    activityToPass,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileFragment::class.java.simpleName,
                    Bundle().apply {
                        putString("ACTION", TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
                        putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
                        putString("TYPE_ID", boothId.toString())
                        putString("SOCIAL_ACCOUNT", socialAccount)
                    },
                    JSONObject()
                )
            }
    }
}
