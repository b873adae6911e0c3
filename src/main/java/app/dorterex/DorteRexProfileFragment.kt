package app.dorterex

import adapters.FileListAdapter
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
import androidx.fragment.app.a0_2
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
import language.LanguageSelectionListener

class DorteRexProfileFragment : BaseBottomSheetFragment(DorteRexProfileFragment::class.java.simpleName), View.OnClickListener,PageEventListener {

    var binding: EventDetailBinding? = null

    var mActivity: Activity? = null

    var mContext: Context? = null

    var currentTab = 0
    var tabIndex = 0
    var lastTab = 0

    var handler: Handler? = null
    var hideRunnable: Runnable? = null
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null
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

    val typedValue = TypedValue()

    var layoutManager: LinearLayoutManager? = null
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var membersAdapter: MembersAdapter? = null
    var filesAdapter: FileListAdapter? = null

    val cacheKey: String = "[[]]"
    var currentPage: Int = 0
    var lastPosition: Int = 0
    var pageLimit: Int = 10
    var nextPageToken: String = ""
    var previousPageToken: String = ""
    var isFirstLoad: Boolean = true
    var members: ArrayList<MembersItem> = arrayListOf()
    var videos: ArrayList<ProductVideoModel> = arrayListOf()
    var images: ArrayList<ProductImagesModel> = arrayListOf()
    var files: ArrayList<ProductFilesModel> = arrayListOf()
    var rooms = ArrayList<RoomsItem>()
    var boothId = 0
    var taggedEntitySource = ""
    var categoryList: ArrayList<String> = arrayListOf()

    var listener: PageEventListener? =null
    var dismissed = false

    var links: String = ""
    var label: String = ""
    var description: String = ""

    var bannerUrl = ""
    var hasImages = false
    var hasFiles = false

    var currentTab2 = 0

    var mError = false
    var callback: LanguageSelectionListener? = null

    var isLoading = false
    var isLastPage = false
    var isBookmarked = false
    var isExpanded = false
    var isFullScreen = false
    var isVideoPlaying = false
    var isMuted = false

    val disposables: nh.a_2 = nh.a_2(0)
    var layoutVariant = 0


    var isHeaderVisible = true
    var pageIndex = 0
    var bottomSheetHeight: Int = 0

    var bookmarkPending = false
    var tabIcons = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question
    )
    var tabTitles = emptyArray<String>()

    val positionMap = HashMap<String, Int>()

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, var pageCount: Int) : a0_2(fm!!, 1) {
        val mFragmentList = ArrayList<Fragment>()
        override fun getCount(): Int {
            // The count comes from the constructor, not from mFragmentList, so the list must hold
            // at least pageCount fragments before the pager asks for them.
            return pageCount
        }


        override fun getItem(position: Int): Fragment {
            // Throws IndexOutOfBoundsException if position reaches past the fragments added so
            // far.
            return mFragmentList[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // Saved pager state is not restored.
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // tabTitles starts empty, so it needs at least pageCount entries before the pager asks
            // for titles.
            return tabTitles[position]
        }
    }

    var bottomSheetDialog: com.google.android.material.bottomsheet.a_2? =null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var secondaryBottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navigateResponse : NavigateCallResponse

    companion object {
        val TAG: String = DorteRexProfileFragment::class.java.simpleName

        fun newInstance(
            boothId: Int,
            taggedEntitySourceVB: String
        ): DorteRexProfileFragment {
            // args stays empty: boothId and taggedEntitySource live only in fields of this
            // instance, so a fragment rebuilt from its arguments starts with boothId 0 and an
            // empty source.
            val args = Bundle()
            val fragment = DorteRexProfileFragment()
            fragment.boothId = boothId
            fragment.taggedEntitySource = taggedEntitySourceVB
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each viewModels() delegate is scoped to this fragment and is created on first access.
     * Touching one before the fragment is attached throws IllegalStateException.
     */
    val exhibitorProfileViewModel: ExhibitorProfileViewModel by viewModels()

    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    val ratingViewModel: ExhibitorRatingViewModel by viewModels()

    val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    val filesActionViewModel: FilesActionViewModel by viewModels()

    val weldeTecViewModel: WeldeTecViewModel by viewModels()

    val navigationCallViewModel: NavigationCallViewModel by viewModels()


}
