/*
 * Shows an exhibitor's product videos as a list and lets the user remove a video or open the
 * add-video screen. Loading starts each time the fragment becomes visible through
 * setMenuVisibility, which waits briefly and then asks the view model to load. On the first call
 * it attaches the observers; on later calls it redraws directly from the videos list. Removing a
 * video edits the videos list in place and sends the remaining entries to the view model as a JSON
 * array. Boolean flags keep each LiveData observer from being attached more than once per fragment
 * instance.
 */
package app.weldetec

import app.exhibitor.engage.VideoAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.binding.RecyclerListBinding
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util2.CommonUtils

class WeldeTecProductVideosFragment : InjectedNavFragment(), View.OnClickListener {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Both are assigned in onCreateView, so they must not be read before the view has been
     * created.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: RecyclerListBinding

    @JvmField
    var adapter: VideoAdapter? = null

    /**
     * Each flag records that its observer is already attached, so repeated visibility changes or
     * removals do not stack duplicate observers.
     */
    private var loadObserved = false
    private var analyticsObserved = false
    private var actionObserved = false
    private var updateObserved = false

    private val viewModel: WeldeTecViewModel by viewModels()
    var response = ExhibitorResponse()

    /**
     * The same list object is handed to VideoAdapter and put into the add-video bundle, and
     * removals change it in place.
     */
    var videos = arrayListOf<ProductVideoModel>()

    val emptyJson = "[[]]"
    /**
     * onClick checks this limit: with 20 or more videos, a snackbar is shown instead of opening
     * the add-video screen.
     */
    private var maxVideos = 20

    /**
     * The fragment can be detached or its view destroyed during the 200 ms delay, so the method
     * returns early in that case, because requireContext and viewLifecycleOwner would throw.
     */
    private suspend fun doExhibitorGetDataCall() {
        delay(200L)
        if (!isAdded || view == null) return
        // A load is requested on every call; only the observer registration below happens once.
        viewModel.loadAnalytics(CommonUtils.isNetworkConnected(requireContext()))
        if (!loadObserved) {
            loadObserved = true
            viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        } else {
            // Later calls rebuild the screen from the current videos: the list if there are any,
            // otherwise the empty-state image, which uses the activity theme.
            if (videos.isNotEmpty()) {
                setupVideoList(requireActivity())
            } else {
                binding.apply {
                    linearLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_empty_ec_video,
                            activityToPass.theme
                        )
                    )
                }
            }
        }
        if (!analyticsObserved) {
            analyticsObserved = true
            viewModel.errorLiveData.observe(viewLifecycleOwner, chat.conversation.ResponseObserver(this))
        }
    }

    /**
     * Hides the empty state, shows the list and creates a new VideoAdapter over the shared videos
     * list on each call. The listener acts only when remove is true.
     */
    fun setupVideoList(context: Context) {
        binding.apply {
            linearLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            Log.e("tag", "list adapter : $videos")
            adapter = VideoAdapter(videos, context, response, this@WeldeTecProductVideosFragment, object : VideoAdapter.OnVideoActionListener {
                override fun onVideoAction(remove: Boolean, position: Int) {
                    if (remove) {
                        // Drop the video and send the remaining list as the new product videos
                        val dataRequest = ExhibitorListRequest().apply {
                            productImages = ""
                            val jsonArray = JSONArray()
                            // The check only prevents removeAt on an empty list, so position must
                            // be a valid index into videos.
                            if (videos.isNotEmpty()) {
                                videos.removeAt(position)
                            }
                            // Each remaining video becomes an object with caption, link, type and
                            // thumb. For example, removing index 1 from three videos sends a
                            // two-element array. If no videos are left, the string "[]" is sent.
                            if(videos.isNotEmpty()){
                                for (i in videos.indices) {
                                    val obj = JSONObject()
                                    try {
                                        obj.put("caption", videos[i].caption)
                                        obj.put("link", videos[i].link)
                                        obj.put("type", videos[i].type)
                                        obj.put("thumb", videos[i].thumb)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    jsonArray.put(obj)
                                }
                            }
                            val dataVariant = jsonArray.toString()
                            productVideos = dataVariant
                            updateType = "VIDEO"
                        }
                        val payload = Payload(dataRequest)
                        val exhibitorRequest = Request(payload)
                        CommonUtils.isNetworkConnected(requireContext())
                        viewModel.loadAnalyticsDownload(exhibitorRequest)
                        // Both observers are attached on the first removal; later removals rely on
                        // the ones already registered.
                        if (!actionObserved) {
                            actionObserved = true
                            viewModel.uploadResponse.observe(
                                viewLifecycleOwner,
                                app.feed.ResponseObserver(this@WeldeTecProductVideosFragment, position)
                            )
                        }
                        if (!updateObserved) {
                            updateObserved = true
                            viewModel.errorLiveData.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this@WeldeTecProductVideosFragment))
                        }
                    }
                }
            })
            // The RecyclerView gets the newly built adapter each time the list is set up.
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onClick(view: View?) {
        // Only a click whose view id is llAddVideo is acted on; any other id does nothing.
        when (view!!.id) {
            R.id.llAddVideo -> {
                if (videos.size >= maxVideos) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        requireContext().getString(R.string.MAXIMUM_VIDEOS_LIMIT_ERROR),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else {
                    // The bundle switches the next screen into add mode and carries the current
                    // videos list to it.
                    val bundle = Bundle()
                    bundle.putBoolean("EC_VIDEO_ADD", true)
                    bundle.putSerializable("EC_PRODUCT_ITEM", videos)
                    (requireActivity() as WeldeTecActivity).frameNavigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO,
                        bundle,
                        true
                    )
                }
            }
        }
    }

    /**
     * Acts as the visibility hook: each time the fragment becomes visible, data is loaded again on
     * the main thread. GlobalScope is not tied to the fragment's lifecycle, which is why
     * doExhibitorGetDataCall checks isAdded and view after its delay.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            GlobalScope.launch(Dispatchers.Main) {
                doExhibitorGetDataCall()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching, so the container argument is not used.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_product_videos,
            null,
            false
        )
        // Captured here so that later code, such as the empty-state drawable, can use the activity
        // theme.
        activityToPass = requireActivity()
        contextToPass = requireContext()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Clicks on themeLayout are routed to this fragment's onClick.
        binding.themeLayout.setOnClickListener(this)

        return binding.root
    }
}
