/*
 * Screen that lets the user add a video entry to a product's video list, or edit one entry of it,
 * where the list arrives through the arguments; the whole list is then sent to the view model.
 * onViewCreated styles the inputs, fills the link-type spinner and, in edit mode, preloads the
 * chosen entry. onClick validates the link and only then calls updateProductVideos.
 * updateProductVideos writes the form into productVideos, serializes every entry to a JSON array
 * and wraps it in a request. If the device is online, it passes that request to the view model and
 * registers the two response observers, each at most once per instance.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.FragmentWeldeTecAddVideoBinding
import app.util2.isNetworkConnected
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeColors

class AddVideoFragment : InjectedDialog(), View.OnClickListener {
    lateinit var binding: FragmentWeldeTecAddVideoBinding
    val viewModel: WeldeTecViewModel by viewModels()
    private var callObservers = false
    /**
     * callObservers and callObservers2 guard the two observe calls in updateProductVideos, so
     * repeated saves do not attach another observer each time.
     */
    private var callObservers2 = false
    /**
     * Defaults to add mode. It changes only when the arguments carry EC_VIDEO_ADD, and
     * updateProductVideos switches it to false after the first append.
     */
    private var addVideo = true
    /**
     * Index into productVideos of the entry being edited. It is read from EC_PRODUCT_POSITION in
     * edit mode, or set to the last index after an append.
     */
    private var position: Int = 0
    /**
     * Full list that is serialized on each save. The EC_PRODUCT_ITEM argument replaces it when
     * present; otherwise it starts empty, so a save sends just the new entry.
     */
    private var productVideos = arrayListOf<ProductVideoModel>()
    /**
     * Holds only the single entry built by an add-mode save, before it is appended to
     * productVideos.
     */
    private var finalList = arrayListOf<ProductVideoModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached. binding must be set here because
        // onViewCreated and every later method read it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_add_video,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llSaveChangesBottomView.setOnClickListener(this)

        //Set edittext theme -- color
        val cardBgColor = ThemeColors.getColor(
            requireContext(),
            getString(R.string.MAIN_BACKGROUND_COLOR)
        )
        val outlineColor = ThemeColors.getColor(
            requireContext(),
            getString(R.string.PRIMARY_FONT_COLOR),
            60
        )
        // A single rounded drawable, filled with the main background colour and outlined with the
        // font-colour value, is assigned to both the caption and link containers.
        val linearLayoutEDiTextBg = AppUtils.createRoundedDrawable(
            fillColor =cardBgColor,
            strokeColor = outlineColor,
            strokeWidth = requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
            cornerRadius = requireContext().resources.getDimension(R.dimen._100sdp),
            shape = 0
        )

        binding.llCaption.background = linearLayoutEDiTextBg
        binding.llLink.background = linearLayoutEDiTextBg

        //Set character counter for "-/150"
        if (binding.etCaption.length() > 0) {
            // A caption that already has text seeds the counter with its length, for example 12
            // for a 12-character caption. An empty caption seeds it with 150, the same limit
            // applied just below.
            binding.tvCounter.text = AppUtils.getCharacterCountText(binding.etCaption.text?.length ?: 0)
        } else {
            binding.tvCounter.text = AppUtils.getCharacterCountText(150)
        }
        //set max input length
        AppUtils.setMaxLength(binding.etCaption, 150)
        //set counter upon edit
        binding.etCaption.addTextChangedListener(CounterTextWatcher(this))

        //set bg color to llSaveChangesBottomView
        val updateBtnColor = ThemeColors.getColor(
            requireContext(),
            getString(R.string.ACCENT_COLOR)
        )
        val updateBtnOutlineColor = ThemeColors.getColor(
            requireContext(),
            getString(R.string.ACCENT_COLOR)
        )
        // Fill and stroke both use the accent colour, with a zero stroke width.
        val linearLayoutUpdateBg = AppUtils.createRoundedDrawable(
            fillColor =updateBtnColor,
            strokeColor = updateBtnOutlineColor,
            strokeWidth = 0,
            cornerRadius = requireContext().resources.getDimension(R.dimen._500sdp),
            shape = 0
        )
        binding.llSaveChangesBottomView.background = linearLayoutUpdateBg

        //Set spinner using etLinkType
        val list = arrayListOf<String>()
        // The spinner order is fixed as YOUTUBE_PLACEHOLDER, VIMEO, YOUKU. The indices 0, 1 and 2
        // used when preloading depend on this order, and these labels are also what gets saved as
        // type.
        list.add(resources.getString(R.string.YOUTUBE_PLACEHOLDER))
        list.add(resources.getString(R.string.VIMEO))
        list.add(resources.getString(R.string.YOUKU))

        binding.etLinkType.adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_list_item, R.id.tvSpinnerItem, list)

        //Get arguments - add or edit video
        arguments?.let {
            if (it.containsKey("EC_VIDEO_ADD")) {
                addVideo = it.getBoolean("EC_VIDEO_ADD")
            }
            if (it.containsKey("EC_PRODUCT_ITEM")) {
                // Replaces the empty default, so later saves serialize the existing entries plus
                // the new or edited one.
                productVideos = it.getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductVideoModel>
            }
            if (!addVideo) {
                if (it.containsKey("EC_PRODUCT_POSITION")) {
                    position = it.getInt("EC_PRODUCT_POSITION")

                    // Fields are preloaded only when both a position and a non-empty list are
                    // present. Otherwise edit mode starts with blank fields and the spinner on its
                    // first item.
                    if (productVideos.isNotEmpty()) {
                        //load data
                        if (!productVideos[position].caption.isNullOrEmpty()) {
                            binding.etCaption.setText(productVideos[position].caption)
                        }
                        // link takes precedence; youtube_link is shown only when link is null or
                        // empty.
                        if (!productVideos[position].link.isNullOrEmpty()) {
                            binding.etLink.setText(productVideos[position].link)
                        } else if (!productVideos[position].youtube_link.isNullOrEmpty()) {
                            binding.etLink.setText(productVideos[position].youtube_link)
                        }
                        // The stored type is compared case-insensitively with the spinner labels.
                        // For example, a type equal to the VIMEO label selects index 1, while an
                        // unrecognised or null type leaves the selection unchanged.
                        val type = productVideos[position].type?.lowercase()
                        if (type == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER).lowercase()) {
                            binding.etLinkType.setSelection(0)
                        } else if (type == requireContext().getString(R.string.VIMEO).lowercase()) {
                            binding.etLinkType.setSelection(1)
                        } else if (type == requireContext().getString(R.string.YOUKU).lowercase()) {
                            binding.etLinkType.setSelection(2)
                        }
                    }
                }
            }

            // The title is set only when arguments exist, because this check sits inside the
            // arguments block.
            if (addVideo) {
                setTitleDelayed("Ec Video Add")
            } else {
                setTitleDelayed("Ec Video Edit")
            }
        }
    }

    /**
     * Called from onClick after validation passes. In add mode the first save appends an entry; in
     * edit mode, or on any later save, the entry at position is replaced. Pressing save twice
     * therefore updates one entry rather than adding two.
     */
    fun updateProductVideos() {
        if (addVideo) {
            finalList.clear()
            val tempProduct = ProductVideoModel()

            tempProduct.caption = binding.etCaption.text.toString()
            tempProduct.link = binding.etLink.text.toString()
            // The same link text goes into both link and youtube_link whatever type is selected,
            // and thumb is reset to empty for the saved entry.
            tempProduct.youtube_link = binding.etLink.text.toString()
            tempProduct.type = binding.etLinkType.selectedItem.toString()
            tempProduct.thumb = ""
            finalList.add(tempProduct)


            if (finalList.isNotEmpty()) {
                productVideos.addAll(finalList)
                // Later saves from this dialog replace the appended entry instead of adding it again.
                addVideo = false
                // Example: with 3 existing videos, the append makes the size 4 and position 3, and
                // the else branch overwrites that entry on the next save.
                position = productVideos.size - 1
            }
        } else {
            val tempProduct = ProductVideoModel()

            tempProduct.caption = binding.etCaption.text.toString()
            tempProduct.link = binding.etLink.text.toString()
            tempProduct.youtube_link = binding.etLink.text.toString()
            tempProduct.type = binding.etLinkType.selectedItem.toString()
            tempProduct.thumb = ""

            // Overwrites in place. position must be a valid index, taken from the arguments or
            // from an earlier append.
            productVideos.let { list ->
                list[position] = tempProduct
            }
        }
        val exhibitorListRequest = ExhibitorListRequest()
        val jsonArray = JSONArray()
        // Every entry is serialized, not only the changed one, using the keys caption, link,
        // youtube_link, type and thumb. An empty list yields the text of an empty JSON array.
        if (productVideos.isNotEmpty()) {
            for (i in productVideos.indices) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(
                        "caption",
                        productVideos[i].caption
                    )
                    jsonObject.put(
                        "link",
                        productVideos[i].link
                    )

                    jsonObject.put(
                        "youtube_link",
                        productVideos[i].youtube_link
                    )
                    jsonObject.put(
                        "type",
                        productVideos[i].type
                    )
                    jsonObject.put(
                        "thumb",
                        productVideos[i].thumb
                    )
                } catch (e: JSONException) {
                    // A failed put is only logged, and the partly filled object is still added to
                    // the array.
                    e.printStackTrace()
                }
                jsonArray.put(jsonObject)
            }
        }
        exhibitorListRequest.productVideos = jsonArray.toString()
        // Marks the request as a video update; the whole list travels as a JSON string in
        // productVideos.
        exhibitorListRequest.updateType = "VIDEO"

        val payload =
            com.torritra.models.common.Payload(
                exhibitorListRequest
            )
        val request = Request(payload)
        val weldeTecViewModel = viewModel
        // This offline check runs after productVideos and addVideo were already changed for this
        // save. A retry therefore takes the edit branch and replaces the same entry.
        if (!requireContext().isNetworkConnected()) {
            AppUtils.showSnackbar(
                requireActivity(),
                requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }
        // The request is sent before the observers are attached. Both observers use
        // viewLifecycleOwner, so they stop when this fragment's view is destroyed.
        weldeTecViewModel.loadAnalyticsDownload(request)
        if (!callObservers) {
            callObservers = true
            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                app.contest.ui.ResponseObserver(this)
            )
        }
        if (!callObservers2) {
            callObservers2 = true
            viewModel.uploadResponse.observe(
                viewLifecycleOwner,
                chat.conversation.ResponseObserver(this)
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llSaveChangesBottomView -> {
                // Checks run in order and stop at the first failure, each one showing a snackbar:
                // empty link, invalid URL, then a link that lacks the selected type's label text.
                if (binding.etLink.text.isEmpty()) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        requireContext().getString(R.string.ENTER_LINK),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (!AppUtils.isValidUrl(binding.etLink.text.toString())) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (binding.etLinkType.selectedItem.toString() == resources.getString(R.string.YOUTUBE_PLACEHOLDER)) {
                    // Case-insensitive substring test against the same label the spinner shows; a
                    // YouTube link passes only if its text contains the YOUTUBE_PLACEHOLDER
                    // string.
                    if (!binding.etLink.text.toString().contains(requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.YOUTUBE_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else {
                        updateProductVideos()
                    }
                } else if (binding.etLinkType.selectedItem.toString() == resources.getString(R.string.VIMEO)) {
                    if (!binding.etLink.text.toString().contains(requireContext().resources.getString(R.string.VIMEO), true)) {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.VIMEO_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else {
                        updateProductVideos()
                    }
                } else if (binding.etLinkType.selectedItem.toString() == resources.getString(R.string.YOUKU)) {
                    if (!binding.etLink.text.toString().contains(requireContext().resources.getString(R.string.YOUKU), true)) {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.YOUKU_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else {
                        updateProductVideos()
                    }
                }
            }
        }
    }
}
