package app.dorterex

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import briefcase.FileListAdapter
import callbacks.LanguageSelectionListener
import app.binding.EventDetailBinding
import web.fullscreen.PageEventListener
import app.booth.actions.ImagesAdapter
import app.booth.actions.VideosAdapter
import java.util.regex.Pattern

/**
 * Bottom sheet showing an exhibitor's profile, with tabs plus image, video and file lists for one
 * booth.
 */
class DorteRexProfileFragment : BaseBottomSheetFragment(), View.OnClickListener,
    PageEventListener {

    lateinit var fragmentDorteRexViewProfileBinding: EventDetailBinding
    var bottomSheetHeight = 0
    var lastTab: Int = 0
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var slideInAnimation: Animation? = null
    var loadCount: Int = 0
    var bookmarkPending: Boolean = false
    var hasImages = false
    var binding2: FileListAdapter? = null
    var hasFiles = false
    var isFilesVisible = false
    @JvmField
    var callback: LanguageSelectionListener? = null
    var boothId = 0
    var videos: ArrayList<ProductVideoModel>? = null
    var images: ArrayList<ProductImagesModel>? = null
    var files: ArrayList<ProductFilesModel>? = null
    var isFirstLoad: Boolean = true

    var bannerLink: String? = null
    var bannerUrl: String? = null

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        manager: FragmentManager?,
        var pageCount: Int
    ) : FragmentPagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * Left empty, so page state handed back by the system is not restored by
         * FragmentPagerAdapter.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }






    // Shows the loader and resolves the Vimeo player URL from an embed link.
    fun playVimeoVideo2(url: String) {
        // The avatar and frame are hidden and the loader is shown before the URL is resolved.
        fragmentDorteRexViewProfileBinding.frameLayout.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.shapeImageAvatar.visibility = View.GONE

        fragmentDorteRexViewProfileBinding.iconSecond.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressZ.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeY.visibility = View.VISIBLE


        val parts = url.split("/")
        if (parts.isNotEmpty()) {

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
                val byUrlPattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                val matcherNumber = byUrlPattern.matcher(url)
                val byVideo = if (matcherNumber.find()) matcherNumber.group(2) else ""
                val byUrl =
                    if (byVideo.isNotEmpty())
                        "https://player.vimeo.com/video/$byVideo"
                    else
                        "https://player.vimeo.com/video/${parts[1]}"

                // Only the first call starts playback. Later calls hide progressZ, but relativeY
                // stays visible.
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
        fragmentDorteRexViewProfileBinding.recyclerT.layoutManager = LinearLayoutManager(
            getContextToPass(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding2 = FileListAdapter(
            files,
            requireActivity(),
            getContextToPass(),
            "ViewProfileScreen",
            null,
            { },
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
                    // A non-empty view value becomes the filename. The realFilename is always the
                    // original filename.
                    if (view.isNotEmpty()) filesActionRequest.filename = view
                    else filesActionRequest.filename = filename
                    filesActionRequest.realFilename = filename
                    filesActionRequest.type = "EXHIBITOR"
                    // The action is recorded against this booth as an EXHIBITOR item.
                    filesActionRequest.typeId = boothId.toString()
                    val payload: Payload<BriefcaseActionRequest> =
                        Payload(filesActionRequest)
                    val request = Request(payload)

                    getFilesActionViewModel().briefcaseAction(request)

                    // Only the first action registers the observer and refreshes its row, so later
                    // actions add no observers. Because the observer is tied to the activity, it
                    // outlives this fragment.
                    if (!hasFiles) {
                        hasFiles = true
                        getFilesActionViewModel().briefcaseActionResponse.observe(requireActivity()) { }
                        binding2!!.notifyItemChanged(positionIndex)
                    }


                }
            },boothId.toString())

        fragmentDorteRexViewProfileBinding.recyclerT.adapter = binding2


    }

    companion object {
        /**
         * The id and source are set as fields; the arguments bundle stays empty.
         */
        fun newInstance(id: Int, taggedEntitySourceVB: String): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            fragment.boothId = id
            fragment.taggedEntitySource = taggedEntitySourceVB
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    fun setCallback(callback:LanguageSelectionListener){
        this.callback = callback
    }

    fun setupImagesList() {
        fragmentDorteRexViewProfileBinding.recyclerV.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerV.adapter =
            ImagesAdapter(images, requireActivity(), getActivityToPass(), boothId, exhibitorDetail?.name?:"")
    }

    fun setupVideosList() {
        fragmentDorteRexViewProfileBinding.recyclerS.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.recyclerS.adapter =
            VideosAdapter(videos, requireActivity(), getActivityToPass(),exhibitorDetail?.name,boothId)

    }

    /**
     * Rate "1".."5" sets that many stars, filling in the order Third, Fifth, Fourth, Second,
     * First. "0" only changes the label and leaves the star images as they were. Any other value
     * changes nothing.
     */
    fun updateRatingStars(rate: String) {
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
                fragmentDorteRexViewProfileBinding.textLabel10.text = resources.getString(R.string.RATE_US)
            }
        }
    }

}
