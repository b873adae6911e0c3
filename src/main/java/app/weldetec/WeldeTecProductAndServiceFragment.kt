/*
 * Lists an exhibitor's product images in a RecyclerView, lets the user delete one or open the
 * add-product screen, and sends the changed list to the server. Becoming visible launches
 * observeProducts, which asks WeldeTecViewModel to load and, on later calls, redraws from
 * productImages. showProductList installs an adapter whose delete callback edits productImages,
 * serializes it to a JSON array string and submits an IMAGE update. productImages is the shared
 * state: the adapter, the delete callback, the add-product bundle and the empty-view check all use
 * the same list. Boolean flags keep each LiveData observer from being attached more than once.
 */
package app.weldetec

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentWeldeTecProductAndServiceBinding
import app.exhibitor.engage.ExhibitorProductFragment
import app.fragments.BindingInflater
import app.util.AppUtils
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 */
class WeldeTecProductAndServiceFragment : InjectedPagerFragment(),
    View.OnClickListener{
    lateinit var binding: FragmentWeldeTecProductAndServiceBinding
    @JvmField
    var productAdapter: ExhibitorProductFragment? = null
    private var layoutManager: LinearLayoutManager? = null
    private var observersAttached:Boolean=false;
    private var secondObserversAttached:Boolean=false;
    /**
     * Guards the errorLiveData observer added by the delete callback. It is independent of
     * secondObserversAttached, which guards the one added by observeProducts.
     */
    private var productsObserved:Boolean=false;
    /**
     * Guards the uploadResponse observer, which is attached on the first delete rather than at
     * load.
     */
    private var uploadObserved:Boolean=false;
    private val viewModel by viewModels<WeldeTecViewModel>()
    var exhibitorResponse: ExhibitorResponse= ExhibitorResponse();
    /**
     * Backing list for the adapter and the add-product bundle. A delete removes from it before the
     * server request is sent.
     */
    var productImages = ArrayList<ProductImagesModel>()
    val emptyProductsJson="[[]]";
    /**
     * Upper bound checked before opening the add screen: with 19 images the screen opens, and with
     * 20 a snackbar shows instead.
     */
    private var maxProducts=20

    companion object{
        const val DEFAULT_VALUE=0;
    }
    /**
     * Waits 200 ms, then requests the exhibitor with the current connectivity state. On the first
     * call it attaches the exhibitor observer and draws nothing itself; on later calls it redraws
     * from productImages.
     */
    private suspend fun observeProducts(): Unit {
        delay(200)
        viewModel.loadAnalytics(CommonUtils.isNetworkConnected(requireContext()))
        if (!observersAttached) {
            observersAttached=true;
            viewModel.exhibitorResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }else{
            // Later visits rebuild from the cached list. For example, 3 images give a new adapter
            // with 3 rows, while 0 images show the empty placeholder and hide the list.
            if (!productImages.isEmpty()) {
                showProductList(requireActivity())
            }else{
                binding.emptyProductView.visibility=View.VISIBLE;
                binding.rvProducts.visibility=View.GONE;
                // This theme-aware getDrawable overload resolves theme attributes in the drawable
                // against the activity theme.
                binding.ivEmptyProduct.setImageDrawable(resources.getDrawable(R.drawable.ic_empty_ec_product,requireActivity().theme))
            }
        }
       
        if(!secondObserversAttached){
            secondObserversAttached=true;
            viewModel.errorLiveData.observe(viewLifecycleOwner, chat.conversation.ResponseObserver(this))
        }
      
    }
    /**
     * Makes the list visible and installs a new adapter on each call, replacing the previous one.
     */
    fun showProductList(context: Context) {
        binding.emptyProductView.visibility=View.GONE;
        binding.rvProducts.visibility=View.VISIBLE;
        productAdapter = ExhibitorProductFragment(
            productImages, context, exhibitorResponse, object :
                ExhibitorProductFragment.ProductImageListener {
                override fun onProductImageAction(isDelete: Boolean, imagePos: Int) {
                    if (isDelete) {
                        if (productImages.isNotEmpty()) {
                            // The item leaves productImages before the server is asked, so the
                            // local list no longer holds it even if the request fails.
                            productImages.removeAt(imagePos)
                        }
                        // Rebuilt from the remaining items, with five keys per item. For example,
                        // deleting position 1 of three images sends a two-element array holding
                        // the former items 0 and 2, and deleting the only image sends an empty
                        // array.
                        val jsonArrayImages = JSONArray()
                        if (productImages.isNotEmpty()) {
                            for (i in 0..productImages.size - 1) {
                                val data = JSONObject()
                                try {
                                    data.put("title", productImages[i].title)
                                    data.put("img_file_name",productImages[i].img_file_name)
                                    data.put("button_label", productImages[i].button_label)
                                    data.put("description", productImages[i].description)
                                    data.put("link", productImages[i].link)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                jsonArrayImages.put(data)
                            }
                        }
                        // The request carries the full remaining list tagged IMAGE, not the index
                        // that was removed.
                        val mUpdateData = ExhibitorListRequest()
                            mUpdateData.productImages = jsonArrayImages.toString()
                        mUpdateData.productVideos = ""

                        mUpdateData.updateType = "IMAGE"

                        // Wrapped as Request(Payload(data)) before it is handed to
                        // loadAnalyticsDownload.
                        val payload = Payload<ExhibitorListRequest>(mUpdateData)
                        val request = Request<ExhibitorListRequest>(payload)
                        CommonUtils.isNetworkConnected(requireContext())
                        viewModel.loadAnalyticsDownload(request)
                        // Attached on the first delete and bound to viewLifecycleOwner. Later
                        // deletes reuse the same observer.
                        if (!uploadObserved) {
                            uploadObserved = true;
                            viewModel.uploadResponse.observe(viewLifecycleOwner, app.feed.ResponseObserver(
                                this@WeldeTecProductAndServiceFragment,imagePos))
                        }
                        if(!productsObserved){
                            productsObserved=true;
                            viewModel.errorLiveData.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this@WeldeTecProductAndServiceFragment))
                        }
                    }
                }
            })
        binding.rvProducts.adapter = productAdapter
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llAddProduct -> {
                // Counts the current list against maxProducts; the snackbar stays for 3000 ms on
                // the activity's decor view.
                if(productImages.size>=maxProducts){
                    AppUtils.showSnackbar(
                        requireActivity(),
                        requireContext().getString(
                            R.string.EC_ADD_PRODUCT_VALIDATION
                        ),
                        requireActivity().window.decorView as ViewGroup, 3000
                    )
                }else {
                    // EC_IMAGE_ADD marks the next screen as adding, and the whole current list
                    // travels under EC_PRODUCT_ITEM. Its elements must therefore be Serializable
                    // for the Bundle to be saved.
                    val bundle = Bundle()
                    bundle.putBoolean("EC_IMAGE_ADD", true)
                    bundle.putSerializable(
                        "EC_PRODUCT_ITEM",
                        productImages
                    )
                    (requireActivity() as WeldeTecActivity).frameNavigator?.navigate(
                        com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
                        bundle,
                        true
                    )
                }
            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the fragment manager attaches the returned root.
        binding = BindingInflater.inflateBinding<FragmentWeldeTecProductAndServiceBinding>(
            componentContext,
            R.layout.fragment_exhibitor_central_product_and_service, null,false
        )

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before any adapter exists, so showProductList only has to swap
        // adapters.
        layoutManager= LinearLayoutManager(requireContext())
        binding.rvProducts.layoutManager=layoutManager

        binding.llAddProduct.setOnClickListener(this)
        // A page visible at creation loads now; a hidden page waits for setMenuVisibility.
        if (isMenuVisible) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                observeProducts()
            }
        }
    }
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Runs on each page switch. The view check skips calls that arrive before onCreateView,
        // where reading viewLifecycleOwner would throw, and leaves the first load to
        // onViewCreated.
        if(menuVisible && view != null){
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                observeProducts()
            }
        }
    }

}
