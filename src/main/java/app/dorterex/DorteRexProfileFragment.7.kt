package app.dorterex

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.BranoTecActivity
import app.ui.BaseBindingActivity
import app.binding.FragmentDorteRexViewProfileBinding
import web.fullscreen.FullscreenChromeClient
import web.fullscreen.PageEventListener
import app.adapters.RoomsAdapter

class DorteRexProfileFragment : BaseFragment(), View.OnClickListener,
    PageEventListener {

    lateinit var binding: FragmentDorteRexViewProfileBinding
    var selectedTab = 0
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var currentPage = 0
    var productVideos = ArrayList<ProductVideoModel>()
    var productImages = ArrayList<ProductImagesModel>()
    var productFiles = ArrayList<ProductFilesModel>()
    var exhibitorId = ""
    var exhibitorName = ""

    private var playState = 0
    private var dismissed = false
    var rooms = ArrayList<RoomsItem>()
    private var lastTab = 0
    private var tabIcons: IntArray? = null
    private var tabTitles = arrayOf<String>()

    val typedValue = TypedValue()

    var nextPageToken = ""

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, count: Int) :
        FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var pageCount: Int = count
        private val fragments = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Saved adapter state is ignored, so no page state comes back from the parcel.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    fun setupRoomList() {
        // The room list scrolls horizontally. The fragment's simple name is passed to the adapter
        // as an identifying tag.
        binding.recyclerRooms.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerRooms.adapter = RoomsAdapter(
            rooms,
            requireActivity(),
            requireContext(),
            DorteRexProfileFragment::class.java.simpleName
        )
    }

    /**
     * playState keeps the raw value, including unknown states. Every value other than 1 or 3 falls
     * to the play icon.
     */
    override fun onProgress(progress: Int) {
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

    fun setColors(colors: IntArray?) {
        tabIcons = colors
    }

    var cat = ArrayList<String>()
    fun addTagChips() {
        // The token is split on commas and each piece is trimmed, so "a, b" gives the chips "a"
        // and "b". Duplicates are kept, and an empty token still yields one chip with empty text.
        val ccIdArray = nextPageToken.split(",")
        val tags = ArrayList<String>()
        for (i in ccIdArray.indices) {
            val ccIdN = ccIdArray[i].trim()
            tags.add(ccIdN)
        }
        var primary =
            ContextCompat.getColor(requireContext(), R.color.appColor)
        var strokeColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var textColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        // This cast throws if the host activity is not a BaseBindingActivity. With multiskin
        // support, the theme accent and secondary font colours replace the resource colours.
        if ((requireActivity() as BaseBindingActivity).isMultiskinSupported()) {
            primary = ThemeColors.getAccentColor(requireContext(), 0)
            strokeColor = ThemeColors.getAccentColor(requireContext(), 0)
            textColor = ThemeColors.getSecondaryFontColor(requireContext())
        }
        for (i in 0 until tags.size) {
            val params1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(
                    R.dimen._18sdp
                ).toInt()
            )
            val checkBox = CheckBox(contextToPass).apply {
                // Chip ids run from 1 to the tag count, in tag order.
                id = i + 1
                val fragmentResources = this@DorteRexProfileFragment.resources
                val sl = StateListDrawable()
                sl.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    androidx.constraintlayout.motion.widget.a0_2.a(
                        strokeColor,
                        fragmentResources.getDimension(R.dimen._4sdp), Color.TRANSPARENT, strokeColor, 0
                    )
                )
                sl.addState(
                    intArrayOf(android.R.attr.state_focused),
                    androidx.constraintlayout.motion.widget.a0_2.a(
                        strokeColor,
                        fragmentResources.getDimension(R.dimen._4sdp), Color.TRANSPARENT, strokeColor, 0
                    )
                )
                sl.addState(
                    intArrayOf(android.R.attr.state_checked),
                    androidx.constraintlayout.motion.widget.a0_2.a(
                        strokeColor,
                        fragmentResources.getDimension(R.dimen._4sdp), Color.TRANSPARENT, strokeColor, 0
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
                // StateListDrawable takes the first state set that matches, in the order added, so
                // the empty set must stay last as the catch-all for unpressed, unfocused,
                // unchecked chips.
                sl.addState(
                    intArrayOf(),
                    androidx.constraintlayout.motion.widget.a0_2.a(
                        Color.argb(alphaValue, red, green, blue),
                        fragmentResources.getDimension(R.dimen._4sdp), Color.TRANSPARENT, strokeColor, 0
                    )
                )

                // The first matching entry wins, so a checked chip keeps textColor while pressed.
                // Both pressed and unpressed unchecked chips use primary.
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
                // With no button drawable, the checked state shows only through the background and
                // text colour.
                this.buttonDrawable = null

                text = tags[i]
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                compoundDrawablePadding = 14
                typeface = Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/circular_std_bold.ttf"
                )
                background = sl
                setTextColor(colorstate)
                // Only horizontal padding is set, because the height is fixed by params1.
                var padding = fragmentResources.getDimension(R.dimen._6sdp).toInt()
                this.setPadding(
                    padding,
                    0,
                    padding,
                    0
                )
            }
            checkBox.layoutParams = params1
            binding.flowLayout.addView(checkBox)
        }
    }

    private fun loadYoukuVideo(videoId: String) {
        // The other media views are hidden and the progress view is shown before the page starts
        // loading.
        binding.frameLayout.visibility = View.GONE
        binding.shapeImageAvatar.visibility = View.GONE
        binding.iconSecond.visibility = View.GONE
        binding.webviewProgressVimeo.visibility = View.VISIBLE
        binding.relativeVideo.visibility = View.VISIBLE
        binding.wvVideoVimeo.webViewClient =
            BranoTecActivity.WebViewProgressClient(binding.webviewProgressVimeo, binding.wvVideoVimeo)
        // This lets the embedded player start without a tap.
        binding.wvVideoVimeo.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvVideoVimeo.setBackgroundColor(resources.getColor(android.R.color.black))
        binding.wvVideoVimeo.settings.pluginState = WebSettings.PluginState.ON
        binding.wvVideoVimeo.webChromeClient = FullscreenChromeClient(activityToPass)
        binding.wvVideoVimeo.settings.renderPriority = WebSettings.RenderPriority.HIGH
        binding.wvVideoVimeo.settings.javaScriptEnabled = true
        // Always fetch from the network, never from the WebView cache.
        binding.wvVideoVimeo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvVideoVimeo.settings.builtInZoomControls = false
        binding.wvVideoVimeo.settings.setSupportZoom(false)
        binding.wvVideoVimeo.settings.loadWithOverviewMode = true
        binding.wvVideoVimeo.settings.useWideViewPort = true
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
        // The page is given a Youku https origin instead of a blank one, so the embedded player
        // loads under that site's origin.
        binding.wvVideoVimeo.loadDataWithBaseURL(
            "https://www.youku.com/",
            url_youtube,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * dismissed is set before the view-model jobs are cancelled, so it is already true when the
     * cancellation takes effect. This throws if the fragment has no dialog or window. The dim flag
     * is cleared before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissed = true
        profileViewModel.job.cancel()
        addBookmarkViewModel.job.cancel()
        removeBookmarkViewModel.job.cancel()
        ratingViewModel.job.cancel()
        teamMemberViewModel.job.cancel()
        filesActionViewModel.job.cancel()
        centralViewModel.job.cancel()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }
}
