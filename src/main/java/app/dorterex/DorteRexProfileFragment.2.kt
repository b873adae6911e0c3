package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import app.adapters.TextAppendHelper
import app.binding.EventDetailBinding
import app.cover.AppEnvironmentConfig
import app.listeners.LanguageSelectionListener
import app.util.AppUtils
import web.fullscreen.PageEventListener
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException

// Shows a virtual booth's exhibitor profile and its chat, team, poll and Q&A tabs.
class DorteRexProfileFragment : BaseFragment(),
    View.OnClickListener,
    PageEventListener {
    private var userName: String = ""
    // Banner and product payloads equal to this value are not parsed.
    private val cacheKey: String = ""
    private var qnaEnabled: Int = 0
    private var chatMode: Int = 0
    private var livePollsEnabled: Int = 0
    private var showDraftIndicator: Int = 0
    private var isProduction: Int = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var roomList = ArrayList<RoomsItem?>()
    private lateinit var binding: EventDetailBinding
    private val weldeTecViewModel: WeldeTecViewModel by viewModels()
    private var isBannerShown: Boolean = false
    private var hasImages: Boolean = false
    private var hasFiles: Boolean = false
    private var bannerImageName: String = ""
    private var bannerType: String = ""
    private var bannerLinkValue: String = ""
    private var bannerLink: String = ""
    /**
     * Replaced wholesale by each parse. It is never merged with earlier items.
     */
    private var videos = ArrayList<ProductVideoModel?>()
    private var images = ArrayList<ProductImagesModel?>()
    private var files = ArrayList<ProductFilesModel?>()
    private var lastPosition = 0
    private var itemCount = 0
    private var layoutManager: LinearLayoutManager? = null
    private var isLoaded: Boolean = false
    private var pageIndex = 0
    private var bookmarkPending = false
    private var currentPage = 1
    private val typedValue = TypedValue()
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var listener: PageEventListener? = null
    private var bottomSheetHeight: Int = 0
    private var callback: LanguageSelectionListener? = null
    private var slideInAnimation: Animation? = null
    private var categoryList = ArrayList<String>()
    private var members = ArrayList<MembersItem?>()
    private var tabTitles: Array<String> = arrayOf()
    private var tabIcons: IntArray? = null
    private var tabIndex = 0
    private var currentTab = 0
    private var lastTab = 0
    /**
     * Maps a tab name to its index.
     */
    private val tabIndexByName = HashMap<String, Int>()
    private var loadCount = 0
    private var activeTabIndex = 0
    private var isFilesVisible: Boolean = false
    private var boothId = 0
    private var taggedEntitySource: String = ""
    private var activityToPass: Activity? = null
    private var hostContext: Context? = null
    private var isFirstLoad: Boolean = false
    /**
     * Holds -1 until a response sets it from liveChat. After that it is 0 or 1 in the tab logic.
     */
    private var layoutVariant = -1
    /**
     * Holds the exhibitor's tags string, not a paging token.
     */
    private var nextPageToken: String = ""

    companion object {
        val TAG: String = DorteRexProfileFragment::class.java.simpleName

        /**
         * Fills the profile screen from an exhibitor response and then builds the tab pager. It
         * must run on the main thread, because it writes to views directly.
         */
        @JvmStatic
        fun populateProfile(
            dorteRexProfileFragment: DorteRexProfileFragment,
            exhibitorResponse: CommonResponse<*>
        ) {
            // The response may arrive after the fragment is detached. Calls such as
            // requireActivity, requireContext and resources would throw then, so nothing is
            // touched unless the fragment is added.
            if (dorteRexProfileFragment.isAdded) {
                // The shimmer is swapped for the content on every response, including an error
                // response.
                dorteRexProfileFragment.binding.shimmerLayout.visibility = android.view.View.GONE
                dorteRexProfileFragment.binding.contentLayout.visibility = android.view.View.VISIBLE

                if (exhibitorResponse.error == null) {
                    // The analytics event is sent only when the booth was opened from a tag
                    // source. It carries the tag source, booth id, booth name and booth type.
                    if (dorteRexProfileFragment.taggedEntitySource.isNotEmpty()) {
                        val bundle = Bundle();
                        val jsonObject = com.google.android.exoplayer2.ui.m_2.a("source", "tag");
                        jsonObject.put("tag source", dorteRexProfileFragment.taggedEntitySource);
                        jsonObject.put("booth id", dorteRexProfileFragment.boothId);
                        jsonObject.put("booth name", dorteRexProfileFragment.exhibitorDetail?.name);
                        val analyticsTracker = com.google.android.exoplayer2.ui.u_2.a(jsonObject, "booth type", dorteRexProfileFragment.exhibitorDetail?.category, 11);
                        analyticsTracker.trackEvent(dorteRexProfileFragment.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", dorteRexProfileFragment.taggedEntitySource, bundle, jsonObject);
                    }

                    // A null payload gives a null exhibitorDetail. Data of any other type throws
                    // ClassCastException.
                    val exhibitorDetails =
                        exhibitorResponse.success?.data as ExhibitorDetailResponse?
                    dorteRexProfileFragment.exhibitorDetail = exhibitorDetails
                    dorteRexProfileFragment.binding.textLabel16.text = dorteRexProfileFragment.exhibitorDetail?.name
                    dorteRexProfileFragment.binding.textLabel12.text = dorteRexProfileFragment.exhibitorDetail?.name
                    // nextPageToken holds the tags string. It is "" when tags are null, and that
                    // hides the tag flow layout below.
                    dorteRexProfileFragment.nextPageToken = dorteRexProfileFragment.exhibitorDetail?.tags ?: ""
                    // The room list is replaced only when the response carries one. Otherwise the
                    // earlier list, empty on first load, drives the rooms section below.
                    if (dorteRexProfileFragment.exhibitorDetail?.roomList != null) {
                        // The cast throws ClassCastException if roomList is a List implementation
                        // other than ArrayList.
                        dorteRexProfileFragment.roomList =
                            dorteRexProfileFragment.exhibitorDetail?.roomList as ArrayList<RoomsItem?>
                    }
                    // A null isLive is treated the same as false.
                    if (dorteRexProfileFragment.exhibitorDetail?.isLive != null) {
                        if (dorteRexProfileFragment.exhibitorDetail?.isLive == true) {
                            dorteRexProfileFragment.binding.iconFirst.visibility = View.VISIBLE
                        } else {
                            dorteRexProfileFragment.binding.iconFirst.visibility = View.GONE
                        }
                    } else {
                        dorteRexProfileFragment.binding.iconFirst.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.location.isNullOrEmpty().not()) {
                        dorteRexProfileFragment.binding.textLabel2.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel2.text = dorteRexProfileFragment.exhibitorDetail?.location
                    } else {
                        dorteRexProfileFragment.binding.textLabel2.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.profileImg.isNullOrEmpty().not()) {
                        dorteRexProfileFragment.binding.iconThird.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.shapeImageCover.visibility = View.GONE
                        val boothProfile = Store.cdnBaseUrl +"exhibitor/"+ AppEnvironmentConfig.appIdValue +
                                "/300/" + dorteRexProfileFragment.exhibitorDetail?.profileImg
                        Glide.with(dorteRexProfileFragment.contextToPass).load(boothProfile).into(dorteRexProfileFragment.binding.iconThird)
                    } else {
                        dorteRexProfileFragment.binding.iconThird.visibility = View.GONE
                        dorteRexProfileFragment.binding.shapeImageCover.visibility = View.VISIBLE
                        var bannerUrl = Store.cdnBaseUrl +"comm_v2/images/profile/exhibitor_default.png"
                        Glide.with(dorteRexProfileFragment.requireContext()).load(bannerUrl).into(dorteRexProfileFragment.binding.shapeImageCover)
                    }
                    // Only an explicit false shows the unselected bookmark icon. Both true and
                    // null show the selected icon.
                    if (dorteRexProfileFragment.exhibitorDetail?.isBookmark == false) {
                        dorteRexProfileFragment.binding.themeImageBanner.setImageResource(R.drawable.ic_bookmark)
                    } else {
                        dorteRexProfileFragment.binding.themeImageBanner.setImageResource(R.drawable.ic_bookmark_selected)
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.category != null) {
                        if (dorteRexProfileFragment.exhibitorDetail?.category.isNullOrEmpty()
                                .not()
                        ) {
                            dorteRexProfileFragment.binding.textLabel17.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.textLabel17.text = dorteRexProfileFragment.exhibitorDetail?.category
                        } else {
                            dorteRexProfileFragment.binding.textLabel17.visibility = View.GONE
                        }
                    } else {
                        dorteRexProfileFragment.binding.textLabel17.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.description.isNullOrEmpty()
                            .not()
                    ) {
                        dorteRexProfileFragment.binding.descriptionLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel1.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel14.visibility = View.VISIBLE
                        AppUtils.setHtmlTextWithReadMore(
                            dorteRexProfileFragment.requireContext(),
                            dorteRexProfileFragment.exhibitorDetail?.description,
                            dorteRexProfileFragment.binding.textLabel14,
                            false
                        )

                    } else {
                        dorteRexProfileFragment.binding.textLabel14.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel1.visibility = View.GONE
                        dorteRexProfileFragment.binding.descriptionLayout.visibility = View.GONE
                    }
                    // The && binds tighter than ||. The contact section shows when both the phone
                    // code and the phone are present, or when an email is present. For example, a
                    // phone with no code but with an email still shows it.
                    if (!dorteRexProfileFragment.exhibitorDetail?.phoneCode.isNullOrEmpty() &&
                        !dorteRexProfileFragment.exhibitorDetail?.phone.isNullOrEmpty() ||
                        !dorteRexProfileFragment.exhibitorDetail?.email.isNullOrEmpty()
                    ) {
                        dorteRexProfileFragment.binding.textLabel8.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.contactLayout.visibility = View.VISIBLE
                    } else {
                        dorteRexProfileFragment.binding.textLabel8.visibility = View.GONE
                        dorteRexProfileFragment.binding.contactLayout.visibility = View.GONE
                    }
                    // A phone row needs both parts. Text is the code, then a space, then the
                    // number, so "+1" and "5550100" give "+1 5550100".
                    if (dorteRexProfileFragment.exhibitorDetail?.phoneCode.isNullOrEmpty()
                            .not() && dorteRexProfileFragment.exhibitorDetail?.phone.isNullOrEmpty()
                            .not()
                    ) {
                        dorteRexProfileFragment.binding.phoneLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.dividerLine.visibility = View.VISIBLE
                        TextAppendHelper.appendText(
                            StringBuilder().append(dorteRexProfileFragment.exhibitorDetail?.phoneCode).append(' '),
                            dorteRexProfileFragment.exhibitorDetail?.phone,
                            dorteRexProfileFragment.binding.textLabel3
                        )
                    } else {
                        dorteRexProfileFragment.binding.phoneLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.dividerLine.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.email!!.isNotEmpty()) {
                        dorteRexProfileFragment.binding.emailLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel6.text = dorteRexProfileFragment.exhibitorDetail?.email
                    } else {
                        dorteRexProfileFragment.binding.emailLayout.visibility = View.GONE
                    }
                    // The CTA block shows if any of the title, label or description has non-blank
                    // text after trimming.
                    if (dorteRexProfileFragment.exhibitorDetail?.ctaTitle?.trim()
                            ?.isNotEmpty() == true ||
                        dorteRexProfileFragment.exhibitorDetail?.ctaButtonLabel?.trim()
                            ?.isNotEmpty() == true ||
                        dorteRexProfileFragment.exhibitorDetail?.ctaDescription?.trim()
                            ?.isNotEmpty() == true
                    ) {
                        dorteRexProfileFragment.binding.ctaLayout.visibility = View.VISIBLE
                    } else {
                        dorteRexProfileFragment.binding.ctaLayout.visibility = View.GONE
                    }
                    // The title is set even when it is null, which clears any earlier text.
                    dorteRexProfileFragment.binding.titleText.text = dorteRexProfileFragment.exhibitorDetail?.ctaTitle
                    if (dorteRexProfileFragment.exhibitorDetail?.ctaDescription?.isNotEmpty() == true) {
                        dorteRexProfileFragment.binding.textLabel4.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel4.text = dorteRexProfileFragment.exhibitorDetail?.ctaDescription
                    } else {
                        // INVISIBLE rather than GONE, so the empty description still takes up its
                        // space in the CTA layout.
                        dorteRexProfileFragment.binding.textLabel4.visibility = View.INVISIBLE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.ctaButtonLabel?.isNotEmpty() == true) {
                        dorteRexProfileFragment.binding.textLabel5.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel5.text = dorteRexProfileFragment.exhibitorDetail?.ctaButtonLabel
                    } else {
                        // INVISIBLE rather than GONE, so the CTA button label keeps its place when
                        // it has no text.
                        dorteRexProfileFragment.binding.textLabel5.visibility = View.INVISIBLE
                    }
                    // isAdded is checked again before building the chips, because addTagChips
                    // works on the attached fragment.
                    if (dorteRexProfileFragment.nextPageToken.isNotEmpty()) {
                        dorteRexProfileFragment.binding.flowLayout.visibility=View.VISIBLE
                        if (dorteRexProfileFragment.isAdded)
                            dorteRexProfileFragment.addTagChips()
                    } else {
                        dorteRexProfileFragment.binding.flowLayout.visibility=View.GONE
                    }
                    // A missing rating is passed on as "".
                    val rating = dorteRexProfileFragment.exhibitorDetail?.rating ?: ""
                    dorteRexProfileFragment.updateRatingStars(rating)
                    if (dorteRexProfileFragment.exhibitorDetail?.fbUrl.isNullOrEmpty()
                            .not() || dorteRexProfileFragment.exhibitorDetail?.twitterUrl.isNullOrEmpty()
                            .not() ||
                        dorteRexProfileFragment.exhibitorDetail?.linkedUrl.isNullOrEmpty()
                            .not() || dorteRexProfileFragment.exhibitorDetail?.websiteUrl.isNullOrEmpty()
                            .not() ||
                        dorteRexProfileFragment.exhibitorDetail?.instagramUrl.isNullOrEmpty()
                            .not() ||
                        dorteRexProfileFragment.exhibitorDetail?.whatsappNo.isNullOrEmpty()
                            .not()
                    ) {
                        dorteRexProfileFragment.binding.socialLinksLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.dividerBottom.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.dividerTop.visibility = View.VISIBLE
                    } else {
                        dorteRexProfileFragment.binding.socialLinksLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.dividerBottom.visibility = View.GONE
                        dorteRexProfileFragment.binding.dividerTop.visibility = View.GONE
                    }
                    // Each social row is only ever hidden here, never made visible. A row keeps
                    // its layout visibility when its value is present. The literal string "null",
                    // in any case, counts as absent.
                    if (dorteRexProfileFragment.exhibitorDetail?.fbUrl.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.fbUrl.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.facebookLayout.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.twitterUrl.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.twitterUrl.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.twitterLayout.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.linkedUrl.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.linkedUrl.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.linkedInLayout.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.websiteUrl.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.websiteUrl.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.websiteLayout.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.instagramUrl.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.instagramUrl.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.instagramLayout.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.whatsappNo!!.isEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.whatsappNo.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.whatsappLayout.visibility = View.GONE
                    }
                    // The match is case-insensitive, so "image" and "IMAGE" also count. A null
                    // type fails the match and takes the link or video branch.
                    if (dorteRexProfileFragment.exhibitorDetail?.spotlightBannerType.equals(
                            "Image",
                            true
                        )
                    ) {
                        if (dorteRexProfileFragment.exhibitorDetail?.spotlightBanner.isNullOrEmpty()
                                .not() && dorteRexProfileFragment.exhibitorDetail?.spotlightBanner != dorteRexProfileFragment.cacheKey
                        ) {
                            try {
                                val jsonArray =
                                    JSONArray(dorteRexProfileFragment.exhibitorDetail?.spotlightBanner)
                                // The first element that has "img_file_name" wins, and the loop
                                // stops there. If no element has that key, bannerImageName keeps
                                // whatever an earlier call stored, which starts out as "".
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        if (jsonArray.length() > 0) {
                                            val responseObject = jsonArray.getJSONObject(i)
                                            if (responseObject.has("img_file_name")) {
                                                val images =
                                                    responseObject.getString("img_file_name")
                                                dorteRexProfileFragment.bannerImageName = images
                                                break
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (dorteRexProfileFragment.bannerImageName.isNotEmpty()) {
                            dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconFourth.visibility = View.VISIBLE
                            // For example, an image name "b.png" gives cdnBaseUrl +
                            // "banner/exhibitor_spotlight_banner/" + appIdValue + "/1036/b.png".
                            val spotlightBannerImage = Store.cdnBaseUrl +"banner/exhibitor_spotlight_banner/"+ AppEnvironmentConfig.appIdValue +"/1036/" + dorteRexProfileFragment.bannerImageName

                            // The same bitmap is loaded twice. This load puts a blurred copy (blur
                            // argument 8) into shapeImageAvatar, and the next load puts one into
                            // iconSecond. Both loads write the unblurred bitmap into iconFourth,
                            // so whichever finishes last sets it.
                            Glide.with(dorteRexProfileFragment.contextToPass)
                                .asBitmap()
                                .load(spotlightBannerImage)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val blurredBitmap = AppUtils.blurBitmap(
                                            dorteRexProfileFragment.contextToPass,
                                            resource,
                                            8
                                        )
                                        dorteRexProfileFragment.binding.shapeImageAvatar.setImageBitmap(blurredBitmap)
                                        dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                    }
                                })
                            Glide.with(dorteRexProfileFragment.contextToPass)
                                .asBitmap()
                                .load(spotlightBannerImage)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val blurredBitmap = AppUtils.blurBitmap(
                                            dorteRexProfileFragment.contextToPass,
                                            resource,
                                            8
                                        )
                                        dorteRexProfileFragment.binding.iconSecond.setImageBitmap(blurredBitmap)
                                        dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                    }
                                })
                        } else {
                            // If no banner image name was found, the default exhibitor cover is
                            // shown, blurred and plain, in the same three views.
                            dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconFourth.visibility = View.VISIBLE
                            var coverUrl = Store.cdnBaseUrl +"comm_v2/images/cover/exhibitor_cover.png"

                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .asBitmap()
                                    .load(coverUrl)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            val blurredBitmap = AppUtils.blurBitmap(
                                                dorteRexProfileFragment.contextToPass,
                                                resource,
                                                8
                                            )
                                            dorteRexProfileFragment.binding.shapeImageAvatar.setImageBitmap(blurredBitmap)
                                            dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                        }
                                    })
                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .asBitmap()
                                    .load(coverUrl)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            val blurredBitmap = AppUtils.blurBitmap(
                                                dorteRexProfileFragment.contextToPass,
                                                resource,
                                                8
                                            )
                                            dorteRexProfileFragment.binding.iconSecond.setImageBitmap(blurredBitmap)
                                            dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                        }
                                    })

                        }
                    } else {
                        if (dorteRexProfileFragment.exhibitorDetail?.spotlightBanner.isNullOrEmpty()
                                .not() && dorteRexProfileFragment.exhibitorDetail?.spotlightBanner != dorteRexProfileFragment.cacheKey
                        ) {
                            try {
                                val jsonArray =
                                    JSONArray(dorteRexProfileFragment.exhibitorDetail?.spotlightBanner)
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        if (jsonArray.length() > 0) {
                                            // Only the first array element is read, because index
                                            // 0 is used and the loop breaks after one pass. Its
                                            // "type" and "link" fill bannerType and
                                            // bannerLinkValue, and a missing key leaves the
                                            // earlier value in place.
                                            val responseObject = jsonArray.getJSONObject(0)
                                            if (responseObject.has("type")) {
                                                val type = responseObject.getString("type")
                                                dorteRexProfileFragment.bannerType = type
                                            }
                                            if (responseObject.has("link")) {
                                                val link = responseObject.getString("link")
                                                dorteRexProfileFragment.bannerLinkValue = link
                                            }
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (dorteRexProfileFragment.bannerLinkValue.isNotEmpty()) {
                            // A non-null video id is taken to mean a YouTube link. A null id is
                            // stored as "", which sends the link on to the Vimeo and Youku checks
                            // below. The checks run in this order: YouTube first, then Vimeo by
                            // substring of the link, then Youku by the banner type.
                            val youtubeLink = AppUtils.getYoutubeVideoId(dorteRexProfileFragment.bannerLinkValue)
                            dorteRexProfileFragment.bannerLink = youtubeLink ?: ""
                            if (dorteRexProfileFragment.bannerLink.isNotEmpty()) {
                                dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                                dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                                // The thumbnail is built from the full link, not from the
                                // extracted id.
                                val videoThumbnailUrl = AppUtils.getYoutubeThumbnailUrl(dorteRexProfileFragment.bannerLinkValue)
                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .load(videoThumbnailUrl)
                                    .into(dorteRexProfileFragment.binding.shapeImageAvatar)

                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .load(videoThumbnailUrl)
                                    .into(dorteRexProfileFragment.binding.iconSecond)


                                // The click handler is attached 200 ms later on the main looper,
                                // so taps during that window do nothing. The tap opens
                                // exhibitorDetail.launchUrl, not the video. Nothing happens when
                                // launchUrl is null.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    dorteRexProfileFragment.binding.shapeImageAvatar.setOnClickListener{
                                        dorteRexProfileFragment.exhibitorDetail?.launchUrl?.let {
                                            // An invalid URL shows a message for 2000 ms and stops
                                            // there, without opening the browser.
                                            if (!AppUtils.isValidURL(it)) {
                                                AppUtils.showMessage(
                                                    dorteRexProfileFragment.requireActivity(),
                                                    dorteRexProfileFragment.getString(R.string.invalid_url_message),
                                                    (dorteRexProfileFragment.requireActivity().window.decorView as ViewGroup),
                                                    2000,
                                                    false,
                                                    true
                                                )
                                                return@setOnClickListener
                                            }
                                            // Links that already start with AppIdComplete.HTTP,
                                            // ignoring case, are passed as is. Any other link gets
                                            // AppIdComplete.HTTPS prepended.
                                            val url = if (it.startsWith(
                                                    AppIdComplete.HTTP,
                                                    true
                                                )
                                            ) it else AppIdComplete.HTTPS + it
                                            appActivityLauncher(dorteRexProfileFragment.requireActivity()).startActivity(
                                                BrowserActivity::class.java,
                                                false,
                                                false,
                                                "browserUrl",
                                                url
                                            )
                                        }
                                    }
                                }, 200)

                            } else if (dorteRexProfileFragment.bannerLinkValue.contains(
                                    dorteRexProfileFragment.contextToPass.resources.getString(R.string.VIMEO),
                                    true
                                )
                            ) {
                                if (dorteRexProfileFragment.bannerLinkValue.isNotEmpty()) {
                                    dorteRexProfileFragment.playVimeoVideo2(dorteRexProfileFragment.bannerLinkValue)
                                }
                            } else if (dorteRexProfileFragment.bannerType.equals(
                                    dorteRexProfileFragment.contextToPass.resources.getString(R.string.YOUKU),
                                    true

                                )
                            ) {
                                if (dorteRexProfileFragment.bannerLink.isNotEmpty()) {
                                    dorteRexProfileFragment.bannerLink = AppUtils.extractId(dorteRexProfileFragment.bannerLink)
                                    dorteRexProfileFragment.loadYoukuVideo(dorteRexProfileFragment.bannerLink)
                                }
                            }
                        } else {
                            // If there is no banner link, the default cover is shown in the same
                            // way as for a missing image banner.
                            dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconFourth.visibility = View.VISIBLE
                            var coverUrl = Store.cdnBaseUrl +"comm_v2/images/cover/exhibitor_cover.png"

                            Glide.with(dorteRexProfileFragment.contextToPass)
                                    .asBitmap()
                                    .load(coverUrl)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            val blurredBitmap = AppUtils.blurBitmap(
                                                dorteRexProfileFragment.contextToPass,
                                                resource,
                                                8
                                            )
                                            dorteRexProfileFragment.binding.shapeImageAvatar.setImageBitmap(blurredBitmap)
                                            dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                        }
                                    })
                            Glide.with(dorteRexProfileFragment.contextToPass)
                                    .asBitmap()
                                    .load(coverUrl)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            val blurredBitmap = AppUtils.blurBitmap(
                                                dorteRexProfileFragment.contextToPass,
                                                resource,
                                                8
                                            )
                                            dorteRexProfileFragment.binding.iconSecond.setImageBitmap(blurredBitmap)
                                            dorteRexProfileFragment.binding.iconFourth.setImageBitmap(resource)
                                        }
                                    })


                        }
                    }

                    // Only the exact string "0" hides the rating stars. Any other value, including
                    // null, shows them.
                    if (dorteRexProfileFragment.exhibitorDetail?.isRatingExhibitorRating == "0") {
                        dorteRexProfileFragment.binding.ratingLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel10.visibility = View.GONE
                        dorteRexProfileFragment.binding.themeImageThird.visibility = View.GONE
                        dorteRexProfileFragment.binding.themeImageFifth.visibility = View.GONE
                        dorteRexProfileFragment.binding.themeImageFourth.visibility = View.GONE
                        dorteRexProfileFragment.binding.themeImageSecond.visibility = View.GONE
                        dorteRexProfileFragment.binding.themeImageFirst.visibility = View.GONE
                    } else {
                        dorteRexProfileFragment.binding.ratingLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel10.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.themeImageThird.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.themeImageFifth.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.themeImageFourth.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.themeImageSecond.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.themeImageFirst.visibility = View.VISIBLE
                    }
                    // A payload equal to cacheKey is skipped, the same as an empty one, and the
                    // videos section is hidden.
                    if (dorteRexProfileFragment.exhibitorDetail?.productVideos.isNullOrEmpty()
                            .not() && dorteRexProfileFragment.exhibitorDetail?.productVideos != dorteRexProfileFragment.cacheKey
                    ) {
                        try {
                            val jsonString = dorteRexProfileFragment.exhibitorDetail?.productVideos ?: ""
                            val gson = Gson()
                            dorteRexProfileFragment.videos = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                // Any parse failure inside this block yields an empty list. As a
                                // result, a malformed payload hides the section instead of raising
                                // an error. Gson builds an ArrayList for the List type token,
                                // which is what the field type needs.
                                try {
                                    val listType: Type = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductVideoModel?>>(jsonString, listType)
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // A list that parsed to zero items hides the section, the same as a
                        // missing payload.
                        if (dorteRexProfileFragment.videos.size > 0) {
                            dorteRexProfileFragment.binding.videosLayout.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.textLabel13.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.videosRecycler.visibility = View.VISIBLE
                            // For example, three videos give the VIDEOS string followed by " (3)".
                            dorteRexProfileFragment.binding.textLabel13.text =
                                dorteRexProfileFragment.resources.getString(R.string.VIDEOS) + " (" + dorteRexProfileFragment.videos.size + ")"
                            dorteRexProfileFragment.setupVideosList()
                        } else {
                            dorteRexProfileFragment.binding.videosLayout.visibility = View.GONE
                            dorteRexProfileFragment.binding.textLabel13.visibility = View.GONE
                            dorteRexProfileFragment.binding.videosRecycler.visibility = View.GONE
                        }
                    } else {
                        dorteRexProfileFragment.binding.videosLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel13.visibility = View.GONE
                        dorteRexProfileFragment.binding.videosRecycler.visibility = View.GONE
                    }
                    // The rooms section depends on roomList, which may still hold the list from an
                    // earlier call when this response has none.
                    if (dorteRexProfileFragment.roomList.size > 0) {
                        dorteRexProfileFragment.binding.textLabel11.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel7.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.roomsRecycler.visibility = View.VISIBLE
                        dorteRexProfileFragment.setupRoomList()
                    } else {
                        dorteRexProfileFragment.binding.textLabel11.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel7.visibility = View.GONE
                        dorteRexProfileFragment.binding.roomsRecycler.visibility = View.GONE
                    }

                    if (dorteRexProfileFragment.exhibitorDetail?.productImages.isNullOrEmpty()
                            .not() && dorteRexProfileFragment.exhibitorDetail?.productImages != dorteRexProfileFragment.cacheKey
                    ) {
                        try {
                            val jsonString = dorteRexProfileFragment.exhibitorDetail?.productImages ?: ""
                            val gson = Gson()
                            dorteRexProfileFragment.images = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    // A failed parse yields an empty list, which hides the images
                                    // section.
                                    val listType: Type = object : TypeToken<List<ProductImagesModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductImagesModel?>>(jsonString, listType)
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (dorteRexProfileFragment.images.size > 0) {
                            dorteRexProfileFragment.binding.imagesLayout.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.textLabel9.visibility = View.VISIBLE
                            // The heading uses the trimmed product label plus the count, so "
                            // Brochures " with 4 images gives "Brochures (4)". With no label, the
                            // heading keeps its existing text.
                            if (dorteRexProfileFragment.exhibitorDetail?.productLabel.isNullOrEmpty()
                                    .not()
                            ) {
                                dorteRexProfileFragment.binding.textLabel9.text =
                                    dorteRexProfileFragment.exhibitorDetail?.productLabel?.trim() + " (" + dorteRexProfileFragment.images.size + ")"
                            }
                            dorteRexProfileFragment.binding.imagesRecycler.visibility = View.VISIBLE
                            dorteRexProfileFragment.setupImagesList()
                        } else {
                            dorteRexProfileFragment.binding.imagesLayout.visibility = View.GONE
                            dorteRexProfileFragment.binding.textLabel9.visibility = View.GONE
                            dorteRexProfileFragment.binding.imagesRecycler.visibility = View.GONE
                        }
                    } else {
                        dorteRexProfileFragment.binding.imagesLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel9.visibility = View.GONE
                        dorteRexProfileFragment.binding.imagesRecycler.visibility = View.GONE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.multipleFile.isNullOrEmpty()
                            .not() && dorteRexProfileFragment.exhibitorDetail?.multipleFile != dorteRexProfileFragment.cacheKey
                    ) {
                        try {
                            val jsonString = dorteRexProfileFragment.exhibitorDetail?.multipleFile ?: ""
                            val gson = Gson()
                            dorteRexProfileFragment.files = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    // A failed parse yields an empty list, which hides the files
                                    // section.
                                    val listType: Type = object : TypeToken<List<ProductFilesModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductFilesModel?>>(jsonString, listType)
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (dorteRexProfileFragment.files.size > 0) {
                            dorteRexProfileFragment.binding.filesLayout.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.textLabel15.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.filesRecycler.visibility = View.VISIBLE
                            dorteRexProfileFragment.setupFilesList()
                        } else {
                            dorteRexProfileFragment.binding.filesLayout.visibility = View.GONE
                            dorteRexProfileFragment.binding.filesRecycler.visibility = View.GONE
                            dorteRexProfileFragment.binding.textLabel15.visibility = View.GONE
                        }
                    } else {
                        dorteRexProfileFragment.binding.filesLayout.visibility = View.GONE
                        dorteRexProfileFragment.binding.filesRecycler.visibility = View.GONE
                        dorteRexProfileFragment.binding.textLabel15.visibility = View.GONE
                    }
                    // Missing flags default to 0, which turns that tab off. layoutVariant starts
                    // at -1, so it stays -1 only until the first successful response.
                    dorteRexProfileFragment.layoutVariant = dorteRexProfileFragment.exhibitorDetail?.liveChat ?: 0
                    dorteRexProfileFragment.qnaEnabled = dorteRexProfileFragment.exhibitorDetail?.qna ?: 0
                    dorteRexProfileFragment.chatMode = dorteRexProfileFragment.exhibitorDetail?.qnaModeration ?: 0
                    dorteRexProfileFragment.livePollsEnabled = dorteRexProfileFragment.exhibitorDetail?.livePolls ?: 0
                    //method call for tabs
                    if (dorteRexProfileFragment.layoutVariant == 0 && dorteRexProfileFragment.qnaEnabled == 0 && dorteRexProfileFragment.livePollsEnabled == 0) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_team_members
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS)
                        )

                    } else if (dorteRexProfileFragment.layoutVariant == 1 && dorteRexProfileFragment.qnaEnabled == 0 && dorteRexProfileFragment.livePollsEnabled == 0) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.LIVE_CHAT),
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS)
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 1 && dorteRexProfileFragment.qnaEnabled == 1 && dorteRexProfileFragment.livePollsEnabled == 0) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.LIVE_CHAT),
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.QNA)
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 0 && dorteRexProfileFragment.qnaEnabled == 1 && dorteRexProfileFragment.livePollsEnabled == 0) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.QNA)
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 0 && dorteRexProfileFragment.qnaEnabled == 1 && dorteRexProfileFragment.livePollsEnabled == 1) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.POLLS),
                            dorteRexProfileFragment.resources.getString(R.string.QNA)
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 0 && dorteRexProfileFragment.qnaEnabled == 0 && dorteRexProfileFragment.livePollsEnabled == 1) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.POLLS)
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 1 && dorteRexProfileFragment.qnaEnabled == 0 && dorteRexProfileFragment.livePollsEnabled == 1) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.LIVE_CHAT),
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.POLLS),
                        )
                    } else if (dorteRexProfileFragment.layoutVariant == 1 && dorteRexProfileFragment.qnaEnabled == 1 && dorteRexProfileFragment.livePollsEnabled == 1) {
                        dorteRexProfileFragment.setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        dorteRexProfileFragment.tabTitles = arrayOf(
                            dorteRexProfileFragment.resources.getString(R.string.LIVE_CHAT),
                            dorteRexProfileFragment.resources.getString(R.string.TEAM_MEMBERS),
                            dorteRexProfileFragment.resources.getString(R.string.POLLS),
                            dorteRexProfileFragment.resources.getString(R.string.QNA)
                        )
                    }
                    // This must run after tabTitles and the icons are set, because the pager reads
                    // titles by position from tabTitles.
                    dorteRexProfileFragment.setupViewPager(dorteRexProfileFragment.binding.bottomSheet.viewPager, dorteRexProfileFragment.binding.bottomSheet.tabLoungeRoom)
                } else {
                    // On error the server message is shown for 3000 ms, or an empty message when
                    // it is null.
                    AppUtils.showMessage(
                        dorteRexProfileFragment.requireActivity(),
                        exhibitorResponse.error.message ?: "",
                        (dorteRexProfileFragment.requireActivity().window.decorView as ViewGroup),
                        3000
                    )
                }
            }
        }
    }


    /**
     * Passing 1 uses FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT as a bare int,
     * which is why the WrongConstant lint check is suppressed. The constructor requires a non-null
     * FragmentManager, because fm!! throws a NullPointerException otherwise.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, tabCount: Int) : FragmentPagerAdapter(
        fm!!, 1
    ) {

        val fragments: ArrayList<Fragment> = ArrayList()
        var pageCount: Int = tabCount
        override fun getPageTitle(position: Int): CharSequence {
            // The position must be below tabTitles.size. Titles are read from the fragment's
            // current tabTitles, so replacing that array after the adapter is built changes the
            // labels it reports.
            return tabTitles[position]
        }

        /**
         * Fragments are never created here, only looked up. The fragments list must already hold
         * at least pageCount entries before the pager asks for one, or the lookup throws
         * IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            var im = fragments[position];
            return im;
        }


        /**
         * The superclass restore is skipped on purpose. Saved pager state is dropped, and the
         * pager pages are served from the fragments list instead of being re-attached from saved
         * state.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        /**
         * The count comes from the constructor and is not tied to fragments.size or
         * tabTitles.size. The caller has to keep all three equal.
         */
        override fun getCount(): Int = pageCount
    }

}
