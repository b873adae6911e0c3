/*
 * Edits one product of an exhibitor's product list and saves the whole list back. onViewCreated
 * reads the mode, position and list from the arguments and fills the form. A tap on the picture
 * opens a camera-or-gallery popup; after permission requests, launchCamera or launchImagePicker
 * runs, and onActivityResult uploads the chosen file. The picture's file name lives in
 * AppUtils.selectedLanguage: it is cleared on view creation, set from the edited product or by the
 * upload, and read by saveProduct. The save and upload observers are registered only on the first
 * save or upload, through two flags.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.FragmentWeldeTecAddProductBinding
import app.ui.ResponseHandler
import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import chat.conversation.ResponseObserver
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.image.SignedUrlRequest
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Exhibitor central's product editor (EXHIBITOR_CENTRAL_ADD_PRODUCT): picture, name, button label,
 * description and link of one product. Opened to add (EC_IMAGE_ADD true) or on the product at
 * EC_PRODUCT_POSITION of the list EC_PRODUCT_ITEM; saving sends the whole list
 * (exhibitors/update/product). The picture is uploaded to a signed URL first; its file name is
 * handed over in AppUtils.selectedLanguage (UploadCallback).
 */
class AddProductFragment : InjectedFragment(), View.OnClickListener {

    companion object {
        /** Position of a product when none is given. */
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: FragmentWeldeTecAddProductBinding
    val viewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()

    /** Asked before the camera opens. */
    val storagePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Request code of the camera permissions. */
    val selectionMode = 201

    /** Request code of the storage permission before the gallery opens. */
    val storagePermissionRequestCode = 202

    /**
     * Request codes of the camera and gallery activities; onActivityResult tells the two results
     * apart by them.
     */
    private val captureRequestCode = 203
    private val pickImageRequestCode = 204

    /**
     * Stays true unless the arguments say otherwise. When false and position is inside the list,
     * that product is edited in place.
     */
    private var isAdd = true
    /**
     * Index into products of the product being edited. A position at or past the end behaves as an
     * add in both onViewCreated and saveProduct.
     */
    private var position = INITIAL_INDEX
    /**
     * Replaced by the argument list when one is given. Otherwise it stays empty, so an edit falls
     * back to adding.
     */
    private var products = ArrayList<ProductImagesModel>()
    /**
     * The MediaStore entry the camera writes into. onActivityResult reads it back instead of the
     * result intent's data.
     */
    private var capturedImageUri: Uri? = null
    /**
     * These flags keep each observer from being attached again on every later save or upload tap.
     */
    private var saveObserved = false
    private var uploadObserved = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any file name left by an earlier screen. A new product then saves with an empty
        // img_file_name unless an upload sets one.
        AppUtils.selectedLanguage = ""
        arguments?.let {
            isAdd = it.getBoolean("EC_IMAGE_ADD", true)
            position = it.getInt("EC_PRODUCT_POSITION", INITIAL_INDEX)
            // If EC_PRODUCT_ITEM is missing or is not a list, products stays empty.
            @Suppress("UNCHECKED_CAST")
            (it.getSerializable("EC_PRODUCT_ITEM") as? ArrayList<ProductImagesModel>)?.let { list -> products = list }
        }
        // The watchers are attached before the fields are filled, so the setText calls below also
        // run them.
        binding.etProductTitle.addTextChangedListener(ProductNameCounterWatcher(this))
        binding.shortTextInput.addTextChangedListener(ShortTextCounterWatcher(this))
        binding.longTextInput.addTextChangedListener(LongTextCounterWatcher(this))
        // The bound check keeps a stale position from throwing; with such a position the form
        // stays empty.
        if (!isAdd && position < products.size) {
            val product = products[position]
            binding.etProductTitle.setText(product.title ?: "")
            binding.shortTextInput.setText(product.button_label ?: "")
            binding.longTextInput.setText(product.description ?: "")
            binding.etLink.setText(product.link ?: "")
            // Keeps the existing picture's name, so saving without a new upload keeps that
            // picture.
            AppUtils.selectedLanguage = product.img_file_name ?: ""
            if (!product.img_file_name.isNullOrEmpty()) {
                AppUtils.loadImage(requireContext(), binding.imgProduct, null, productImageUrl(product.img_file_name!!))
            }
        }
        // Each counter shows what is left of its field's limit of 50, 150 or 1000 characters. For
        // example, a 12-character name shows 38.
        binding.tvProductTitleCount.text = AppUtils.localeFormatNumber(50 - binding.etProductTitle.length())
        binding.shortTextCounter.text = AppUtils.formatRemainingCount(150 - binding.shortTextInput.length())
        binding.longTextCounter.text = AppUtils.formatRemainingCount(1000 - binding.longTextInput.length())
        binding.imgProduct.setOnClickListener(this)
        binding.llSaveChangesBottomView.setOnClickListener(this)
    }

    /**
     * Builds the CDN address of a product picture from the base URL, the app id, the fixed 400
     * segment and the file name.
     */
    private fun productImageUrl(fileName: String): String =
        Store.cdnBaseUrl + "exhibitor/products/" + app.cover.AppEnvironmentConfig.appId + "/400/" + fileName

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgProduct -> showImageSourcePopup(view)
            R.id.llSaveChangesBottomView -> saveProduct()
        }
    }

    /** Offers camera or gallery for the product picture. */
    private fun showImageSourcePopup(anchor: View) {
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_popup_edit_profile, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Removing a picture is not offered here, so that menu item is hidden.
        popupView.findViewById<View>(R.id.menuRemoveProfilePic)?.visibility = View.GONE
        // The take and select entries share one listener class, given kinds 0 and 1, and both
        // close the same popup.
        popupView.findViewById<View>(R.id.menuTakeProfilePic)?.setOnClickListener(ExternalPermissionClickListener(popupWindow, this, 0))
        popupView.findViewById<View>(R.id.menuSelectProfilePic)?.setOnClickListener(ExternalPermissionClickListener(popupWindow, this, 1))
        popupWindow.showAsDropDown(anchor)
    }

    fun launchCamera() {
        // Inserts an empty MediaStore row titled with the current time in milliseconds plus .jpg.
        // The camera app writes the photo to the returned URI.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
        }
        capturedImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        startActivityForResult(intent, captureRequestCode)
    }

    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * Handles the two permission requests this fragment makes. Any other code returns after the
     * superclass call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted only when every requested permission was granted. An empty result, as
        // from an interrupted request, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (requestCode != selectionMode && requestCode != storagePermissionRequestCode) return
        if (granted) {
            // selectionMode is the camera request and storagePermissionRequestCode the gallery
            // one.
            if (requestCode == selectionMode) launchCamera() else launchImagePicker()
        } else {
            // On denial, a dialog offers Settings or Cancel, and SettingsPermissionCallback
            // handles the choice.
            AppUtils.showPermissionSettingsDialog(
                requireActivity(), requireActivity(),
                resources.getString(R.string.PERMISSION_TITLE),
                resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                resources.getString(R.string.SETTINGS),
                resources.getString(R.string.CANCEL),
                SettingsPermissionCallback(this)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker returns here, so no preview change and no upload happen.
        if (resultCode != Activity.RESULT_OK) return
        // A camera result uses the saved URI and a gallery result the intent's data. An unknown
        // code or a null URI ends here.
        val uri = when (requestCode) {
            captureRequestCode -> capturedImageUri
            pickImageRequestCode -> data?.data
            else -> null
        } ?: return
        // A URI that cannot be turned into a file ends here, leaving the preview unchanged.
        val file = AppUtils.getFileFromUri(requireContext(), uri) ?: return
        binding.imgProduct.setImageURI(uri)
        uploadImage(file)
    }

    /** Asks for a signed URL; ResponseHandler then uploads the file and UploadCallback keeps its name. */
    private fun uploadImage(file: File) {
        // The extension is whatever follows the last dot of the path, so photo.jpg gives jpg. A
        // path with no dot is not uploaded.
        val dotIndex = file.path.lastIndexOf(".")
        if (dotIndex < 0) return
        // Stores the file path and content type in SessionPrefs under filePath and contentType
        // before the signed URL is requested.
        SessionPrefs.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
        SessionPrefs.getInstance(requireActivity())?.putString("contentType", "image/*")
        val signedUrlRequest = SignedUrlRequest().apply {
            extension = file.path.substring(dotIndex + 1)
            contentType = "image/*"
            pathType = ""
            uploadType = MediaUploadType.EXHIBITOR_PROFILE_IMAGE.toString()
        }
        signedUrlViewModel.fetchSignedUrl(Request(Payload(signedUrlRequest)))
        // Each fetch posts to the same signedUrlResponse, so one handler, attached on the first
        // upload, serves later uploads too.
        if (!uploadObserved) {
            uploadObserved = true
            signedUrlViewModel.signedUrlResponse.observe(viewLifecycleOwner, ResponseHandler(this, UploadCallback(this)))
        }
    }

    /** Puts this product into the list (new at the end, or in place) and saves the list. */
    private fun saveProduct() {
        // Only the trimmed name is required. An empty one shows a generic error and nothing is
        // sent.
        val title = binding.etProductTitle.text.toString().trim()
        if (title.isEmpty()) {
            AppUtils.showSnackbar(requireActivity(), getString(R.string.SOMETHING_WENT_WRONG), requireActivity().window.decorView as ViewGroup, 3000)
            return
        }
        // An edited product keeps its id, and a new one gets null; the picture name comes from
        // AppUtils.selectedLanguage.
        val product = ProductImagesModel(
            title = title,
            description = binding.longTextInput.text.toString(),
            img_file_name = AppUtils.selectedLanguage,
            id = if (!isAdd && position < products.size) products[position].id else null,
            link = binding.etLink.text.toString(),
            button_label = binding.shortTextInput.text.toString()
        )
        // Works on a copy, so products itself is left unchanged. Editing position 1 of a
        // three-item list replaces that item, while adding gives four items.
        val list = ArrayList(products)
        if (!isAdd && position < list.size) list[position] = product else list.add(product)
        // Each product becomes an object with title, img_file_name, button_label, description and
        // link. A null field drops its key, as JSONObject.put does with null.
        val images = JSONArray()
        for (item in list) {
            val data = JSONObject()
            data.put("title", item.title)
            data.put("img_file_name", item.img_file_name)
            data.put("button_label", item.button_label)
            data.put("description", item.description)
            data.put("link", item.link)
            images.put(data)
        }
        val request = ExhibitorListRequest()
        // The whole list is sent as one JSON string, with productVideos empty and updateType
        // IMAGE.
        request.productImages = images.toString()
        request.productVideos = ""
        request.updateType = "IMAGE"
        // Connectivity is checked only after the request is built. When offline, a snackbar is
        // shown and nothing is sent.
        if (!CommonUtils.isNetworkConnected(requireContext())) {
            AppUtils.showSnackbar(
                requireActivity(), getString(R.string.NO_INTERNET_CONNECTION),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        viewModel.loadAnalyticsDownload(Request(Payload(request)))
        if (!saveObserved) {
            saveObserved = true
            // The save result is watched on uploadResponse and failures on errorLiveData, through
            // two different ResponseObserver classes.
            viewModel.uploadResponse.observe(viewLifecycleOwner, ResponseObserver(this))
            viewModel.errorLiveData.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this))
        }
    }
}
