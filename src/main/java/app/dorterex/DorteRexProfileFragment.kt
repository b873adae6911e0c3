/*
 * Shows one exhibitor booth as a bottom sheet. onCreateDialog and onCreateView inflate the profile
 * layout and wire the sheet behaviors and tap targets. onViewCreated then loads the exhibitor
 * detail, from storage when offline or from the server when online, and the view model's response
 * reaches populateProfile, which fills each section and builds the tab pager from the detail's
 * liveChat, qna and livePolls flags. onClick turns taps into contact intents, bookmark and rating
 * requests, and banner video control. Socket events arriving through EventBus mark tabs by title
 * through tabIndexByName, and cancel, dismiss, pause and view destruction clear the subscriptions
 * and observers those calls leave behind.
 */
package app.dorterex

import app.adapters.MembersAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ecnoviembre2022.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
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
import web.fullscreen.PageEventListener
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import app.adapters.TextAppendHelper
import app.cover.AppEnvironmentConfig
import app.listeners.LanguageSelectionListener
import app.util.AppUtils
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import com.google.android.material.tabs.TabLayout
import theme.ThemeColors
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.lounge2.GroupChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment2
import dorterex.ExhibitorOverviewFragment
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.fragment.app.FragmentStatePagerAdapter
import app.json.JsonPair
import app.analytics.AnalyticsTrackers
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import compat.ColorResolver
import app.dispatch2.MultiCallback2
import org.json.JSONObject
import app.responses.ResponseObserver
import app.util2.CommonUtils
import app.webview.FullscreenChromeClient
import app.webview.LoadingWebViewClient
import android.net.Uri
import com.torritra.models.profile.BriefcaseActionRequest
import app.booth.actions.ImagesAdapter
import app.booth.actions.VideosAdapter
import java.util.regex.Pattern
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torritra.ui.activity.BranoTecActivity
import app.ui.BaseBindingActivity
import app.binding.FragmentDorteRexViewProfileBinding
import app.adapters.RoomsAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.callbacks.PermissionCallback
import chat.conversation.ConfirmDialogFragment
import com.torritra.analytics.AnalyticsEnum
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.fragments.WindowFlagsAdder
import app.fragments.WindowFlagsClearer
import app.consumer.ProfileStateConsumer
import app.repository.ResultContinuation
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import app.util.SessionPrefs
import app.adapters.FileListAdapter

/**
 * The fragment is its own PageEventListener (onCreateView assigns listener = this), so progress
 * and URL callbacks from the banner page arrive in onProgress and onUrl. As the
 * View.OnClickListener of every tap target registered in onCreateView, it routes all of them
 * through the single onClick switch on view id.
 */
class DorteRexProfileFragment : BaseBottomSheetFragment(DorteRexProfileFragment::class.java.simpleName), View.OnClickListener, PageEventListener {
    /**
     * The sheet's dialog code names the profile binding "binding"; it is the same lateinit field.
     */
    var binding: EventDetailBinding
        get() = fragmentDorteRexViewProfileBinding
        set(value) {
            fragmentDorteRexViewProfileBinding = value
        }

    /**
     * The exhibitor profile view model under the name the loading and cleanup code uses.
     */
    @get:JvmName("profileViewModelProperty")
    private val profileViewModel: ExhibitorProfileViewModel
        get() = exhibitorProfileViewModel

    /**
     * The exhibitor central view model under the name the cleanup code uses.
     */
    @get:JvmName("centralViewModelProperty")
    private val centralViewModel: WeldeTecViewModel
        get() = weldeTecViewModel

    var mActivity: Activity? = null

    var mContext: Context? = null

    /**
     * Holds the app bar height in pixels, written once by the app bar's one-shot layout listener
     * in onCreateView. onSlide multiplies the slide offset by it to size the profile spacer, so
     * the spacer stays at 0 height until that layout pass has run.
     */
    var currentTab = 0

    var tabIndex = 0

    var handler: Handler? = null

    var hideRunnable: Runnable? = null

    var slideInAnimation: Animation? = null

    var slideOutAnimation: Animation? = null

    /**
     * childCount and itemCount are read from layoutManager when recyclerU is dragged. Together
     * with the first visible position they decide whether the last item is in view and a further
     * team page should be requested.
     */
    var childCount = 0

    var itemCount = 0

    var actionBarHeight = 0

    var screenHeight = 0

    var screenWidth = 0

    var peekHeight = 0

    var selectedPosition = 0

    var totalMembers = 0

    var memberPage = 0

    var rating = 0

    /**
     * Reused buffer that onCreateView passes to the theme to resolve the action bar size
     * attribute.
     */
    val typedValue = TypedValue()

    /**
     * The horizontal layout manager that onCreateView gives to recyclerU. The scroll listener
     * reads child count, item count and first visible position from it.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * The last loaded exhibitor detail. populateProfile and the profile data observer both replace
     * it. Click handlers read contact and link fields from it, and the bookmark and CTA handlers
     * also write back into it (isBookmark, ctaLink).
     */
    var exhibitorDetail: ExhibitorDetailResponse? = null

    var membersAdapter: MembersAdapter? = null

    var filesAdapter: FileListAdapter? = null

    /**
     * Page number sent with each team member request. It starts at 0, and the recyclerU scroll
     * listener increments it just before requesting the next page, so each request asks for the
     * page after the last one.
     */
    var currentPage: Int = 0

    var lastPosition: Int = 0

    /**
     * Number of team members requested per page by loadTeamMembers.
     */
    var pageLimit: Int = 10

    /**
     * Holds the exhibitor's tags string, copied from the detail by populateProfile. addTagChips
     * splits it on commas into one chip per entry, and an empty value hides the tag flow layout.
     */
    var nextPageToken: String = ""

    var previousPageToken: String = ""

    /**
     * Team members of the booth. The chat tap passes this list to the meet dialog, and membersList
     * reads and writes the same list.
     */
    var members: ArrayList<MembersItem> = arrayListOf()

    /**
     * videos, images and files hold the product lists that populateProfile parses from the
     * detail's JSON strings. Each list is replaced on every load and feeds its own horizontal or
     * vertical list adapter.
     */
    var videos: ArrayList<ProductVideoModel> = arrayListOf()

    var images: ArrayList<ProductImagesModel> = arrayListOf()

    var files: ArrayList<ProductFilesModel> = arrayListOf()

    var rooms = ArrayList<RoomsItem>()

    /**
     * A non-empty value means the sheet was opened from a tag. The profile view and bookmark
     * analytics then report source "tag" with this value instead of "booth".
     */
    var taggedEntitySource = ""

    var categoryList: ArrayList<String> = arrayListOf()

    /**
     * onCreateView points this at the fragment itself.
     */
    var listener: PageEventListener? =null

    /**
     * Set by onCancel and onDismiss. Once it is true, the profile data observer ignores later
     * successful loads, so a closing sheet no longer fills or requests anything.
     */
    var dismissed = false

    var links: String = ""

    var label: String = ""

    var description: String = ""

    /**
     * Sent as the bookmark module id instead of boothId when bookmarkPending is true.
     */
    var bannerUrl = ""

    /**
     * Marks that the file action response observer has been registered. Only the first file action
     * registers it and refreshes its row.
     */
    var hasFiles = false

    /**
     * The star rating (1 to 5) chosen by the last star tap; rateBooth sends it and reports it to
     * analytics.
     */
    var currentTab2 = 0

    var mError = false

    /**
     * Marks that the share-details error observer is registered. That observer sets it back to
     * false when an error arrives.
     */
    var isLoading = false

    var isLastPage = false

    var isBookmarked = false

    var isExpanded = false

    var isFullScreen = false

    var isVideoPlaying = false

    var isMuted = false

    /**
     * Collects the error subscriptions made by addBookmark, removeBookmark and rateBooth. onPause
     * clears it, which ends those subscriptions until the next call makes new ones.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    var isHeaderVisible = true

    /**
     * The whole number last reported through onUrl. The seek bar uses it as the total when
     * converting a percentage into a seek position.
     */
    var pageIndex = 0

    /**
     * Height of relativeR in pixels, captured once by its one-shot layout listener in
     * onCreateView.
     */
    var bottomSheetHeight: Int = 0

    /**
     * Chooses the bookmark target. When true, addBookmark and removeBookmark send bannerUrl with
     * the ATTENDEE module type; when false they send boothId with the EXHIBITOR type. The bookmark
     * tap resets it to false before calling either.
     */
    var bookmarkPending = false

    /**
     * Drawable ids, one per tab in page order. setupViewPager indexes it with the tab position, so
     * it needs at least as many entries as the adapter has pages. populateProfile replaces it
     * through setColors to match the enabled features, and the default four match the full set.
     */
    var tabIcons = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question
    )

    val positionMap = HashMap<String, Int>()

    var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Read by the chat tap when it opens the meet dialog. As a lateinit it throws
     * UninitializedPropertyAccessException if that tap comes before it has been assigned.
     */
    lateinit var navigateResponse : NavigateCallResponse

    companion object {
        @JvmField
        val TAG: String = DorteRexProfileFragment::class.java.simpleName

        /**
         * Builds the sheet for one booth. boothId is the exhibitor id that the profile, team,
         * bookmark, rating and file requests send. A non-empty taggedEntitySourceVB marks the open
         * as coming from a tag for analytics.
         */
        fun newInstance(
            boothId: Int,
            taggedEntitySourceVB: String
        ): DorteRexProfileFragment {
            // args carries boothId and taggedEntitySource too, and onCreate reads them back:
            // without them a fragment rebuilt from its arguments would start with boothId 0 and an
            // empty source.
            val args = Bundle()
            args.putInt("boothId", boothId)
            args.putString("taggedEntitySource", taggedEntitySourceVB)
            val fragment = DorteRexProfileFragment()
            fragment.boothId = boothId
            fragment.taggedEntitySource = taggedEntitySourceVB
            fragment.arguments = args
            return fragment
        }
        /**
         * Fills the whole sheet from one response; onViewCreated calls it through the profile view
         * model's response observer. It takes the fragment as a parameter and touches only that
         * instance's fields and views. It does nothing unless the fragment is still added, since
         * binding, resources and requireActivity need a live host.
         */
        @JvmStatic
        fun populateProfile(
            dorteRexProfileFragment: DorteRexProfileFragment,
            exhibitorResponse: CommonResponse<*>
        ) {
            if (dorteRexProfileFragment.isAdded) {
                // The shimmer placeholder shown by onCreateDialog is swapped for the content on
                // any response, success or error, so an error does not leave the loader spinning.
                dorteRexProfileFragment.binding.shimmerLayout.visibility = android.view.View.GONE
                dorteRexProfileFragment.binding.contentLayout.visibility = android.view.View.VISIBLE

                // A null error means success. Otherwise only a snackbar with the error message is
                // shown and every section keeps its previous state.
                if (exhibitorResponse.error == null) {
                    // The "view booth profile" event is sent only for opens that came from a tag.
                    if (dorteRexProfileFragment.taggedEntitySource.isNotEmpty()) {
                        val bundle = Bundle();
                        val jsonObject = JsonPair.of("source", "tag");
                        jsonObject.put("tag source", dorteRexProfileFragment.taggedEntitySource);
                        jsonObject.put("booth id", dorteRexProfileFragment.boothId);
                        jsonObject.put("booth name", dorteRexProfileFragment.exhibitorDetail?.name);
                        val analyticsTracker = AnalyticsTrackers.withProperty(jsonObject, "booth type", dorteRexProfileFragment.exhibitorDetail?.category, 11);
                        analyticsTracker.trackEvent(dorteRexProfileFragment.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", dorteRexProfileFragment.taggedEntitySource, bundle, jsonObject);
                    }

                    // A null or missing data object leaves exhibitorDetail null. Every check below
                    // then falls to its hidden or default branch instead of throwing.
                    val exhibitorDetails =
                        exhibitorResponse.success?.data as ExhibitorDetailResponse?
                    dorteRexProfileFragment.exhibitorDetail = exhibitorDetails
                    dorteRexProfileFragment.binding.textLabel16.text = dorteRexProfileFragment.exhibitorDetail?.name
                    dorteRexProfileFragment.binding.textLabel12.text = dorteRexProfileFragment.exhibitorDetail?.name
                    // Tags go into nextPageToken; a null tags value becomes an empty string, which
                    // hides the tag flow layout further down.
                    dorteRexProfileFragment.nextPageToken = dorteRexProfileFragment.exhibitorDetail?.tags ?: ""
                    // roomList is replaced only when the detail has a room list, so a detail
                    // without one keeps the rooms from an earlier load.
                    if (dorteRexProfileFragment.exhibitorDetail?.roomList != null) {
                        dorteRexProfileFragment.roomList =
                            dorteRexProfileFragment.exhibitorDetail?.roomList as ArrayList<RoomsItem?>
                    }
                    // The live icon shows only for an explicit true; false or null both hide it.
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
                    // With a profile image file, its URL is the CDN base, then "exhibitor/", the
                    // app id, "/300/" and the file name. For file a.png and app id 7 that is the
                    // base followed by exhibitor/7/300/a.png. Without a file, the generic default
                    // image from the CDN is shown in the cover view instead.
                    if (dorteRexProfileFragment.exhibitorDetail?.profileImg.isNullOrEmpty().not()) {
                        dorteRexProfileFragment.binding.iconThird.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.shapeImageCover.visibility = View.GONE
                        val boothProfile = Store.cdnBaseUrl +"exhibitor/"+ AppEnvironmentConfig.getAppIdValue() +
                                "/300/" + dorteRexProfileFragment.exhibitorDetail?.profileImg
                        Glide.with(dorteRexProfileFragment.contextToPass).load(boothProfile).into(dorteRexProfileFragment.binding.iconThird)
                    } else {
                        dorteRexProfileFragment.binding.iconThird.visibility = View.GONE
                        dorteRexProfileFragment.binding.shapeImageCover.visibility = View.VISIBLE
                        var bannerUrl = Store.cdnBaseUrl +"comm_v2/images/profile/exhibitor_default.png"
                        Glide.with(dorteRexProfileFragment.requireContext()).load(bannerUrl).into(dorteRexProfileFragment.binding.shapeImageCover)
                    }
                    // Only an explicit false shows the empty bookmark icon; true and null both
                    // show the selected icon.
                    if (dorteRexProfileFragment.exhibitorDetail?.isBookmark == false) {
                        dorteRexProfileFragment.binding.themeImageBanner.setImageResource(R.drawable.ic_bookmark)
                    } else {
                        dorteRexProfileFragment.binding.themeImageBanner.setImageResource(R.drawable.ic_bookmark_selected)
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.category != null) {
                        // A category shows only when it is neither null nor empty; both cases hide
                        // the label.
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
                    // A non-empty description shows the description block, with its HTML rendered
                    // through the read-more helper into textLabel14.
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
                    // && binds tighter than ||, so the contact block shows when both phone code
                    // and phone are present, or when an email is present. A phone without a code
                    // and no email hides the whole block.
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
                    // The phone row needs both parts. The builder holds the code followed by one
                    // space, and TextAppendHelper receives it together with the phone number and
                    // textLabel3.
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
                    if (dorteRexProfileFragment.exhibitorDetail?.email.isNullOrEmpty().not()) {
                        dorteRexProfileFragment.binding.emailLayout.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel6.text = dorteRexProfileFragment.exhibitorDetail?.email
                    } else {
                        dorteRexProfileFragment.binding.emailLayout.visibility = View.GONE
                    }
                    // The CTA card shows when any one of title, button label or description has
                    // text left after trimming. A title of only spaces with the other two empty
                    // keeps it hidden.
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
                    dorteRexProfileFragment.binding.titleText.text = dorteRexProfileFragment.exhibitorDetail?.ctaTitle
                    // The CTA description and button label use INVISIBLE rather than GONE when
                    // empty, so they keep their space in the card layout.
                    if (dorteRexProfileFragment.exhibitorDetail?.ctaDescription?.isNotEmpty() == true) {
                        dorteRexProfileFragment.binding.textLabel4.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel4.text = dorteRexProfileFragment.exhibitorDetail?.ctaDescription
                    } else {
                        dorteRexProfileFragment.binding.textLabel4.visibility = View.INVISIBLE
                    }
                    if (dorteRexProfileFragment.exhibitorDetail?.ctaButtonLabel?.isNotEmpty() == true) {
                        dorteRexProfileFragment.binding.textLabel5.visibility = View.VISIBLE
                        dorteRexProfileFragment.binding.textLabel5.text = dorteRexProfileFragment.exhibitorDetail?.ctaButtonLabel
                    } else {
                        dorteRexProfileFragment.binding.textLabel5.visibility = View.INVISIBLE
                    }
                    // Chips are added only while the fragment is still attached, since addTagChips
                    // reads colours, fonts and the activity.
                    if (dorteRexProfileFragment.nextPageToken.isNotEmpty()) {
                        dorteRexProfileFragment.binding.flowLayout.visibility=View.VISIBLE
                        if (dorteRexProfileFragment.isAdded)
                            dorteRexProfileFragment.addTagChips()
                    } else {
                        dorteRexProfileFragment.binding.flowLayout.visibility=View.GONE
                    }
                    // The rating is passed as a string. updateRatingStars reacts only to "0"
                    // through "5", so a null rating (sent as "") changes neither the stars nor the
                    // label.
                    val rating = dorteRexProfileFragment.exhibitorDetail?.rating ?: ""
                    dorteRexProfileFragment.updateRatingStars(rating)
                    // The social block shows when at least one of the six link fields is
                    // non-empty. The per-link checks below additionally hide rows whose value is
                    // the literal text "null".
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
                    // Each social row is hidden when its value is empty or equals "null" ignoring
                    // case. With fbUrl "null" and every other link empty, the block above is
                    // visible but its Facebook row is gone.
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
                    if (dorteRexProfileFragment.exhibitorDetail?.whatsappNo.isNullOrEmpty() ||
                        dorteRexProfileFragment.exhibitorDetail?.whatsappNo.equals(
                            "null",
                            true
                        )
                    ) {
                        dorteRexProfileFragment.binding.whatsappLayout.visibility = View.GONE
                    }
                    // The spotlight banner is treated as images when its type equals "Image"
                    // ignoring case; any other type, including null, takes the video branch
                    // further down.
                    if (dorteRexProfileFragment.exhibitorDetail?.spotlightBannerType.equals(
                            "Image",
                            true
                        )
                    ) {
                        if (dorteRexProfileFragment.exhibitorDetail?.spotlightBanner.isNullOrEmpty()
                                .not() && dorteRexProfileFragment.exhibitorDetail?.spotlightBanner != dorteRexProfileFragment.cacheKey
                        ) {
                            try {
                                // spotlightBanner holds a JSON array. The first object carrying
                                // img_file_name supplies bannerImageName, and the loop stops
                                // there. A malformed string is caught and leaves bannerImageName
                                // as it was.
                                val jsonArray =
                                    JSONArray(dorteRexProfileFragment.exhibitorDetail?.spotlightBanner)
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
                        // bannerImageName is a field, so a name found on an earlier load still
                        // applies when the new payload yields none.
                        if (dorteRexProfileFragment.bannerImageName.isNotEmpty()) {
                            dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.iconFourth.visibility = View.VISIBLE
                            // The banner URL follows the same pattern as the profile image URL,
                            // but uses the spotlight banner path and its own size segment.
                            val spotlightBannerImage = Store.cdnBaseUrl +"banner/exhibitor_spotlight_banner/"+ AppEnvironmentConfig.getAppIdValue() +"/1036/" + dorteRexProfileFragment.bannerImageName

                            // Both loads fetch the same bitmap. The first puts a blurred copy
                            // (blur radius 8) into shapeImageAvatar, the second puts a blurred
                            // copy into iconSecond, and each also sets the sharp bitmap into
                            // iconFourth.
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
                            // Without a banner image name, the generic cover from the CDN goes
                            // through the same pair of blurred and sharp loads.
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
                                            // getJSONObject(0) is read on every pass and the loop
                                            // breaks after the first one, so only the first array
                                            // element's type and link are used.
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
                        // A non-empty link is first tried as a YouTube URL. A null id from
                        // AppUtils becomes an empty bannerLink, which sends the link on to the
                        // Vimeo check.
                        if (dorteRexProfileFragment.bannerLinkValue.isNotEmpty()) {
                            val youtubeLink = AppUtils.getYoutubeVideoId(dorteRexProfileFragment.bannerLinkValue)
                            dorteRexProfileFragment.bannerLink = youtubeLink ?: ""
                            if (dorteRexProfileFragment.bannerLink.isNotEmpty()) {
                                dorteRexProfileFragment.binding.shapeImageAvatar.visibility = View.VISIBLE
                                dorteRexProfileFragment.binding.iconSecond.visibility = View.VISIBLE
                                // The thumbnail of the YouTube video is loaded into both banner
                                // views.
                                val videoThumbnailUrl = AppUtils.getYoutubeThumbnailUrl(dorteRexProfileFragment.bannerLinkValue)
                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .load(videoThumbnailUrl)
                                    .into(dorteRexProfileFragment.binding.shapeImageAvatar)

                                Glide.with(dorteRexProfileFragment.contextToPass)
                                    .load(videoThumbnailUrl)
                                    .into(dorteRexProfileFragment.binding.iconSecond)


                                // The tap handler is attached 200 ms later on the main looper. It
                                // opens the exhibitor's launchUrl, not the banner link, in
                                // BrowserActivity. An invalid URL shows a two-second snackbar and
                                // opens nothing.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    dorteRexProfileFragment.binding.shapeImageAvatar.setOnClickListener{
                                        dorteRexProfileFragment.exhibitorDetail?.launchUrl?.let {
                                            if (!AppUtils.isValidURL(it)) {
                                                AppUtils.showSnackbar(
                                                    dorteRexProfileFragment.requireActivity(),
                                                    dorteRexProfileFragment.getString(R.string.invalid_url_message),
                                                    (dorteRexProfileFragment.requireActivity().window.decorView as ViewGroup),
                                                    2000,
                                                    false,
                                                    true
                                                )
                                                return@setOnClickListener
                                            }
                                            // A launchUrl that does not start with
                                            // AppIdComplete.HTTP (ignoring case) gets
                                            // AppIdComplete.HTTPS prefixed before it is sent as
                                            // the browserUrl extra.
                                            val url = if (it.startsWith(
                                                    AppIdComplete.HTTP,
                                                    true
                                                )
                                            ) it else AppIdComplete.HTTPS + it
                                            val browserIntent = Intent(
                                                dorteRexProfileFragment.requireActivity(),
                                                BrowserActivity::class.java
                                            )
                                            browserIntent.putExtra("browserUrl", url)
                                            dorteRexProfileFragment.requireActivity().startActivity(browserIntent)
                                        }
                                    }
                                }, 200)

                            } else if (dorteRexProfileFragment.bannerLinkValue.contains(
                                    dorteRexProfileFragment.contextToPass.resources.getString(R.string.VIMEO),
                                    true
                                )
                            ) {
                                // A non-YouTube link containing the VIMEO string resource,
                                // ignoring case, is handed to playVimeoVideo2.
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
                            // Without any banner link, the video branch falls back to the generic
                            // cover, with the same blurred and sharp loads as the image branch.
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

                    // Only the exact string "0" hides the rating label and the five star views;
                    // any other value, including null, shows them.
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
                    // productVideos is a JSON array string that Gson maps to ProductVideoModel
                    // items through a TypeToken.
                    if (dorteRexProfileFragment.exhibitorDetail?.productVideos.isNullOrEmpty()
                            .not() && dorteRexProfileFragment.exhibitorDetail?.productVideos != dorteRexProfileFragment.cacheKey
                    ) {
                        try {
                            val jsonString = dorteRexProfileFragment.exhibitorDetail?.productVideos ?: ""
                            val gson = Gson()
                            dorteRexProfileFragment.videos = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                // Any exception from Gson yields an empty list, so malformed JSON
                                // hides the videos section instead of crashing the sheet.
                                try {
                                    val listType: Type = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductVideoModel>>(jsonString, listType)
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (dorteRexProfileFragment.videos.size > 0) {
                            dorteRexProfileFragment.binding.videosLayout.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.textLabel13.visibility = View.VISIBLE
                            dorteRexProfileFragment.binding.videosRecycler.visibility = View.VISIBLE
                            // The header shows the count in brackets, so three videos give the
                            // VIDEOS string followed by " (3)".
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
                    // Rooms reuse roomList, which is kept from an earlier load when the new detail
                    // has no room list.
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
                                    val listType: Type = object : TypeToken<List<ProductImagesModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductImagesModel>>(jsonString, listType)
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
                            // The images header takes the trimmed productLabel with the count in
                            // brackets, for example "Catalogue (4)" for four images. Without a
                            // label it keeps the text the layout already has.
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
                    // multipleFile is parsed the same way into ProductFilesModel items; a
                    // non-empty result shows the files list built by setupFilesList.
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
                                    val listType: Type = object : TypeToken<List<ProductFilesModel>?>() {}.type
                                    gson.fromJson<ArrayList<ProductFilesModel>>(jsonString, listType)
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
                    // liveChat, qna and livePolls pick the tab set, and qnaModeration is kept in
                    // chatMode for the Q&A page and socket highlighting. Null values become 0.
                    dorteRexProfileFragment.layoutVariant = dorteRexProfileFragment.exhibitorDetail?.liveChat ?: 0
                    dorteRexProfileFragment.qnaEnabled = dorteRexProfileFragment.exhibitorDetail?.qna ?: 0
                    dorteRexProfileFragment.chatMode = dorteRexProfileFragment.exhibitorDetail?.qnaModeration ?: 0
                    dorteRexProfileFragment.livePollsEnabled = dorteRexProfileFragment.exhibitorDetail?.livePolls ?: 0
                    //method call for tabs
                    if (dorteRexProfileFragment.layoutVariant == 0 && dorteRexProfileFragment.qnaEnabled == 0 && dorteRexProfileFragment.livePollsEnabled == 0) {
                        // Each branch sets icons and titles in the same page order that
                        // setupViewPager builds for the same flags. For example, liveChat 1, qna 0
                        // and livePolls 1 give chat, team and poll icons with LIVE_CHAT,
                        // TEAM_MEMBERS and POLLS titles.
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
                    // Runs after the icon and title branches so the pager reads the new arrays. A
                    // flag combination outside 0 and 1 matches no branch, so tabIcons and
                    // tabTitles keep their earlier values and the pager keeps its earlier adapter.
                    dorteRexProfileFragment.setupViewPager(dorteRexProfileFragment.binding.includedToolbar.sheetPager, dorteRexProfileFragment.binding.includedToolbar.tabLayout)
                } else {
                    AppUtils.showSnackbar(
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
     * Each view model comes from viewModels(), so it is scoped to this fragment. The private
     * properties carry JvmName getters so they do not clash with the public get...ViewModel
     * methods.
     */
    val exhibitorProfileViewModel: ExhibitorProfileViewModel by viewModels()

    @get:JvmName("addBookmarkViewModelProperty")
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    @get:JvmName("removeBookmarkViewModelProperty")
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    @get:JvmName("ratingViewModelProperty")
    private val ratingViewModel: ExhibitorRatingViewModel by viewModels()

    @get:JvmName("teamMemberViewModelProperty")
    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    @get:JvmName("filesActionViewModelProperty")
    private val filesActionViewModel: FilesActionViewModel by viewModels()

    val weldeTecViewModel: WeldeTecViewModel by viewModels()

    @get:JvmName("navigationCallViewModelProperty")
    private val navigationCallViewModel: NavigationCallViewModel by viewModels()

    private var userName: String = ""

    // Banner and product payloads equal to this value are not parsed.
    private val cacheKey: String = ""

    /**
     * 1 adds the Q&A page and title; 0 leaves it out.
     */
    private var qnaEnabled: Int = 0

    /**
     * Q&A moderation mode from the detail. It is passed to the Q&A page as qnaModerationStatus,
     * and when it is 1 a non-host gets a Q&A highlight only for approved questions.
     */
    private var chatMode: Int = 0

    /**
     * 1 adds the polls page and title; 0 leaves it out.
     */
    private var livePollsEnabled: Int = 0

    private var showDraftIndicator: Int = 0

    private var isProduction: Int = 0

    /**
     * Rooms shown by setupRoomList. populateProfile replaces it only when the detail carries a
     * room list.
     */
    private var roomList = ArrayList<RoomsItem?>()

    /**
     * Gates the overlay and play taps in onClick; while false, both do nothing.
     */
    private var isBannerShown: Boolean = false

    /**
     * File name of the first spotlight banner image found in the banner JSON.
     */
    private var bannerImageName: String = ""

    /**
     * bannerType and bannerLinkValue come from the first element of a video spotlight banner: its
     * "type" and its raw "link".
     */
    private var bannerType: String = ""

    private var bannerLinkValue: String = ""

    /**
     * The video id that AppUtils extracts from bannerLinkValue; it is empty when the link is not a
     * YouTube link.
     */
    private var bannerLink: String = ""

    /**
     * Checked together with hasMorePages before the team list requests another page.
     */
    private var isLoaded: Boolean = false

    private var lastTab = 0

    private var loadCount = 0

    /**
     * First visible item position of recyclerU, stored when the user drags it.
     */
    private var activeTabIndex = 0

    /**
     * Marks that the share-details save observer is registered, so later confirmations do not add
     * another one.
     */
    private var isFilesVisible: Boolean = false

    /**
     * Set from requireActivity in onCreateDialog through hostActivity. Analytics, the browser and
     * dialog launches and the web chrome clients read it.
     */
    lateinit var activityToPass: Activity

    /**
     * The host context under the name the dialog code uses; it is the same field as contextToPass.
     */
    var hostContext: Context
        get() = contextToPass
        set(value) {
            contextToPass = value
        }

    /**
     * playVimeoVideo2 starts playback only while this is true and then sets it to false;
     * playVimeoVideo also sets it to false.
     */
    private var isFirstLoad: Boolean = false
    /**
     * Mirrors the detail's liveChat flag once populateProfile runs. -1 matches none of the tab
     * branches before that.
     */
    private var layoutVariant = -1

    /**
     * Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page is resumed. fm!! throws if the manager passed in is null.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, tabCount: Int) : FragmentPagerAdapter(
        fm!!, 1
    ) {

        /**
         * Must hold pageCount fragments in page order before the pager asks for items; getItem
         * indexes it directly.
         */
        val fragments: ArrayList<Fragment> = ArrayList()
        var pageCount: Int = tabCount
        override fun getPageTitle(position: Int): CharSequence {
            // Titles come from the fragment's tabTitles, so tabTitles must have at least pageCount
            // entries.
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }


        /**
         * Saved pager state is ignored, so pages always come from the fragments list instead of
         * restored instances.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        override fun getCount(): Int = pageCount
    }

    /**
     * The one binding field behind binding. Whichever of onCreateDialog and onCreateView assigns
     * it last is what every later view access uses.
     */
    lateinit var fragmentDorteRexViewProfileBinding : EventDetailBinding

    /**
     * Both strings go through AppUtils.formatNumber before division. If they give 30 and 120, the
     * progress is 30 × 100 / 120 = 25. A null argument throws at !!, and a zero total yields NaN
     * (progress 0) or infinity (which SeekBar clamps to its maximum).
     */
    fun onProgressUpdate(total: String?, current: String?) {
        val percentage =
            AppUtils.formatNumber(current!!).toFloat() * 100 / AppUtils.formatNumber(total!!).toFloat()
        fragmentDorteRexViewProfileBinding.seekBar.progress = percentage.toInt()

    }

    /**
     * Looks up the tab by its title text, so it needs setupViewPager to have run. For pages chat,
     * team, polls and Q&A, the LIVE_CHAT title maps to 0 and QNA to 3, and an unknown title
     * returns without change.
     */
    fun highlightTab(tab: String) {

        if (tabIndexByName.isNotEmpty()) {
            val tabPosition = tabIndexByName[tab] ?: return
            if (tabPosition == -1) return
            // The dot appears only when that tab is not the current page or the dialog sheet is
            // collapsed. A user already looking at that tab in an open sheet gets no dot.
            if (fragmentDorteRexViewProfileBinding.includedToolbar.sheetPager.currentItem != tabPosition || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                val tabItem: TabLayout.Tab? = fragmentDorteRexViewProfileBinding.includedToolbar.tabLayout.getTabAt(tabPosition)
                val tabTextView: View? = tabItem?.customView
                val background = tabTextView?.findViewById<View>(R.id.viewNotifier)
                // Paint the notifier dot in the accent colour.
                if (background != null) {
                    // The same accent colour is used as start and end colour, so the gradient is
                    // flat, and the large corner radius gives a round dot.
                    val startColor = ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                    val endColor = ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                    background.background = AppUtils.createRoundedDrawable(
                        startColor,
                        endColor, 0, resources.getDimension(R.dimen._500sdp), 1
                    )
                }
                // The dot stays visible until the tab is selected, reselected or unselected, which
                // hides it.
                background?.visibility = View.VISIBLE

            }
        }

    }

    /**
     * The exhibitor id every request of this sheet sends. It is also the last part of the socket
     * channel name.
     */
    var boothId = 0

    var mode = 0

    var status = 0

    var position = 0

    var total = 0

    /**
     * True when boothId equals the PartnerId stored in SessionPrefs (set in onCreateView). It is
     * passed to every page as IS_HOST and changes which Q&A socket events highlight the tab.
     */
    var hasImages = false
    var bottomSheet: BottomSheetDialog? = null

    var labels = ArrayList<String>()

    var tabTitles: Array<String> = arrayOf()
    /**
     * Title to page index, filled by setupViewPager and read by highlightTab.
     */
    val tabIndexByName = HashMap<String, Int>()

    /**
     * Must run after the binding is set, since it reads includedToolbar.sheetPager. tabTitles and
     * tabIcons must already hold one entry per page, in page order.
     */
    fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
        // One tab per enabled feature; the overview tab is always present
        when {
            layoutVariant == 0 && qnaEnabled == 0 && livePollsEnabled == 0 -> {
                // No chat, polls or Q&A: a single page with the team overview.
                val adapter = TabPagerAdapter(childFragmentManager, 1)

                val fragment = ExhibitorOverviewFragment()
                fragment.arguments = Bundle().apply {
                    // The overview and chat pages take EXHIBITOR_ID as an Int, while the Q&A and
                    // polls pages further down take it as a String.
                    putInt("EXHIBITOR_ID", boothId)
                    putBoolean("IS_HOST", hasImages)
                }
                adapter.fragments.add(fragment)

                viewPager.adapter = adapter
            }

            layoutVariant == 1 && qnaEnabled == 0 && livePollsEnabled == 0 -> {
                // Chat enabled alone: page 0 is group chat and page 1 the overview.
                val adapter = TabPagerAdapter(childFragmentManager, 2)
                val vbName = exhibitorDetail?.name ?: ""
                repeat(2) {
                    if (it == 0) {
                        val fragment = GroupChatFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("EXHIBITOR_ID", boothId)
                            putBoolean("IS_HOST", hasImages)
                            // Chat pages are told they were opened from this sheet through
                            // "camefrom", along with the exhibitor name.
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
                // Chat and Q&A: chat, overview, then Q&A.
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
                            val fragment = QnaFragment2()
                            fragment.arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", boothId.toString())
                                putBoolean("IS_HOST", hasImages)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", vbName)
                                // The Q&A page receives the moderation mode from the detail's
                                // qnaModeration and is never put into moderator mode here
                                // (IS_MODERATE_QNA false).
                                putInt("qnaModerationStatus", chatMode)
                            }
                            adapter.fragments.add(fragment)
                        }
                    }
                }

                viewPager.adapter = adapter
            }

            layoutVariant == 0 && qnaEnabled == 1 && livePollsEnabled == 0 -> {
                // Q&A alone: overview, then Q&A.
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
                // Polls and Q&A without chat: overview, polls, then Q&A.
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
                            val fragment = SessionPollFragment()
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
                // Polls alone: overview, then polls.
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
                            val fragment = SessionPollFragment()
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
                // Chat and polls: chat, overview, then polls.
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
                            val fragment = SessionPollFragment()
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
                // All three: chat, overview, polls, then Q&A, matching the four-entry default of
                // tabIcons.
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
                            val fragment = SessionPollFragment()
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

        tabLayout.setupWithViewPager(fragmentDorteRexViewProfileBinding.includedToolbar.sheetPager)
        tabLayout.setupWithViewPager(viewPager)


        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views are
        // installed only after it. A null adapter (no matching branch on a first call) skips
        // styling entirely.
        if (viewPager.adapter != null) {
            val tabCount = viewPager.adapter!!.count
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    val tabTitle = tabTitles[i]
                    // Records each title's position for highlightTab. For example, with titles
                    // TEAM_MEMBERS and POLLS, POLLS maps to 1.
                    tabIndexByName[tabTitles[i]] = i

                    val inflatedView =
                        layoutInflater.inflate(
                            R.layout.layout_tab_session_bottomsheet,
                            null
                        )
                    val tabTitleTextView =
                        inflatedView.findViewById<View>(R.id.tvTabTitle) as TextView
                    val tabImageImageView =
                        inflatedView.findViewById<View>(R.id.ivTabImage) as ImageView

                    // tabIcons[i] throws if it has fewer entries than the adapter has pages.
                    tabImageImageView.setImageResource(tabIcons[i])

                    // The font is loaded from assets once per tab.
                    val customFont: Typeface =
                        Typeface.createFromAsset(
                            requireContext().assets,
                            "fonts/circular_std_medium.ttf"
                        )
                    tabTitleTextView.text = tabTitle
                    tabTitleTextView.gravity = Gravity.CENTER
                    tabTitleTextView.typeface = customFont
                    // Unselected styling: 10 sp text and the primary font colour for both text and
                    // icon.
                    tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

                    tabTitleTextView.setTextColor(
                        ThemeColors.getColor(
                            contextToPass,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    tabImageImageView.setColorFilter(
                        ThemeColors.getColor(
                            contextToPass,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )

                    // getTabAt cannot return null here because setupWithViewPager created one tab
                    // per adapter page.
                    val tab: TabLayout.Tab = tabLayout.getTabAt(i)!!
                    tab.setCustomView(inflatedView)
                }
            }
        }
        viewPager.currentItem = 0

        // toolbarContent ends up hidden on every page change, whichever page is selected.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageSelected(position: Int) {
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
                    // Every tab got a custom view above; a tab without one would fail this cast.
                    val tabView: View = tab!!.customView as View
                    val tabTitleTextView =
                        tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                    val tabImageImageView =
                        tabView.findViewById<View>(R.id.ivTabImage) as ImageView
                    val animIcon =
                        tabView.findViewById<View>(R.id.viewNotifier) as View
                    tabTitleTextView.text = tab.text
                    tabTitleTextView.setTextColor(
                        ThemeColors.getColor(
                            contextToPass,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    tabImageImageView.setColorFilter(
                        ThemeColors.getColor(
                            contextToPass,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    if (animIcon.visibility == View.VISIBLE) {
                        animIcon.visibility = View.GONE
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tapping a tab opens the inner tab sheet if it is collapsed.
                if (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
                    requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                }
                val tabView: View = tab!!.customView as View
                val tabTitleTextView =
                    tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                val tabImageImageView =
                    tabView.findViewById<View>(R.id.ivTabImage) as ImageView
                val animIcon =
                    tabView.findViewById<View>(R.id.viewNotifier) as View

                // The title is reset from tabTitles by the selected position and tinted with the
                // accent colour, and the notifier dot is hidden because the tab is now being
                // viewed.
                tabTitleTextView.text = tabTitles[tabLayout.selectedTabPosition]
                tabTitleTextView.setTextColor(
                    ThemeColors.getColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                tabImageImageView.setColorFilter(
                    ThemeColors.getColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (animIcon.visibility == View.VISIBLE) {
                    animIcon.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A second tap on the current tab also expands a collapsed sheet and clears its
                // dot, like a first selection.
                if (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
                    requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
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
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                tabImageImageView.setColorFilter(
                    ThemeColors.getColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (animIcon.visibility == View.VISIBLE) {
                    animIcon.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Set from requireContext in onCreateDialog through hostContext. onCreateView and the Glide
     * loads read it, so they need onCreateDialog to have run first.
     */
    lateinit var contextToPass: Context

    // Shown controls hide again on their own after three seconds.
    fun toggleControls() {
        // Any pending hide is cancelled first, so a timer from an earlier show cannot hide
        // controls that were just shown again. handler and hideRunnable must be non-null before
        // this is called, or !! throws.
        handler!!.removeCallbacks(hideRunnable!!)
        if (fragmentDorteRexViewProfileBinding.controlsContainer.visibility == View.VISIBLE) {
            fragmentDorteRexViewProfileBinding.controlsContainer.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.controlsContainer.startAnimation(slideOutAnimation)
        } else {
            // Only a GONE container is shown again; an INVISIBLE one is left as it is.
            if (fragmentDorteRexViewProfileBinding.controlsContainer.visibility == View.GONE) {
                fragmentDorteRexViewProfileBinding.controlsContainer.startAnimation(slideInAnimation)
                fragmentDorteRexViewProfileBinding.controlsContainer.visibility = View.VISIBLE
                handler!!.postDelayed(hideRunnable!!, 3000)
            }
        }
    }

    /**
     * The dialog's own sheet behavior, set in onCreateDialog. highlightTab reads its state; the
     * inner tab sheet is a separate behavior returned by requireBottomSheetBehavior.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * isTeamObserved and isBookmarkObserved make loadTeamMembers register its response observer
     * and error subscription only once per instance, however many pages it requests.
     */
    var isTeamObserved = false

    var isBookmarkObserved = false

    /**
     * These getters return the fragment's viewModels() delegates, so they throw
     * IllegalStateException if called before the fragment is attached.
     */
    fun getProfileViewModel(): ExhibitorProfileViewModel {
        return exhibitorProfileViewModel
    }

    fun getAddBookmarkViewModel(): ExhibitorAddBookMarkViewModel {
        return addBookmarkViewModel
    }

    fun getRemoveBookmarkViewModel(): ExhibitorRemoveBookMarkViewModel {
        return removeBookmarkViewModel
    }

    fun getRatingViewModel(): ExhibitorRatingViewModel {
        return ratingViewModel
    }

    fun getTeamMemberViewModel(): ExhibitorTeamMemberViewModel {
        return teamMemberViewModel
    }

    fun getFilesActionViewModel(): FilesActionViewModel {
        return filesActionViewModel
    }

    fun getCentralViewModel(): WeldeTecViewModel {
        return centralViewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun playVimeoVideo(vimeoUrl: String) {
        // Runs on the UI thread because it changes views; when the fragment has no activity,
        // nothing happens.
        activity?.runOnUiThread {
            isFirstLoad = false
            fragmentDorteRexViewProfileBinding.loaderContainer.visibility = View.GONE
            // A "watch video" event goes to analytics before the player loads.
            val properties = JsonPair.of("section", "booth")
            properties.put("booth id", boothId)
            AnalyticsTrackers.withProperty(properties, "booth name", exhibitorDetail?.name, 11).track(
                requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "watch video",
                DorteRexProfileFragment::class.java.simpleName,
                Bundle(),
                properties
            )

            // The client shows progressBar while the page loads into webView.
            val webViewClient = LoadingWebViewClient(
                fragmentDorteRexViewProfileBinding.progressBar, fragmentDorteRexViewProfileBinding.webView
            )
            fragmentDorteRexViewProfileBinding.progressBar.indeterminateDrawable.setColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_IN
            )
            fragmentDorteRexViewProfileBinding.webView.webViewClient = webViewClient
            // Autoplay needs media playback without a user gesture, and the player script needs
            // JavaScript enabled below.
            fragmentDorteRexViewProfileBinding.webView.settings.mediaPlaybackRequiresUserGesture = false
            fragmentDorteRexViewProfileBinding.webView.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            // The chrome client receives the host activity, the booth id and this fragment.
            fragmentDorteRexViewProfileBinding.webView.webChromeClient = FullscreenChromeClient(
                activityToPass, boothId, this
            )
            fragmentDorteRexViewProfileBinding.webView.settings.javaScriptEnabled = true
            // No cache, no zoom, and a wide overview viewport make the page fit the view width.
            fragmentDorteRexViewProfileBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            fragmentDorteRexViewProfileBinding.webView.settings.builtInZoomControls = false
            fragmentDorteRexViewProfileBinding.webView.settings.setSupportZoom(false)
            fragmentDorteRexViewProfileBinding.webView.settings.loadWithOverviewMode = true
            fragmentDorteRexViewProfileBinding.webView.settings.useWideViewPort = true
            // The iframe source is htmlEncode(vimeoUrl) plus "?autoplay=1", so quotes or
            // ampersands in the URL cannot end the src attribute. The embed container's 56.25%
            // bottom padding gives a 16:9 box, since 9 / 16 = 0.5625.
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
            // The HTML is loaded against a Vimeo base URL and then fetches the player script from
            // there.
            fragmentDorteRexViewProfileBinding.webView.loadDataWithBaseURL(
                "https://www.vimeo.com",
                html,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Sends an add-bookmark request. The target follows bookmarkPending, and the request goes
     * through the add-bookmark view model with the current connectivity flag.
     */
    fun addBookmark() {
        val request = ExhibitorListRequest()
        if (bookmarkPending) {
            request.moduleId = bannerUrl
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = boothId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val requestModel = Request(payload)

        getAddBookmarkViewModel().fetch(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        // Earlier observers are removed before a new one is added, so repeated taps leave one
        // response observer on the activity instead of stacking them.
        getAddBookmarkViewModel().response.removeObservers(requireActivity())

        getAddBookmarkViewModel().response.observe(
            requireActivity(),
            BoothObserver(this,2)
        )

        // The error subscription goes into the fragment's disposables, which onPause clears.
        getAddBookmarkViewModel().error.asObservable()
                .subscribe(
                    BoothRequestObserver(this,2)
                )
            .addTo(disposables)

    }

    /**
     * Mirror of addBookmark through the remove-bookmark view model, with its own response observer
     * and error callback.
     */
    fun removeBookmark() {
        val request = ExhibitorListRequest()
        if (bookmarkPending) {
            request.moduleId = bannerUrl
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = boothId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val requestModel = Request(payload)

        getRemoveBookmarkViewModel().fetch(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        // As in addBookmark, the old observer is dropped so only one is attached to the activity.
        getRemoveBookmarkViewModel().response.removeObservers(requireActivity())

        getRemoveBookmarkViewModel().response.observe(requireActivity(), ResponseObserver(this))

        getRemoveBookmarkViewModel().error.asObservable()
                .subscribe(
                    MultiCallback2(this)
                )
            .addTo(disposables)

    }

    /**
     * Requests one page of team members: currentPage with pageLimit items for boothId.
     */
    fun loadTeamMembers() {
        val request = ExhibitorListRequest()
        request.exhibitorId = boothId
        request.currentPage = currentPage
        request.limit = pageLimit
        val payload = Payload(request)
        val requestModel = Request(payload)

        getTeamMemberViewModel().fetch(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )

        // The response observer uses the activity as its owner, so it outlives the view until
        // onDestroyView removes it; the flag stops later pages from adding duplicates.
        if (!isTeamObserved) {
            isTeamObserved = true
            getTeamMemberViewModel().response.observe(requireActivity(), DorteRexObserver(this,1))
        }
        if (!isBookmarkObserved) {
            isBookmarkObserved = true
            // This error subscription goes into the team view model's disposables, which onCancel
            // and onDismiss clear, not into the fragment's.
            getTeamMemberViewModel().error.asObservable().subscribe(
                    TeamMemberRequestObserver(this,1)
                )
                .addTo(getTeamMemberViewModel().disposables)
        }
    }

    /**
     * Reports the chosen rating with booth id, name and category to analytics, then sends it for
     * this booth with the EXHIBITOR type.
     */
    fun rateBooth() {
        val properties = JsonPair.of("source", "booth")
        properties.put("booth id", boothId)
        properties.put("booth name", exhibitorDetail?.name)
        properties.put("booth type", exhibitorDetail?.category)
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

        getRatingViewModel().fetch(
            CommonUtils.isNetworkConnected(requireContext()),
            requestModel
        )
        // Only one rating response observer stays on the activity, however often the user taps a
        // star.
        getRatingViewModel().response.removeObservers(requireActivity())

        getRatingViewModel().response.observe(requireActivity(), BoothObserver(this,1))

        getRatingViewModel().error.asObservable()
                .subscribe(
                    BoothRequestObserver(this,1)
                )
            .addTo(disposables)
    }

    fun getNavigationCallViewModel(): NavigationCallViewModel {
        return navigationCallViewModel
    }

    /**
     * Sends a social link event: action SOCIAL_LINK, type EXHIBITOR, the booth id and the given
     * account name.
     */
    fun trackSocialLink(socialAccount: String) {
        AnalyticsTracker(11)
            .apply {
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

    /**
     * The files list adapter built by setupFilesList; the file action callback refreshes one of
     * its rows.
     */
    var binding2: FileListAdapter? = null

    @JvmField
    var callback: LanguageSelectionListener? = null

    // Shows the loader and resolves the Vimeo player URL from an embed link.
    fun playVimeoVideo2(url: String) {
        // Hides the banner views and shows the loader before the Vimeo URL is resolved.
        fragmentDorteRexViewProfileBinding.frameLayout.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.shapeImageAvatar.visibility = View.GONE

        fragmentDorteRexViewProfileBinding.iconSecond.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressZ.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeY.visibility = View.VISIBLE


        val parts = url.split("/")
        if (parts.isNotEmpty()) {

            // Live event links: the path before /embed has a word segment and then a number. For a
            // path ending in event/123/embed, group 3 is "123".
            val byLiveUrlPattern =
                Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
            val matcher = byLiveUrlPattern.matcher(url)
            val byLiveEvent =
                if (matcher.find()) matcher.group(3) else ""


            if (byLiveEvent.isNotEmpty()) {
                var byUrl = "https://vimeo.com/live_event/${byLiveEvent}/status"
                if (!TextUtils.isEmpty(byUrl)) {
                    val uri = Uri.parse(byUrl)

                    uri?.host
                }
            } else {
                // Plain video links: the number just before /embed is the video id. For a path
                // ending in 456/embed, the player URL ends in video/456.
                val byUrlPattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                val matcherNumber = byUrlPattern.matcher(url)
                val byVideo = if (matcherNumber.find()) matcherNumber.group(2) else ""
                val byUrl =
                    if (byVideo.isNotEmpty())
                        "https://player.vimeo.com/video/$byVideo"
                    else
                        "https://player.vimeo.com/video/${parts[1]}"

                // Playback starts only while isFirstLoad is true. Otherwise the loader is hidden
                // and nothing plays.
                if (isFirstLoad) {
                    isFirstLoad = false
                    playVimeoVideo(byUrl)
                } else {
                    fragmentDorteRexViewProfileBinding.progressZ.visibility = View.GONE
                }
            }

        }
    }

    fun setupFilesList() {
        // Files are listed vertically in recyclerT.
        fragmentDorteRexViewProfileBinding.recyclerT.layoutManager = LinearLayoutManager(
            contextToPass,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding2 = FileListAdapter(
            files,
            requireActivity(),
            contextToPass,
            "ViewProfileScreen",
            null,
            { _, _ -> },
            object : FileListAdapter.FileActionListener {
                override fun onFileAction(
                    attachmentType: String,
                    view: String,
                    filename: String,
                    positionIndex: Int
                ) {

                    val filesActionRequest = BriefcaseActionRequest()
                    filesActionRequest.action = attachmentType
                    filesActionRequest.briefcaseType = "FILE"
                    // A non-empty view value is sent as filename, otherwise the real file name is.
                    // realFilename always carries the real name.
                    if (view.isNotEmpty()) filesActionRequest.filename = view
                    else filesActionRequest.filename = filename
                    filesActionRequest.realFilename = filename
                    // File actions are recorded against the exhibitor, with boothId as typeId.
                    filesActionRequest.type = "EXHIBITOR"
                    filesActionRequest.typeId = boothId.toString()
                    val payload: Payload<BriefcaseActionRequest> =
                        Payload(filesActionRequest)
                    val request = Request(payload)

                    getFilesActionViewModel().performFileAction(request)

                    // Only the first file action registers the response observer and refreshes its
                    // row; later actions only send the request.
                    if (!hasFiles) {
                        hasFiles = true
                        getFilesActionViewModel().response.observe(requireActivity()) { }
                        binding2!!.notifyItemChanged(positionIndex)
                    }


                }
            },boothId.toString())

        fragmentDorteRexViewProfileBinding.recyclerT.adapter = binding2


    }

    fun setCallback(callback:LanguageSelectionListener){
        // Stores the language selection listener in the public callback field.
        this.callback = callback
    }

    fun setupImagesList() {
        // Product images scroll horizontally in recyclerV; the adapter also gets the booth id and
        // name.
        fragmentDorteRexViewProfileBinding.recyclerV.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerV.adapter =
            ImagesAdapter(images, requireActivity(), activityToPass, boothId, exhibitorDetail?.name?:"")
    }

    fun setupVideosList() {
        // Product videos scroll horizontally in recyclerS.
        fragmentDorteRexViewProfileBinding.recyclerS.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerS.adapter =
            VideosAdapter(videos, requireActivity(), activityToPass,exhibitorDetail?.name,boothId)

    }

    fun updateRatingStars(rate: String) {
        // Stars in display order are themeImageThird, Fifth, Fourth, Second, First. Rating "3"
        // lights the first three (Third, Fifth, Fourth) and clears the last two, and the label
        // reads YOU_RATED_US.
        when (rate) {
            "1" -> {
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.YOU_RATED_US)
                fragmentDorteRexViewProfileBinding.themeImageThird.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFifth.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select)
            }
            "2" -> {
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.YOU_RATED_US)
                fragmentDorteRexViewProfileBinding.themeImageThird.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFifth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select)
            }
            "3" -> {
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.YOU_RATED_US)
                fragmentDorteRexViewProfileBinding.themeImageThird.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFifth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFourth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select)
                fragmentDorteRexViewProfileBinding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select)
            }
            "4" -> {
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.YOU_RATED_US)
                fragmentDorteRexViewProfileBinding.themeImageThird.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFifth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFourth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageSecond.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select)
            }
            "5" -> {
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.YOU_RATED_US)
                fragmentDorteRexViewProfileBinding.themeImageThird.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFifth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFourth.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageSecond.setImageResource(R.drawable.ic_rating_select)
                fragmentDorteRexViewProfileBinding.themeImageFirst.setImageResource(R.drawable.ic_rating_select)
            }
            "0" -> {
                // "0" only switches the label to RATE_US and leaves the stars as they are; values
                // other than "0" to "5" change nothing.
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.RATE_US)
            }
        }
    }

    var selectedTab = 0

    var productVideos = ArrayList<ProductVideoModel>()

    var productImages = ArrayList<ProductImagesModel>()

    var productFiles = ArrayList<ProductFilesModel>()

    var exhibitorId = ""

    var exhibitorName = ""

    /**
     * The last player state from onProgress; the play tap pauses when it is 1 and plays otherwise.
     */
    private var playState = 0

    fun setupRoomList() {
        // Rooms scroll horizontally, and RoomsAdapter receives roomList itself.
        binding.recyclerRooms.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerRooms.adapter = RoomsAdapter(
            roomList,
            requireActivity(),
            requireContext(),
            DorteRexProfileFragment::class.java.simpleName
        )
    }

    override fun onProgress(progress: Int) {
        // The state is saved for the play button before the icons change; state 3 shows the
        // buffering spinner with the pause icon, and any unlisted state shows the play icon.
        playState = progress
        // States 1 and 3 show the pause icon; only state 3 shows the buffering indicator
        when (progress) {
            1 -> {
                if (binding.progressBuffering.visibility == View.VISIBLE) {
                    binding.progressBuffering.visibility = View.GONE
                }
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }
            3 -> {
                if (binding.progressBuffering.visibility == View.GONE) {
                    binding.progressBuffering.visibility = View.VISIBLE
                }
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }
            else -> {
                if (binding.progressBuffering.visibility == View.VISIBLE) {
                    binding.progressBuffering.visibility = View.GONE
                }
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_play
                    )
                )
            }
        }
    }

    /**
     * Replaces tabIcons with the given drawable ids, one per tab in page order.
     */
    fun setColors(colors: IntArray) {
        tabIcons = colors
    }

    var cat = ArrayList<String>()

    fun addTagChips() {
        // Splits the tags on commas and trims each part: "a, b ,c" gives "a", "b" and "c". Empty
        // parts such as the middle of "a,,b" still produce a chip.
        val ccIdArray = nextPageToken.split(",")
        val tags = ArrayList<String>()
        for (i in ccIdArray.indices) {
            val ccIdN = ccIdArray[i].trim()
            tags.add(ccIdN)
        }
        // Defaults are the app colour and a light grey; a multi-skin activity uses the accent
        // colour for both and its secondary font colour for text.
        var primary =
            ContextCompat.getColor(requireContext(), R.color.appColor)
        var strokeColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var textColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        // requireActivity must be a BaseBindingActivity, or this cast throws ClassCastException.
        if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
            primary = ThemeColors.getAccentColor(requireContext(), 0)
            strokeColor = ThemeColors.getAccentColor(requireContext(), 0)
            textColor = ThemeColors.getSecondaryFontColor(requireContext())
        }
        for (i in 0 until tags.size) {
            // Each chip is wrap-content wide and 18sdp tall.
            val params1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(
                    R.dimen._18sdp
                ).toInt()
            )
            val checkBox = CheckBox(contextToPass).apply {
                // Ids start at 1, so the chips for three tags get ids 1, 2 and 3.
                id = i + 1
                val fragmentResources = this@DorteRexProfileFragment.resources
                val sl = StateListDrawable()
                // StateListDrawable uses the first entry whose states match, so pressed, focused
                // and checked chips all get the stroke-coloured fill.
                sl.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    AppUtils.createRoundedDrawable(
                        strokeColor,
                        strokeColor, Color.TRANSPARENT, fragmentResources.getDimension(R.dimen._4sdp), 0
                    )
                )
                sl.addState(
                    intArrayOf(android.R.attr.state_focused),
                    AppUtils.createRoundedDrawable(
                        strokeColor,
                        strokeColor, Color.TRANSPARENT, fragmentResources.getDimension(R.dimen._4sdp), 0
                    )
                )
                sl.addState(
                    intArrayOf(android.R.attr.state_checked),
                    AppUtils.createRoundedDrawable(
                        strokeColor,
                        strokeColor, Color.TRANSPARENT, fragmentResources.getDimension(R.dimen._4sdp), 0
                    ))

                // Default state: stroke colour with an alpha scaled by the module
                val module = ""
                val alpha = Color.alpha(strokeColor)
                val red = Color.red(strokeColor)
                val green = Color.green(strokeColor)
                val blue = Color.blue(strokeColor)
                var alphaValue = alpha * 175
                if (module == "ROOM") {
                    alphaValue *= 255
                }
                if (module == "RECEPTION") {
                    alphaValue *= 215
                }
                // An empty state set matches every state, so this default entry must stay after
                // the pressed, focused and checked entries.
                sl.addState(
                    intArrayOf(),
                    AppUtils.createRoundedDrawable(
                        Color.argb(alphaValue, red, green, blue),
                        strokeColor, Color.TRANSPARENT, fragmentResources.getDimension(R.dimen._4sdp), 0
                    )
                )

                // Checked chips use textColor, and pressed and unpressed chips use primary. In
                // practice, only a checked chip's text differs.
                val colorstate = ColorStateList(
                    arrayOf(
                        intArrayOf(
                            android.R.attr.state_checked
                        ),
                        intArrayOf(
                            android.R.attr.state_pressed
                        ),
                        intArrayOf(
                            -android.R.attr.state_pressed
                        )
                    ), intArrayOf(
                        textColor,
                        primary,
                        primary
                    )
                )
                // Without a button drawable no check mark is drawn, so the chip shows only its
                // text and background.
                this.buttonDrawable = null

                text = tags[i]
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // A fixed 14 px gap separates the text from any compound drawable.
                compoundDrawablePadding = 14
                typeface = Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/circular_std_bold.ttf"
                )
                background = sl
                setTextColor(colorstate)
                // Horizontal padding of 6sdp on each side, no vertical padding.
                var padding = fragmentResources.getDimension(R.dimen._6sdp).toInt()
                this.setPadding(
                    padding,
                    0,
                    padding,
                    0
                )
            }
            checkBox.layoutParams = params1
            // Chips are only appended; existing children of flowLayout are not removed, so each
            // call adds a full set.
            binding.flowLayout.addView(checkBox)
        }
    }

    private fun loadYoukuVideo(videoId: String) {
        // Hides the banner views and shows the Youku web view with its progress indicator.
        binding.frameLayout.visibility = View.GONE
        binding.shapeImageAvatar.visibility = View.GONE
        binding.iconSecond.visibility = View.GONE
        binding.webviewProgressVimeo.visibility = View.VISIBLE
        binding.relativeVideo.visibility = View.VISIBLE
        binding.wvVideoVimeo.webViewClient =
            BranoTecActivity.WebViewProgressClient(binding.webviewProgressVimeo, binding.wvVideoVimeo)
        binding.wvVideoVimeo.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvVideoVimeo.setBackgroundColor(resources.getColor(android.R.color.black))
        binding.wvVideoVimeo.settings.pluginState = WebSettings.PluginState.ON
        binding.wvVideoVimeo.webChromeClient = FullscreenChromeClient(activityToPass)
        binding.wvVideoVimeo.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // JavaScript is needed for the player script in the page below; cache is off and zoom
        // disabled as in playVimeoVideo.
        binding.wvVideoVimeo.settings.javaScriptEnabled = true
        binding.wvVideoVimeo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvVideoVimeo.settings.builtInZoomControls = false
        binding.wvVideoVimeo.settings.setSupportZoom(false)
        binding.wvVideoVimeo.settings.loadWithOverviewMode = true
        binding.wvVideoVimeo.settings.useWideViewPort = true
        // The video id is HTML-encoded into the iframe source, so quotes in it cannot end the src
        // attribute.
        val url_youtube = "<!doctype html>" +
                "<html class=\"no-js\" lang=\"\">" +
                "<head>" +
                "    <meta charset=\"utf-8\">" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "    " +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "    <meta name=\"description\" content=\"\">" +
                "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                "html { width:100%%; height:100%%; background-color:#000; }" +
                ".container iframe, .container object, .container embed { position: absolute;" +
                "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                "</head>" +
                "<body>" +
                "<div class=\"video\">" +
                "<iframe id=\"test\" " +
                "src=\"https://player.youku.com/embed/" + TextUtils.htmlEncode(videoId) + "\" " +
                "frameborder=\"0\"" +
                "allowfullscreen=\"allowfullscreen\" " +
                "style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\">" +
                "</iframe>" +
                "</div>" +
                "</body>" +
                "</html>"
        // The page is loaded with the Youku site as base URL.
        binding.wvVideoVimeo.loadDataWithBaseURL(
            "https://www.youku.com/",
            url_youtube,
            "text/html",
            "utf-8",
            null
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel and dismiss both mark the sheet dismissed and clear every view model's
        // disposables, which ends their subscriptions including the refresh and team error ones.
        dismissed = true
        profileViewModel.disposables.clear()
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        ratingViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        filesActionViewModel.disposables.clear()
        centralViewModel.disposables.clear()
        // Removes the dim behind the dialog; dialog!! and window!! throw if the dialog or its
        // window is missing.
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    private var runnable: Runnable? = null

    /**
     * Marks that the profile data observer is registered, so onViewCreated adds it only once per
     * instance.
     */
    private var controlsVisible = false

    override fun onClick(v: View?) {
        // v!! throws on a null view; ids without a case fall through to the empty else.
        when (v!!.id) {
            R.id.llChat -> {
                // Opens the meet dialog with the loaded members and navigateResponse, which must
                // be assigned by then.
                val meetDialogFragment = DorteRexUserMeetDialog.newInstance(
                        members,
                        navigateResponse,
                        boothId,
                        exhibitorDetail?.name ?: "",
                        exhibitorDetail?.category ?: ""
                )
                meetDialogFragment.show((activityToPass as FragmentActivity).supportFragmentManager, DorteRexUserMeetDialog.TAG)

                // frameW is disabled and turned back on 200 ms later on the main looper.
                binding.frameW.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.frameW.isEnabled = true
                }, 200)
            }

            R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                // ACTION_CALL needs the CALL_PHONE permission. Without it this branch only
                // requests it with request code 1 and starts no call.
                intent.data = Uri.parse("tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}")
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                }
            }

            R.id.llEmail -> {

                // Email taps are reported with action EMAIL_ID for this booth before the chooser
                // opens.
                val bundle = bundleOf(
                        "ACTION" to AnalyticsEnum.TorritraAnalyticsActionEnum.EMAIL_ID.toString(),
                        "TYPE" to AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString(),
                        "TYPE_ID" to boothId.toString()
                )

                val extraProperties = JSONObject()

                AnalyticsTracker(11)
                        .track(
                                activityToPass,
                                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                                "",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                extraProperties
                        )

                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(exhibitorDetail?.email))
                // The message/rfc822 type limits the chooser to apps that handle mail.
                intent.type = "message/rfc822"
                intent.also { startActivity(Intent.createChooser(it, "Choose an Email client :")) }
            }

            R.id.llVisitWebsite -> {
                // The tap is tracked before the link is checked, so an empty website still records
                // an event.
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
                if (!exhibitorDetail?.websiteUrl.isNullOrEmpty()) {
                    var url = Uri.parse(exhibitorDetail?.websiteUrl)
                    if (!exhibitorDetail?.websiteUrl!!.startsWith("http://") && !exhibitorDetail?.websiteUrl!!.startsWith("https://")) {
                        url = Uri.parse("http://${exhibitorDetail?.websiteUrl}")
                    }
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }

            R.id.llFacebook -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.FACEBOOK.toString())
                if (!exhibitorDetail?.fbUrl.isNullOrEmpty()) {
                    var url = Uri.parse(exhibitorDetail?.fbUrl)
                    if (!exhibitorDetail?.fbUrl!!.startsWith("http://") && !exhibitorDetail?.fbUrl!!.startsWith("https://")) {
                        url = Uri.parse("http://${exhibitorDetail?.fbUrl}")
                    }

                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }

            R.id.llTwitter -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.TWITTER.toString())
                if (!exhibitorDetail?.twitterUrl.isNullOrEmpty()) {
                    var url = Uri.parse(exhibitorDetail?.twitterUrl)
                    if (!exhibitorDetail?.twitterUrl!!.startsWith("http://") && !exhibitorDetail?.twitterUrl!!.startsWith("https://")) {
                        url = Uri.parse("http://${exhibitorDetail?.twitterUrl}")
                    }

                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }

            R.id.llLinkdin -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.LINKEDIN.toString())
                var url = Uri.parse(exhibitorDetail?.linkedUrl)

                if (!exhibitorDetail?.linkedUrl!!.startsWith("http://") && !exhibitorDetail?.linkedUrl!!.startsWith("https://")) {
                    url = Uri.parse("http://${exhibitorDetail?.linkedUrl}")
                }

                if(exhibitorDetail?.linkedUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }

            R.id.llInstagram -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.INSTAGRAM.toString())
                var url = Uri.parse(exhibitorDetail?.instagramUrl)

                if (!exhibitorDetail?.instagramUrl!!.startsWith("http://") && !exhibitorDetail?.instagramUrl!!.startsWith("https://")) {
                    url = Uri.parse("http://${exhibitorDetail?.instagramUrl}")
                }

                if(exhibitorDetail?.instagramUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }

            }

            R.id.llWhatsApp -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.WHATSAPP.toString())
                // The installed check asks the package manager for WhatsApp's package;
                // NameNotFoundException means it is not installed.
                if (exhibitorDetail?.whatsappNo != null && !exhibitorDetail?.whatsappNo.isNullOrEmpty()) {
                    var isInstalled = false
                    val packageManager = contextToPass.packageManager
                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isInstalled = false
                    }
                    if (isInstalled) {
                        val context = contextToPass
                        val number = if (exhibitorDetail?.whatsappNo != null) exhibitorDetail?.whatsappNo else ""
                        val PACKAGE_NAME = "com.whatsapp"
                        val sendIntent: Intent = Intent("android.intent.action.VIEW")
                        val smsPackageManager: PackageManager = context.packageManager
                        try {
                            val url: String = "https://api.whatsapp.com/send?phone=$number"
                            // With the app installed, the send URL is opened in that package, and
                            // only if the package resolves the intent. Any failure is printed and
                            // ignored.
                            sendIntent.setPackage(PACKAGE_NAME)
                            sendIntent.setData(Uri.parse(url))
                            if (sendIntent.resolveActivity(smsPackageManager) != null) {
                                context.startActivity(sendIntent)
                            }
                        } catch (error: Exception) {
                            error.printStackTrace()
                        }
                    } else {
                        // Without the app, the same send URL opens in whatever handles it.
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo}"
                        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                        startActivity(intent)
                    }
                }
            }

            R.id.tvCtaLabel -> {

                // CTA taps are reported with action CTA_CLICK for this booth.
                val bundle = bundleOf(
                        "ACTION" to AnalyticsEnum.TorritraAnalyticsActionEnum.CTA_CLICK.toString(),
                        "TYPE" to AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString(),
                        "TYPE_ID" to boothId.toString()
                )

                val extraProperties = JSONObject()

                AnalyticsTracker(11)
                        .track(
                                activityToPass,
                                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                                "",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                extraProperties
                        )

                if (!exhibitorDetail?.ctaLink.isNullOrEmpty()) {
                    if (!exhibitorDetail?.ctaLink!!.startsWith("http://") && !exhibitorDetail?.ctaLink!!.startsWith("https://")) {
                        // The prefixed link is written back into exhibitorDetail.ctaLink, so later
                        // taps see it already prefixed.
                        exhibitorDetail?.ctaLink = "http://${exhibitorDetail?.ctaLink}"
                    }
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(exhibitorDetail?.ctaLink))
                    startActivity(intent)
                }


            }

            R.id.llBack -> {
                dismiss()
            }

            R.id.llBookMark -> {

                val bundle = Bundle()

                val extraProperties = JSONObject().apply {
                    // The bookmark event reports source "tag" with the tag source when opened from
                    // a tag, otherwise "booth".
                    if(taggedEntitySource.isNotEmpty()) {
                        put("source", "tag")
                        put("tag source", taggedEntitySource)
                    } else {
                        put("source", "booth")
                    }
                    put("booth id", boothId)
                    put("booth name", exhibitorDetail?.name)
                    put("booth type", exhibitorDetail?.category)
                }

                AnalyticsTracker(11)
                        .track(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "bookmark booth",
                                DorteRexProfileFragment::class.java.simpleName,
                                bundle,
                                extraProperties
                        )


                // Bookmark taps always target the exhibitor (boothId with the EXHIBITOR type).
                bookmarkPending = false

                // frameU is disabled here and nothing in this branch enables it again.
                binding.frameU.isEnabled = false


                // The local flag flips before the request is sent, so a tap with isBookmark null
                // or false adds the bookmark and one with true removes it.
                if (exhibitorDetail?.isBookmark != true) {
                    exhibitorDetail?.isBookmark = true
                    addBookmark()
                } else {
                    exhibitorDetail?.isBookmark = false
                    removeBookmark()
                }

            }

            R.id.ivRatingOne -> {
                // Each star tap stores its rating in currentTab2, lights that many stars in
                // display order, and sends the rating. Here one star: only themeImageThird lit.
                currentTab2 = 1
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingTwo -> {
                // Two stars: Third and Fifth lit.
                currentTab2 = 2
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }


            R.id.ivRatingThree -> {
                // Three stars: Third, Fifth and Fourth lit.
                currentTab2 = 3
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingFour -> {
                // Four stars: all but themeImageFirst lit.
                currentTab2 = 4
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingFive -> {
                // Five stars: all lit.
                currentTab2 = 5
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_select);
                rateBooth()
            }

            R.id.overlayWebView -> {
                // Taps on the video overlay toggle the controls only while isBannerShown is true.
                if (isBannerShown) {
                    toggleControls()
                }
            }

            R.id.play -> {
                if (isBannerShown) {
                    val bundle = Bundle()

                    val extraProperties = JSONObject().apply {
                        put("section", "booth")
                        put("booth id", boothId)
                        put("booth name", exhibitorDetail?.name)
                    }

                    AnalyticsTracker(11)
                            .track(
                                    requireActivity(),
                                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                    "watch video",
                                    DorteRexProfileFragment::class.java.simpleName,
                                    bundle,
                                    extraProperties
                            )

                    // In state 1 the page's pause() is called and relativeW slides in if it was
                    // GONE; in any other state play() is called and the controls are toggled.
                    if (playState == 1) {
                        binding.webView.loadUrl("javascript:pause();")
                        if (binding.relativeW.visibility == View.GONE) {
                            binding.relativeW.startAnimation(slideInAnimation);
                            binding.relativeW.visibility = View.VISIBLE
                        }
                    } else {
                        binding.webView.loadUrl("javascript:play();")
                        toggleControls()
                    }
                }
            }


            R.id.llShareDetails -> {
                val fragmentActivity = requireActivity()
                // Title and message name the exhibitor through string format arguments.
                val dialogTitle = resources.getString(R.string.CONNECT_WITH, exhibitorDetail?.name)
                val dialogMessage = resources.getString(R.string.YOUR_CONTACT_INFORMATION_WILL_BE_SHARED_WITH, exhibitorDetail?.name)
                val dialogPositiveButtonText = resources.getString(R.string.CONFIRM)
                val dialogNegativeButtonText = resources.getString(R.string.CANCEL)
                val onCancelAction = fun() {
                }
                // Runs only from the dialog's positive button: tracks the event, then asks the
                // central view model to load the exhibitor details for this booth.
                val onConfirmAction = fun() {

                    val bundle = Bundle()

                    val extraProperties = JSONObject().apply {
                        put("source", "booth")
                        put("booth id", boothId)
                        put("booth name", exhibitorDetail?.name)
                        put("booth type", exhibitorDetail?.category)
                    }

                    AnalyticsTracker(11)
                            .track(
                                    requireActivity(),
                                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                    "click share your details",
                                    DorteRexProfileFragment::class.java.simpleName,
                                    bundle,
                                    extraProperties
                            )

                    val exhibitorListRequest = ExhibitorListRequest()
                    exhibitorListRequest.exhibitorId = boothId
                    val payload = Payload(exhibitorListRequest)
                    val request = Request(payload)
                    val viewModel = getCentralViewModel()
                    CommonUtils.isNetworkConnected(requireContext())
                    viewModel.loadExhibitorDetails(request)
                    // Each observer is registered only once per fragment instance
                    if (!isFilesVisible) {
                        isFilesVisible = true

                        // The save observer body is empty, so registering it only keeps the live
                        // data observed by the activity.
                        getCentralViewModel().saveResponse.observe(requireActivity()) {
                        }
                    }
                    if (!isLoading) {
                        isLoading = true

                        // The error observer only resets isLoading to false.
                        getCentralViewModel().errorLiveData.observe(requireActivity()) {
                            isLoading = false
                        }
                    }

                }
                val dialogArguments = Bundle()
                dialogArguments.putString("dialog_title", dialogTitle)
                dialogArguments.putString("dialog_message", dialogMessage)
                dialogArguments.putString("dialog_positive_button_text", dialogPositiveButtonText)
                dialogArguments.putString("dialog_negative_button_text", dialogNegativeButtonText)
                val confirmationDialog = ConfirmDialogFragment()
                confirmationDialog.arguments = dialogArguments
                confirmationDialog.show(fragmentActivity.supportFragmentManager, ConfirmDialogFragment.TAG)
                // The callback is assigned after show, so it must be set before the user can press
                // a button.
                confirmationDialog.callback = object : PermissionCallback {
                    override fun onPositiveClick() {
                        onConfirmAction.invoke()
                    }

                    override fun onNegativeClick() {
                        onCancelAction.invoke()
                    }
                }
            }

            R.id.profileLayout -> {
                // Tapping the profile header collapses an expanded inner tab sheet; in any other
                // state the tap does nothing.
                if (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED) {
                    requireBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
            else -> {

            }
        }
    }

    /**
     * The dialog from onCreateDialog; the state callback adds and clears its window flags.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The host activity under the name the dialog code uses; it is the same field as activityToPass.
     */
    var hostActivity: Activity
        get() = activityToPass
        set(value) {
            activityToPass = value
        }

    var profileId = 0

    /**
     * Marks that the refresh trigger subscription exists, so onViewCreated makes only one.
     */
    var isRefreshing = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            // Landscape sets the window fullscreen and hides the header card, app bar and tab area
            // so the video fills the screen; portrait reverses both.
            Configuration.ORIENTATION_LANDSCAPE -> {
                activityToPass.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.themeCard.visibility = View.GONE
                binding.appBarLayout.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                activityToPass.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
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
            // Stored arguments win; when a key is missing, the value set by newInstance stays as
            // the default.
            boothId = getInt("boothId", boothId)
            taggedEntitySource = getString("taggedEntitySource", taggedEntitySource)
        }
    }

    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog must be a BottomSheetDialog, or this cast throws
        // ClassCastException.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagsAdder.addTo(bottomSheetDialog, 2)
        // Adjust-pan moves the window up for the keyboard instead of resizing the sheet.
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Writes the shared binding field; onCreateView inflates the same layout into it again.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)

        // Sets activityToPass and contextToPass, which onCreateView and the loaders read.
        hostActivity = requireActivity()
        hostContext = requireContext()

        // The shimmer stays until populateProfile receives a response.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE

        getNavigationCallViewModel().fetchTags()
        // The tags response is observed with the activity as owner and removed in onDestroyView.
        getNavigationCallViewModel().response.observe(requireActivity(), DorteRexObserver(this, 0))

        // The behavior belongs to the sheet container that holds the root, not to the root itself.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        val pixel = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = binding.relNotch.layoutParams
        // The notch starts at its full 10dp height and the profile spacer at 0; onSlide trades one
        // for the other.
        notchParams.height = pixel
        binding.relNotch.layoutParams = notchParams
        val profileParams = binding.viewProfile.layoutParams
        profileParams.height = 0
        binding.viewProfile.layoutParams = profileParams
        // Peek height is two thirds of the screen in integer pixels: a 2400 px screen gives 2400 −
        // 800 = 1600, and 2000 gives 2000 − 666 = 1334.
        val height = Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.setPeekHeight(height)
        // The root is at least as tall as the peek, so a short profile still fills the collapsed
        // sheet.
        binding.root.minimumHeight = bottomSheetBehavior.getPeekHeight()

        val mBottomSheetBehaviorCallback1 = object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded clears the window flags that every other state adds back; hidden
                // dismisses the sheet.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    WindowFlagsClearer.clearFrom(bottomSheetDialog, 2)
                } else {
                    WindowFlagsAdder.addTo(bottomSheetDialog, 2)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fade the header in and shrink the notch while the profile area grows
                if (slideOffset in 0.0..1.0) {
                    // With offset 0.25, a 40 px notch and a 600 px app bar, the notch becomes 30
                    // px and the spacer 150 px. Offsets below 0 (below the peek) are ignored.
                    binding.appBarLayout.alpha = slideOffset
                    binding.iconSecond.alpha = slideOffset
                    binding.viewProfile.visibility = View.VISIBLE
                    val slideNotchParams = binding.relNotch.layoutParams
                    slideNotchParams.height = ((1 - slideOffset ) * pixel ).toInt()
                    binding.relNotch.layoutParams = slideNotchParams
                    val slideProfileParams = binding.viewProfile.layoutParams
                    slideProfileParams.height = (slideOffset * currentTab).toInt()
                    binding.viewProfile.layoutParams = slideProfileParams
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback1)
        // The sheet starts collapsed at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        return bottomSheetDialog
    }

    private var lastVisibleItemPosition = 0

    override fun onDestroyView() {
        // Observers registered with the activity as owner outlive the view, so they are removed
        // here.
        super.onDestroyView()

        navigationCallViewModel.response.removeObservers(requireActivity())
        teamMemberViewModel.response.removeObservers(requireActivity())
        filesActionViewModel.response.removeObservers(requireActivity())
        centralViewModel.saveResponse.removeObservers(requireActivity())
        centralViewModel.errorLiveData.removeObservers(requireActivity())
        profileViewModel.data.removeObservers(requireActivity())
        // Unregisters from EventBus only if onStart registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Same clean-up as onCancel for dismissals that do not come from cancelling.
        dismissed = true
        profileViewModel.disposables.clear()

        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        ratingViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        filesActionViewModel.disposables.clear()
        centralViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Ends the bookmark and rating error subscriptions.
        disposables.clear()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(m: BroadcastPayload?) {
        if (m?.data != null) {

            // The broadcast data is parsed as JSON into a SocketResponse; the event type and
            // action are then compared ignoring case.
            val socketResponse = Gson().fromJson(m.data.toString(), SocketResponse::class.java)
            socketResponse?.let {
                // Only events addressed to this booth's channel are handled. With organiser (app) id 12,
                // eventId 34 and boothId 56 the channel is "booth_12_34_56", and events for any
                // other booth are ignored.
                val channelName =
                    "${"booth"}_${AppEnvironmentConfig.instance.appId}_${AppEnvironmentConfig.instance.eventId}_$boothId"
                if (it.to == channelName) {
                    if(it.data!=null){
                        var type = ""

                        if(null!=it.data.type)
                            type = it.data.type.orEmpty()

                        var action = ""
                        if(null!=it.data.payload?.action)
                            action = it.data.payload?.action.orEmpty()

                        // Chat messages and deletions both highlight the LIVE_CHAT tab.
                        if (type.isNotEmpty() && type.equals("CHAT", true)) {
                            if (action.equals("MESSAGE", true)) {
                                highlightTab(resources.getString(R.string.LIVE_CHAT))
                            } else if (action.equals("DELETE", true)) {
                                highlightTab(resources.getString(R.string.LIVE_CHAT))
                            }
                        }


                        if (type.isNotEmpty() && type.equals("QNA", true)) {
                            if (action.equals("ASK", true)) {

                                // A host highlights Q&A on every question. Without moderation
                                // (chatMode not 1) any question highlights it; with moderation
                                // only status "1" does.
                                if (hasImages) {
                                    if(it.data.payload?.data?.status == "1"||hasImages){
                                        highlightTab(resources.getString(R.string.QNA))
                                    }

                                } else {
                                    if (chatMode == 1) {
                                        if (it.data.payload?.data?.status == "1") {
                                            highlightTab(resources.getString(R.string.QNA))
                                        }
                                    } else {
                                        highlightTab(resources.getString(R.string.QNA))
                                    }
                                }
                            }else if(action.equals("accept", true)){
                                // An accepted question highlights Q&A only for a non-host with
                                // moderation on.
                                if(!hasImages)
                                    if (chatMode == 1) {
                                        highlightTab(resources.getString(R.string.QNA))
                                    }
                            }
                        }


                        if (type.isNotEmpty() && type.equals("POLL", true)) {
                            // A poll highlights POLLS only when its state is "LIVE".
                            if (it.data.payload?.data?.pollState == "LIVE") {
                                highlightTab(resources.getString(R.string.POLLS))
                            }
                        }

                    }

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register only once, since onStart runs on each return to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        super.onViewCreated(view, savedInstanceState)

        // Stops when the fragment is detached or has no activity.
        if (!isAdded || activity == null) return
        val exhibitorRequest = ExhibitorListRequest()
        exhibitorRequest.exhibitorId = boothId
        // The request sends boothId with the (empty by default) categoryList.
        exhibitorRequest.categoryList = categoryList
        val payload = Payload(exhibitorRequest)
        val exhibitorRequestModel = Request(payload)
        val viewModel = profileViewModel
        val isConnected = CommonUtils.isNetworkConnected(requireContext())
        val repository = viewModel.exhibitorProfileUseCase.exhibitorDetailApi
        // Offline: read the stored exhibitor; online: request it from the server
        val stateObservable = if (!isConnected) {
            // Offline, the stored detail is wrapped in Success; failures become Error and Loading
            // comes first.
            repository.loadDetail(boothId).toObservable()
                .map<ResultContinuation.State> { ResultContinuation.State.Success(it) }
                .onErrorReturn { ResultContinuation.State.Error(it) }
                .startWith(ResultContinuation.State.Loading)
        } else {
            repository.count()
            // Online, the server detail's data is wrapped the same way.
            repository.fetchDetail(exhibitorRequestModel).toObservable()
                .map<ResultContinuation.State> { ResultContinuation.State.Success(it.success?.data) }
                .onErrorReturn { ResultContinuation.State.Error(it) }
                .startWith(ResultContinuation.State.Loading)
        }
        // Work runs on the io scheduler and states reach the consumer on the main thread; the
        // subscription sits in the view model's disposables.
        stateObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileStateConsumer(viewModel))
            .addTo(viewModel.disposables)
        // The loaded detail fills the sheet (ProfileStateConsumer posts it as the response).
        viewModel.response.observe(viewLifecycleOwner) { populateProfile(this, it) }

        if (isAdded) {
            // The first page of team members is requested straight away, without waiting for the
            // profile.
            loadTeamMembers()
        }

        if(!controlsVisible){
            controlsVisible = true
            // On each successful load while not dismissed, the detail is stored and team members
            // are requested again; Loading, Empty and Error do nothing.
            profileViewModel.data.observe(requireActivity()) {
                when (it) {
                    is ResultContinuation.State.Loading -> {

                    }
                    is ResultContinuation.State.Empty -> {

                    }
                    is ResultContinuation.State.Success -> {

                        if(dismissed){
                            return@observe
                        }
                        exhibitorDetail = it.data
                        loadTeamMembers()


                    }
                    is ResultContinuation.State.Error -> {


                    }
                }
            }
        }




        if(!isRefreshing){
            // Only one refresh subscription is made per instance. It goes into the view model's disposables, not the fragment's own
            // disposables, which onPause clears.
            isRefreshing = true
            // hide() hands out the trigger as a plain Observable, and each emission reloads team
            // members while the fragment is added.
            profileViewModel.refreshTrigger.hide()
                    .subscribe {
                        if (isAdded) {
                            loadTeamMembers()
                        }
                    }
                .addTo(profileViewModel.disposables)
        }





    }

    /**
     * The page reports only progress and URL changes to this screen, so named events need no
     * handling here.
     */
    override fun onEvent(eventName: String?, eventParams: String?) {
    }

    override fun onUrl(url: String?) {
        // Expects a whole number as text. url!! throws on null and toInt throws
        // NumberFormatException on anything else; the value becomes the seek total and is shown by
        // the timer.
        pageIndex = url!!.toInt()
        AppUtils.showTimer(requireActivity(),url.toInt(),fragmentDorteRexViewProfileBinding.textE)
    }

    var roomsItems = ArrayList<RoomsItem>()

    var pageCount = 0

    /** The team of the booth as loaded (DorteRexObserver); the same list the chat button offers (members). */
    var membersList: ArrayList<MembersItem>
        get() = members
        set(value) {
            members = value
        }

    var navigateCallResponse: NavigateCallResponse? = null

    var bottomSheetBehavior1: BottomSheetBehavior<*>? = null

    var bottomSheetBehavior2: BottomSheetBehavior<*>? = null

    /**
     * The behavior of the tab sheet inside the profile. onCreateView sets it before any tab or
     * click can reach this.
     */
    fun requireBottomSheetBehavior(): BottomSheetBehavior<*> = bottomSheetBehavior2!!

    /**
     * Header image height (155sdp), set in onCreateView.
     */
    var heightOfImage = 0

    /**
     * Tab strip height in pixels (35sdp), set in onCreateView.
     */
    var tabLayout = 0

    /**
     * Must be true for dragging the team list to request another page.
     */
    var hasMorePages = false

    /**
     * Last scroll position used by the profile scroll listener to tell scrolling up from scrolling
     * down.
     */
    var oldScrollY = 0

    /**
     * Swaps the sheet header when the profile is scrolled to its end (collapse true): the full
     * header fades out and the closed one fades in; collapse false swaps back. The header image
     * takes height while expanded, so the tabs sit right below it.
     */
    fun alphaAnimationforcollapse(allView: View, closedView: View, collapse: Boolean, height: Int) {
        val shown = if (collapse) closedView else allView
        val hidden = if (collapse) allView else closedView
        // The outgoing view becomes GONE only when its 200 ms fade ends, so both views overlap
        // while fading.
        hidden.animate().alpha(0f).setDuration(200).withEndAction { hidden.visibility = View.GONE }.start()
        // The incoming view starts from alpha 0 so the fade is visible even if it was fully opaque
        // before.
        shown.alpha = 0f
        shown.visibility = View.VISIBLE
        shown.animate().alpha(1f).setDuration(200).start()
        if (!collapse) {
            val params = fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams
            params.height = height
            fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams = params
        }
    }

    /**
     * Back near the top of the profile (scrollY within 5 px): state 1 restores the expanded
     * header over the full header image; any other state keeps the collapsed header.
     */
    fun setUpHeaderLayoutParametersAccordingToScrollY(state: Int) {
        // Without the action bar binding there is no header to restore.
        val header = fragmentDorteRexViewProfileBinding.includedToolbar.actionsBinding ?: return
        // Runs only while the full header is hidden, so repeated scroll events near the top do not
        // restart the animation.
        if (state == 1 && header.linearAllView.visibility != View.VISIBLE) {
            alphaAnimationforcollapse(header.linearAllView, header.linearClosedView, false, heightOfImage)
        }
    }

    var mediaPosition = 0

    var tabPosition = 0

    var itemOffset = 0

    var isSheetExpanded = false

    var isMediaReady = false

    /**
     * Same behavior value as TabPagerAdapter; tabCount is mutable, so the page count follows it,
     * and titles come from tabTitles.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var tabCount: Int) :
        FragmentPagerAdapter(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return tabCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Page callbacks reach this fragment through listener.
        listener = this
        // contextToPass must already be set by onCreateDialog, or the lateinit read below throws.
        fragmentDorteRexViewProfileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_virtual_booth_view_profile,
                null,
                false)
        // The shared prefs singleton is created only if absent. Its file name combines the app
        // name with Store.preferenceSuffix.
        if (SessionPrefs.instance == null) {
            // The preferences file is named from a prefix, the app name and
            // Store.preferenceSuffix.
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = contextToPass.getSharedPreferences(
                    "TORRITRA_APP_" + contextToPass.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE)
        }
        // With PartnerId missing, the default 0 makes hasImages true only for a boothId of 0.
        hasImages = boothId == SessionPrefs.instance!!.getInt("PartnerId", 0)
        // Fixed mode shares the width equally among the 1 to 4 tabs.
        fragmentDorteRexViewProfileBinding.includedToolbar.tabLayout.tabMode = TabLayout.MODE_FIXED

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

        // Both time labels start at zero.
        fragmentDorteRexViewProfileBinding.textB.text = "00:00"
        fragmentDorteRexViewProfileBinding.textE.text = "00:00"

        // The inner tab sheet's behavior; state 4 is BottomSheetBehavior.STATE_COLLAPSED.
        bottomSheetBehavior2 = BottomSheetBehavior.from(fragmentDorteRexViewProfileBinding.includedToolbar.rootLayout as View)
        requireBottomSheetBehavior().setState(4)
        fragmentDorteRexViewProfileBinding.includedToolbar.dividerView.background = AppUtils.createRoundedDrawable(
                ColorResolver.getColor(
                        contextToPass,
                        R.color.color_e0e0e0
                ), ColorResolver.getColor(
                        contextToPass,
                        R.color.color_e0e0e0
                ), 0,
                resources.getDimension(R.dimen._12sdp), 0)
        // A local value that shadows the field of the same name; only this local gets the resolved
        // action bar height.
        var actionBarHeight = 0
        if (requireActivity().theme
                        .resolveAttribute(R.attr.actionBarSize, typedValue, true)
        ) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics)
        }

        // adds the state callback only once
        val behavior = requireBottomSheetBehavior()
        val stateListener = BottomSheetStateListener(this)
        behavior.addBottomSheetCallback(stateListener)

        // Notch and header image get fixed heights before layout.
        var heightOfNotch = resources.getDimension(R.dimen._10dp).toInt()
        heightOfImage = (resources.getDimension(R.dimen._155sdp).toInt())
        tabLayout = (resources.getDimension(R.dimen._35sdp).toInt())




        val paramsNotch =
                fragmentDorteRexViewProfileBinding.includedToolbar.bottomBar.layoutParams as ViewGroup.LayoutParams
        paramsNotch.height = heightOfNotch
        fragmentDorteRexViewProfileBinding.includedToolbar.bottomBar.layoutParams = paramsNotch
        val params = fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams as ViewGroup.LayoutParams
        params.height = heightOfImage
        fragmentDorteRexViewProfileBinding.imgProfileBg.layoutParams = params

        /*relativeR binding heightCalculation*/
        fragmentDorteRexViewProfileBinding.relativeR.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // The listener is removed on its first call, so the height is read once.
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
                        // Scrolling up sets oldScrollY to 0, and landing within 5 px of the top
                        // restores the full header. For example, going from 300 to 4 restores it;
                        // scrolling down keeps the new position.
                        oldScrollY = if (scrollY < oldScrollY) {
                            if (scrollY <= 5) {

                                setUpHeaderLayoutParametersAccordingToScrollY(1)
                            }
                            0
                        } else {
                            scrollY
                        }

                    // The end is reached when scrollY equals the content height minus the
                    // viewport: 2000 − 1500 = 500.
                    if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                        val params2: CoordinatorLayout.LayoutParams =
                            fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams as CoordinatorLayout.LayoutParams

                        val behavior: AppBarLayout.Behavior =
                            params2.behavior as AppBarLayout.Behavior
                        behavior.let {
                            // Resets the app bar offset and re-applies the behavior before the
                            // header swaps to its closed view.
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

                        // The swap is posted 100 ms later on the main looper, after the relayout
                        // request above.
                        Handler(Looper.getMainLooper()).postDelayed({
                            alphaAnimationforcollapse(
                                fragmentDorteRexViewProfileBinding.includedToolbar.actionsBinding.linearAllView,
                                fragmentDorteRexViewProfileBinding.includedToolbar.actionsBinding.linearClosedView,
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
        // The tab area gets the screen height minus header image and tabs: 2400 − (400 + 90) =
        // 1910 px.
        params_CoordinatorLayout.height = height - (heightOfImage + tabLayout)
        fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams = params_CoordinatorLayout
        fragmentDorteRexViewProfileBinding.includedToolbar.tabLayout.setSelectedTabIndicatorColor(
                ThemeColors.getColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR))
        )

        /*appBarLayout binding heightCalculation*/
        fragmentDorteRexViewProfileBinding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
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
                // Only a user drag seeks. Progress set by onProgressUpdate also calls this, but
                // the bar is not pressed then, so playback is not sent back.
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
                    // Progress is a percentage of pageIndex: 25 with a total of 120 gives 30.
                    val totalSeekPosition: Float = (seekPosition / 100 * total)
                    AppUtils.setTimeText(activity!!, totalSeekPosition.toInt(), fragmentDorteRexViewProfileBinding.textB)
                    // The page's seek() receives the position as a float.
                    fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:seek(" + totalSeekPosition + ");")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerU.setLayoutManager(layoutManager)
        fragmentDorteRexViewProfileBinding.recyclerU.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // newState 1 is SCROLL_STATE_DRAGGING. Paging is checked when the user starts a
                // drag.
                if (!recyclerView.canScrollVertically(1) && newState == 1) {
                    childCount = (layoutManager?.childCount ?: 0)
                    itemCount = (layoutManager?.itemCount ?: 0)
                    activeTabIndex = (layoutManager?.findFirstVisibleItemPosition() ?:0)
                    // With 4 visible children from position 6 of 10 items, 4 + 6 ≥ 10, so the next
                    // page is requested if hasMorePages is true and isLoaded is false.
                    if (!isLoaded && (childCount + activeTabIndex >= itemCount)) {
                        if (hasMorePages) {
                            isLoaded = true
                            // The page number is increased before the request, so loadTeamMembers
                            // sends the next page.
                            currentPage++
                            loadTeamMembers()
                        }
                    }
                }
            }
        })

        // Returns the view inflated here, which is what the binding field now holds.
        return fragmentDorteRexViewProfileBinding.root
    }
}
