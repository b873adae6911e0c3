package app.dorterex

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding.EventDetailBinding
import app.consumer.ProfileStateConsumer
import app.cover.AppEnvironmentConfig
import app.repository.ResultContinuation
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import app.util.AppUtils
import app.util2.CommonUtils
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import web.fullscreen.PageEventListener

class DorteRexProfileFragment : BaseFragment(), View.OnClickListener,
    PageEventListener {

    private lateinit var fragmentDorteRexViewProfileBinding: EventDetailBinding

    private lateinit var tabTitles : Array<String>

    private var mContext: Context? = null

    private var lastVisibleItemPosition = 0

    private var boothId: Int = 0

    private var dismissed = false

    private var controlsVisible = false

    private var hasImages = false

    private var exhibitorDetail : ExhibitorDetailResponse?=null

    private val exhibitorProfileViewModel: Lazy<ExhibitorProfileViewModel> = viewModels()

    private var categoryList: ArrayList<String> = ArrayList()
    private var taggedEntitySource: String? = null

    private var isRefreshing = false

    private val typedValue = TypedValue()

    private var members: ArrayList<MembersItem> = ArrayList()
    private var files: ArrayList<ProductFilesModel> = ArrayList()
    private var videos: ArrayList<ProductVideoModel> = ArrayList()
    private var images: ArrayList<ProductImagesModel> = ArrayList()
    private var rooms: ArrayList<RoomsItem> = ArrayList()


    private var chatMode = 0
    private val disposables = nh.a_2()







    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        fm: FragmentManager, private var pageCount: Int
    ) :
        // 1: only the current page is resumed
        androidx.fragment.app.a0_2(fm, 1) {

        // This must hold a fragment for every position below pageCount, because positions index it
        // directly. tabTitles needs the same length.
        val mFragmentList = ArrayList<Fragment>()

        override fun c() = pageCount


        override fun g(arg0: Parcelable?, arg1: ClassLoader?) {
        }

        override fun k(position: Int): Fragment{
            return mFragmentList[position]
        }

        override fun d(position: Int): CharSequence? {

            return tabTitles[position]
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        navigationCallViewModel.navigationCalLData.j(requireActivity())
        teamMemberViewModel.responseMemberData.j(requireActivity())
        filesActionViewModel.responseData.j(requireActivity())
        centralViewModel.responseData.j(requireActivity())
        centralViewModel.accessEventResponse.j(requireActivity())
        profileViewModel.data.j(requireActivity())
        if (qj.b_2.b().f(this)) {
            qj.b_2.b().m(this)
        }
    }





    override fun onDismiss(dialog: DialogInterface) {
        // This is set first so that any Success still on its way is ignored by the observer in
        // onViewCreated.
        dismissed = true
        profileViewModel.disposables.c()

        addBookmarkViewModel.disposables.c()
        removeBookmarkViewModel.disposables.c()
        ratingViewModel.disposables.c()
        teamMemberViewModel.disposables.c()
        filesActionViewModel.disposables.c()
        centralViewModel.disposables.c()
        // This requires the dialog and its window to exist when onDismiss runs.
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        disposables.c()
        super.onPause()
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(m: BroadcastPayload?) {
        if (m?.data != null) {

            val socketResponse = Gson().fromJson(m.data.toString(), SocketResponse::class.java)
            socketResponse?.let {
                // Only events addressed to this booth's channel are handled. With orgId 12,
                // eventId 34 and boothId 56 the channel is "booth_12_34_56", and events for any
                // other booth are ignored.
                val channelName =
                    "${"booth"}_${AppEnvironmentConfig.instance.orgId}_${AppEnvironmentConfig.instance.eventId}_$boothId"
                if (it.to == channelName) {
                    if(it.data!=null){
                        var type = ""

                        // A missing type or action becomes "", so no branch below matches and
                        // nothing is highlighted.
                        if(null!=it.data.type)
                            type = it.data.type.orEmpty()

                        var action = ""
                        if(null!=it.data.payload?.action)
                            action = it.data.payload?.action.orEmpty()

                        // Type and action match without regard to case, and both a new and a
                        // deleted chat message highlight the live chat tab.
                        if (type.isNotEmpty() && type.equals("CHAT", true)) {
                            if (action.equals("MESSAGE", true)) {
                                highlightTab(resources.getString(R.string.LIVE_CHAT))
                            } else if (action.equals("DELETE", true)) {
                                highlightTab(resources.getString(R.string.LIVE_CHAT))
                            }
                        }


                        if (type.isNotEmpty() && type.equals("QNA", true)) {
                            if (action.equals("ASK", true)) {

                                // With hasImages set, every asked question highlights the tab.
                                // Without it, chatMode 1 highlights only questions with status 1,
                                // and any other mode highlights every question.
                                if (hasImages) {
                                    if(it.data.payload?.data?.status == 1||hasImages){
                                        highlightTab(resources.getString(R.string.QNA))
                                    }

                                } else {
                                    if (chatMode == 1) {
                                        if (it.data.payload?.data?.status == 1) {
                                            highlightTab(resources.getString(R.string.QNA))
                                        }
                                    } else {
                                        highlightTab(resources.getString(R.string.QNA))
                                    }
                                }
                            }else if(action.equals("accept", true)){
                                // An accepted question highlights the tab only without images and
                                // with chatMode 1.
                                if(!hasImages)
                                    if (chatMode == 1) {
                                        highlightTab(resources.getString(R.string.QNA))
                                    }
                            }
                        }


                        if (type.isNotEmpty() && type.equals("POLL", true)) {
                            // pollState is compared case-sensitively, and only a "LIVE" poll
                            // highlights the polls tab.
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
        if (!qj.b_2.b().f(this)) {
            qj.b_2.b().k(this)
        }
    }

    private var handler : Handler?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        super.onViewCreated(view, savedInstanceState)

        // The activity is read before super runs, and nothing loads once the fragment is detached.
        if (!isAdded || activity == null) return
        val exhibitorRequest = ExhibitorListRequest()
        exhibitorRequest.exhibitorId = boothId
        exhibitorRequest.categoryList = categoryList
        val payload = Payload(exhibitorRequest)
        val exhibitorRequestModel = Request(payload)
        val viewModel = profileViewModel
        // Connectivity is checked once here, so the source is chosen when the view is created and
        // is not switched later.
        val isConnected = CommonUtils.isNetworkConnected(requireContext())
        val repository = viewModel.repository
        // Offline: read the stored exhibitor; online: request it from the server
        val stateObservable = if (!isConnected) {
            repository.dataSource.getExhibitorDetail(boothId).g()
                .b { ResultContinuation.State.Success(it) }
                .d { ResultContinuation.State.Error(it) }
                .e(ResultContinuation.State.Loading)
        } else {
            repository.dataSource.prepare()
            repository.dataSource.fetchExhibitorDetail(exhibitorRequestModel).e()
                .b { ResultContinuation.State.Success(it) }
                .d { ResultContinuation.State.Error(it) }
                .e(ResultContinuation.State.Loading)
        }
        // This subscription goes into the view model's disposables. Those are cleared in
        // onDismiss, not in onPause.
        com.google.common.base.a_2.b(
            stateObservable.h(zh.a_2.b).c(mh.a_2.a()).f(ProfileStateConsumer(viewModel)),
            viewModel.disposables
        )

        if (isAdded) {
            loadTeamMembers()
        }

        // The observer is registered only once per fragment instance, even if the view is created
        // again.
        if(!controlsVisible){
            controlsVisible = true
            profileViewModel.data.e(requireActivity()) {
                when (it) {
                    is ResultContinuation.State.Loading -> {

                    }
                    is ResultContinuation.State.Empty -> {

                    }
                    is ResultContinuation.State.Success -> {

                        // Results that arrive after dismissal are dropped, so team members are not
                        // reloaded for a closed dialog.
                        if(dismissed){
                            return@e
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
            // Only one refresh subscription is made per instance. It goes into the fragment's own
            // disposables, which onPause clears.
            isRefreshing = true
            com.google.common.base.a_2.b(
                profileViewModel.refreshTrigger.j()
                    .f {
                        if (isAdded) {
                            loadTeamMembers()
                        }
                    },
                disposables
            )
        }





    }



    override fun onUrl(url: String?) {
        // url must be a decimal integer string, so "42" sets pageIndex to 42. A null or
        // non-numeric value throws.
        pageIndex = url!!.toInt()
        AppUtils.showTimer(requireActivity(),url.toInt(),fragmentDorteRexViewProfileBinding.textE)
    }


    companion object Factory {
        /**
         * boothId and taggedEntitySource are kept only in fields, and the arguments bundle stays
         * empty.
         */
        fun newInstance(boothId: Int,taggedEntitySourceVB:String): DorteRexProfileFragment {
            val args = DorteRexProfileFragment()
            args.boothId = boothId
            args.taggedEntitySource = taggedEntitySourceVB
            args.arguments = Bundle()
            return args
        }
    }

    private var pageIndex = 0

}
