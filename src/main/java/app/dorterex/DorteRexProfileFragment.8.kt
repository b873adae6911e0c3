package app.dorterex

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.analytics.AnalyticsTracker
import app.binding.EventDetailBinding
import app.callback.PermissionCallback
import app.util2.CommonUtils
import chat.conversation.ConfirmDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONObject
import web.fullscreen.PageEventListener

/**
 * Bottom sheet showing one exhibitor booth: contact links, bookmark, rating, banner video and
 * sharing of the user's details.
 */
class DorteRexProfileFragment : BaseBottomSheetFragment(), View.OnClickListener, PageEventListener {

      private lateinit var binding: EventDetailBinding

    private val ratingViewModel: Lazy<*>
    private val teamMemberViewModel: Lazy<*>
    private val filesActionViewModel: Lazy<*>
    private val removeBookmarkViewModel: Lazy<*>
    private val centralViewModel: Lazy<WeldeTecViewModel>

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null

    private val typedValue = TypedValue()

    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var controlsVisible = false

    private var members: ArrayList<MembersItem>? = null

    private var categoryList: ArrayList<String>? = null
    private var videos: ArrayList<ProductVideoModel>? = null
    private var images: ArrayList<ProductImagesModel>? = null
    private var navigateResponse: NavigateCallResponse? = null

    private var currentTab2 = 0

    private var pageIndex: Int = 0

    private var boothId = 0

    private var taggedEntitySource = ""


    private var rooms: ArrayList<RoomsItem>? = null

    private val disposables: nh.a

    private var currentPage = 0

    private var isBannerShown: Boolean = false

    private var playState = 0

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bookmarkPending = false
    private var isFilesVisible = false
    private var isLoading = false
    private var bottomSheetHeight = 0

    private var tabIndex = 0
    private var lastTab = 0

    companion object {
        /**
         * boothId and taggedEntitySource are kept in fields, not in the arguments bundle, which is
         * left empty.
         */
        fun newInstance(boothId: Int, taggedEntitySourceVB: String): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            fragment.boothId = boothId
            fragment.taggedEntitySource = taggedEntitySourceVB
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the
     * others stop at STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, private var count: Int) :
            FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Pages come from this list by position, so it must hold at least count entries.
         */
        val fragments = arrayListOf<Fragment>()

        override fun getCount(): Int {
            return count
        }

        override fun getPageTitle(position: Int): CharSequence {
            // tabTitles must hold at least count entries, or a title lookup goes out of range.
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Saved pager state is ignored; pages are always taken from the fragments list.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }
    }

    /**
     * Every clickable view in the sheet routes here by id; unknown ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llChat -> {
                val meetDialogFragment = DorteRexUserMeetDialog.newInstance(
                        members,
                        navigateResponse,
                        boothId,
                        exhibitorDetail?.name ?: "",
                        exhibitorDetail?.category ?: ""
                )
                meetDialogFragment.show((getActivityToPass() as FragmentActivity).supportFragmentManager, DorteRexUserMeetDialog.TAG)

                // frameW is disabled for 200 ms after the meet dialog is shown, so taps on it are
                // ignored during that window.
                binding.frameW.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.frameW.isEnabled = true
                }, 200)
            }

            R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                // The tel URI joins code and number with a space. For example, "+91" and "12345"
                // give "tel:+91 12345".
                intent.data = Uri.parse("tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}")
                // ACTION_CALL needs CALL_PHONE at run time. Without the grant, no call is placed
                // here; the permission is requested with request code 1.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                }
            }

            R.id.llEmail -> {

                val bundle = bundleOf(
                        "ACTION" to AnalyticsEnum.TorritraAnalyticsActionEnum.EMAIL_ID.toString(),
                        "TYPE" to AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString(),
                        "TYPE_ID" to boothId.toString()
                )

                val extraProperties = JSONObject()

                // The email event is logged before the chooser opens, so it counts even if no
                // client is picked.
                AnalyticsTracker(11)
                        .track(
                                getActivityToPass(),
                                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                                "",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                extraProperties
                        )

                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(exhibitorDetail?.email))
                // The message/rfc822 type limits the chooser to apps that accept email.
                intent.type = "message/rfc822"
                intent.also { startActivity(Intent.createChooser(it, "Choose an Email client :")) }
            }

            R.id.llVisitWebsite -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
                // The click is tracked even when no website is set; in that case nothing opens.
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

                // Nothing opens when linkedUrl is empty, but the click has already been tracked.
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

                // Nothing opens when instagramUrl is empty, but the click has already been
                // tracked.
                if(exhibitorDetail?.instagramUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }

            }

            R.id.llWhatsApp -> {
                trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.WHATSAPP.toString())
                if (exhibitorDetail?.whatsappNo != null && !exhibitorDetail?.whatsappNo.isNullOrEmpty()) {
                    var isInstalled = false
                    val packageManager = getContextToPass().packageManager
                    try {
                        // getPackageInfo throws NameNotFoundException when the package isn't
                        // installed, which is how installation is detected here.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isInstalled = false
                    }
                    if (isInstalled) {
                        val context = getContextToPass()
                        val number = if (exhibitorDetail?.whatsappNo != null) exhibitorDetail?.whatsappNo else ""
                        val PACKAGE_NAME = "com.whatsapp"
                        // When WhatsApp is installed, the link is pinned to that package and
                        // launched only if resolveActivity finds a handler. Otherwise nothing
                        // opens.
                        val sendIntent: Intent = Intent("android.intent.action.VIEW")
                        val smsPackageManager: PackageManager = context.packageManager
                        try {
                            val url: String = "https://api.whatsapp.com/send?phone=$number"
                            sendIntent.setPackage(PACKAGE_NAME)
                            sendIntent.setData(Uri.parse(url))
                            if (sendIntent.resolveActivity(smsPackageManager) != null) {
                                context.startActivity(sendIntent)
                            }
                        } catch (error: Exception) {
                            error.printStackTrace()
                        }
                    } else {
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo}"
                        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                        startActivity(intent)
                    }
                }
            }

            R.id.tvCtaLabel -> {

                val bundle = bundleOf(
                        "ACTION" to AnalyticsEnum.TorritraAnalyticsActionEnum.CTA_CLICK.toString(),
                        "TYPE" to AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString(),
                        "TYPE_ID" to boothId.toString()
                )

                val extraProperties = JSONObject()

                AnalyticsTracker(11)
                        .track(
                                getActivityToPass(),
                                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                                "",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                extraProperties
                        )

                if (!exhibitorDetail?.ctaLink.isNullOrEmpty()) {
                    if (!exhibitorDetail?.ctaLink!!.startsWith("http://") && !exhibitorDetail?.ctaLink!!.startsWith("https://")) {
                        // The prefixed link is written back into exhibitorDetail, so later taps
                        // find a scheme already present and open the same URL without prefixing
                        // again.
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
                    // An empty taggedEntitySource reports the bookmark as coming from the booth;
                    // otherwise it is reported as coming from a tag, with the tag source attached.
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


                bookmarkPending = false

                binding.frameU.isEnabled = false


                // The local flag flips before the request is sent. A null isBookmark counts as not
                // bookmarked, so the first tap adds.
                if (exhibitorDetail?.isBookmark != true) {
                    exhibitorDetail?.isBookmark = true
                    addBookmark()
                } else {
                    exhibitorDetail?.isBookmark = false
                    removeBookmark()
                }

            }

            R.id.ivRatingOne -> {
                // currentTab2 holds the chosen rating, 1 to 5, and is set before rateBooth() runs.
                currentTab2 = 1
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingTwo -> {
                currentTab2 = 2
                // Rating images fill in the order Third, Fifth, Fourth, Second, First, so Third is
                // the first star and First the fifth. A rating of n selects the first n in that
                // order. For 3, Third, Fifth and Fourth are selected and Second and First are not.
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }


            R.id.ivRatingThree -> {
                currentTab2 = 3
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_un_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingFour -> {
                currentTab2 = 4
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_un_select);
                rateBooth()
            }

            R.id.ivRatingFive -> {
                currentTab2 = 5
                binding.themeImageThird.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFifth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFourth.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageSecond.setImageResource(R.drawable.ic_rating_select);
                binding.themeImageFirst.setImageResource(R.drawable.ic_rating_select);
                rateBooth()
            }

            R.id.overlayWebView -> {
                // Overlay taps only toggle the controls once the banner is shown.
                if (isBannerShown) {
                    toggleControls()
                }
            }

            R.id.play -> {
                // Play taps are ignored until the banner is shown.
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

                    // playState 1 is treated as playing. A tap pauses the page player and slides
                    // the controls in if they are hidden. Any other value starts playback and
                    // toggles the controls. pause() and play() are functions of the loaded page,
                    // called through javascript: URLs.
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
                val dialogTitle = resources.getString(R.string.CONNECT_WITH, exhibitorDetail?.name)
                val dialogMessage = resources.getString(R.string.YOUR_CONTACT_INFORMATION_WILL_BE_SHARED_WITH, exhibitorDetail?.name)
                val dialogPositiveButtonText = resources.getString(R.string.CONFIRM)
                val dialogNegativeButtonText = resources.getString(R.string.CANCEL)
                // Cancel in the share dialog does nothing.
                val onCancelAction = fun() {
                }
                // Confirm tracks the share, then asks the central view model to load exhibitor
                // details for boothId.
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
                    CommonUtils.fromContext(requireContext())
                    viewModel.loadExhibitorDetails(request)
                    // Each observer is registered only once per fragment instance
                    if (!isFilesVisible) {
                        isFilesVisible = true

                        // Both observers use the activity as lifecycle owner, so they stay
                        // attached after this sheet is dismissed. The flags keep repeated confirms
                        // from stacking more of them.
                        getCentralViewModel().saveResponse.observe(requireActivity()) {
                        }
                    }
                    if (!isLoading) {
                        isLoading = true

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
                // show() commits the transaction asynchronously, so assigning the callback right
                // after still happens before the user can press a button.
                confirmationDialog.show(fragmentActivity.supportFragmentManager, ConfirmDialogFragment.TAG)
                confirmationDialog.callback = object : PermissionCallback() {
                    // The yes/no dialog reports through PermissionCallback: onGranted means
                    // Confirm and onDenied means Cancel.
                    override fun onGranted() {
                        onConfirmAction.invoke()
                    }

                    override fun onDenied() {
                        onCancelAction.invoke()
                    }
                }
            }

            R.id.profileLayout -> {
                // Tapping the profile only collapses an expanded sheet; in any other state it does
                // nothing.
                if (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED) {
                    requireBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
            else -> {

            }
        }
    }
}
