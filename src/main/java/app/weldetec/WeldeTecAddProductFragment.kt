/*
 * Manages the list of documents attached to an exhibitor: it parses already uploaded files from
 * the JSON in the "EXHIBITOR_DATA" argument, shows them through a BrochureAdapter, and lets the
 * user pick one more document at a time. On Android 6 to 12 the picker opens only after storage
 * permission is granted; a denial shows a dialog whose positive button opens the app's settings. A
 * picked file under 50 MB is appended to productFiles and its path is handed to a DeferredAction
 * after 500 ms. Removing an item calls submitFiles, which sends the whole remaining list as a JSON
 * array through the view model, whose results reach BookmarkResponseObserver and ResponseObserver.
 */
package app.weldetec

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.binding.WeldeTecBroucherBinding
import app.exhibitor.engage.BrochureAdapter
import app.fragments.BindingInflater
import app.fragments.BookmarkResponseObserver
import app.listeners.CoverImageActionListener
import theme.ThemeColors
import app.util.AppUtils
import app.util.FilePathResolver
import app.util2.CommonUtils
import chat.conversation.DeferredAction
import chat.conversation.ResponseObserver
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WeldeTecAddProductFragment : InjectedListFragment(), View.OnClickListener,
    CoverImageActionListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: WeldeTecBroucherBinding
    private lateinit var layoutManager: LinearLayoutManager
    @JvmField
    var adapter: BrochureAdapter? = null
    /**
     * The two observer flags are reset in onViewCreated, so each new view registers its observers
     * once.
     */
    private var isUploadObserved = false
    private var isResponseObserved = false
    /**
     * Unlike the observer flags, this flag is not reset per view, so server files are added to
     * productFiles only once per fragment instance.
     */
    private var isServerFilesParsed = false
    /**
     * Replaced from the arguments in onViewCreated; without that key this default instance is
     * used.
     */
    private var exhibitorResponse = ExhibitorResponse()
    /**
     * Files in display order; submitFiles serialises them in this order, and adapter indices refer
     * to positions in it.
     */
    val productFiles = arrayListOf<ProductFilesModel>()
    /**
     * Holds only the item just picked and is cleared before each pick.
     */
    private val newFiles = arrayListOf<ProductFilesModel>()
    /**
     * Server value treated as "no files", so parsing is skipped for it.
     */
    private val emptyFilesJson = "[[]]"

    private val viewModel: WeldeTecViewModel by viewModels()
    /**
     * Reset to an empty string for every newly picked file.
     */
    var fileName: String = ""
    /**
     * Last path segment of the picked file, e.g. "/storage/x/report.pdf" gives "report.pdf".
     */
    var realFileName: String = ""
    private val pickFileRequestCode: Int = 1001
    private val permissionRequestCode: Int = 101
    /**
     * The limit message below formats the literal 10, not this field.
     */
    private var maxUploadCount = 10

    private fun openFilePicker() {

        // The count includes files loaded from the server, so with ten files already listed the
        // picker does not open.
        if (productFiles.size >= maxUploadCount) {
            AppUtils.showSnackbar(
                requireActivity(),
                requireContext().getString(
                    R.string.MAX_LIMIT_UPLOAD,
                    AppUtils.localeFormatNumber(10)
                ),
                requireActivity().window?.decorView as ViewGroup,
                3000
            )
            return
        } else {
            val mimeTypes: Array<String> = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "application/pdf",
                "application/zip"
            )
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // Only one document can be chosen, so onActivityResult reads just the single data URI.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            startActivityForResult(intent, pickFileRequestCode)
        }
    }

    /**
     * Rebuilds the full file list as JSON and sends it. With files A, B, C and index 1 with
     * removeAtIndex true, B is removed and [{A},{C}] is sent. An empty list is sent as "[]".
     */
    fun submitFiles(index: Int, removeAtIndex: Boolean) {


        val exhibitorListRequest = ExhibitorListRequest()
        val resultMultipleFiles = JSONArray()

        if (removeAtIndex && productFiles.isNotEmpty()) {
            productFiles.removeAt(index)
        }

        if (productFiles.isNotEmpty()) {
            for (fileIndex in productFiles.indices) {
                val dataFile = JSONObject()
                try {
                    dataFile.put("real_filename", productFiles[fileIndex].real_filename)
                    dataFile.put("filename", productFiles[fileIndex].filename)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                resultMultipleFiles.put(dataFile)
            }
        }
        exhibitorListRequest.multipleFile = resultMultipleFiles.toString()

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        CommonUtils.isNetworkConnected(requireContext())
        viewModel.loadActiveUsers(request)
        // The flags register each observer once per view, so repeated submits don't
        // stack observers on the same LiveData.
        if (!isUploadObserved) {
            isUploadObserved = true
            // The observer is built with the index and flag of the first submit after the view was
            // created, and later submits keep using it.
            viewModel.actionResponse.observe(
                viewLifecycleOwner,
                BookmarkResponseObserver(
                    this,
                    removeAtIndex,
                    index
                )
            )
        }

        if (!isResponseObserved) {
            isResponseObserved = true
            viewModel.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    private fun setupAdapter(context: Context) {

        // Each call creates a new adapter; its remove callback deletes the item and resubmits the
        // list.
        adapter = BrochureAdapter(
            productFiles, context, requireActivity(), this@WeldeTecAddProductFragment,
            object : BrochureAdapter.OnRemoveListener {
                override fun onRemove(index: Int) {
                    submitFiles(index, true)
                }
            }
        )

        binding.rvBrochureFiles.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        when (requestCode) {
            pickFileRequestCode -> {
                var path: String? = ""
                // From API 24 the URI gets a persistable read grant and is resolved to a file with
                // AppUtils; older versions use FilePathResolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resultData?.data?.also { treeUri ->
                        activity?.contentResolver?.takePersistableUriPermission(
                            treeUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        path = AppUtils.getFileFromUri(requireActivity(), treeUri).toString()
                    }
                } else {
                    if (resultData != null) {
                        path =
                            FilePathResolver.getPath(requireContext(), resultData.data!!).toString()
                    }
                }
                // The path stays empty when no data comes back, for example on cancel, and then
                // nothing happens.
                if (path!!.isNotEmpty()) {
                    val file = File(path!!)
                    // Converts bytes to MB. 52,428,800 bytes gives 50.0, which is not below 50, so
                    // that file is rejected.
                    val fileSizeInMB: Float = file.length() / (1024f * 1024f)
                    if (fileSizeInMB < 50) {
                        fileName = ""
                        realFileName=""
                        path?.let {
                            realFileName = File(it).name
                        }
                        newFiles.clear()
                        val fileItem = ProductFilesModel()
                        fileItem.real_filename = realFileName
                        fileItem.filename = fileName
                        fileItem.progress = 0
                        newFiles.add(fileItem)
                        if (newFiles.isNotEmpty()) productFiles.addAll(newFiles)
                        // With 3 files, the new item sits at index 2 and only that insertion is
                        // announced. When the first file is added, a new adapter is created
                        // instead.
                        if (productFiles.size > 1) {
                            // Position of the item that was just appended
                            val index = productFiles.size - 1
                            newFiles.addAll(newFiles)
                            adapter!!.notifyItemRangeInserted(index, 1)
                        } else {
                            setupAdapter(requireContext())
                        }
                        // Continues with the picked file after a short delay
                        Handler(Looper.getMainLooper()).postDelayed(
                            DeferredAction(this@WeldeTecAddProductFragment, path),
                            500
                        )
                    } else {
                        // Shown when the picked file is 50 MB or larger.
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window?.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the upload view is handled here.
        when (view!!.id) {
            R.id.llUploadBroucherBottomView -> {
                // Runtime permissions start at API 23. Below that they are granted at install, so
                // the picker opens directly. From API 33 the document picker needs no storage
                // permission, so it also opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ) {

                    // Only read permission is checked, but both storage permissions are requested.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            permissionRequestCode
                        )
                    } else {
                        openFilePicker()
                    }
                } else {
                    openFilePicker()
                }
            }
        }
    }

    companion object {
        /**
         * Index of the first entry in grantResults.
         */
        private const val MIN_INDEX: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, since the fragment manager adds the returned
        // root view.
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_exhibitor_central_broucher,
            null,
            false
        )
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                // grantResults follows the order of the request, so index 0 is
                // WRITE_EXTERNAL_STORAGE; an empty array is treated as denied.
                if (grantResults.isNotEmpty() && grantResults[MIN_INDEX] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()
                } else {
                    // PermissionSettingsCallback opens this app's details screen when the settings
                    // button is pressed.
                    AppUtils.showPermissionDialog(
                        requireActivity(),
                        requireActivity(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        PermissionSettingsCallback(this@WeldeTecAddProductFragment)
                    )
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers registered on an earlier view ended with its viewLifecycleOwner, so the flags
        // are cleared to let submitFiles register them again.
        isUploadObserved = false
        isResponseObserved = false

        arguments?.let {
            if (it.containsKey("EXHIBITOR_DATA")) {
                val dataString = it.getString("EXHIBITOR_DATA")
                // Gson maps the JSON string onto ExhibitorResponse.
                exhibitorResponse = Gson().fromJson(dataString, ExhibitorResponse::class.java)
            }
        }

        layoutManager = LinearLayoutManager(requireContext())
        binding.rvBrochureFiles.layoutManager = layoutManager
        binding.llUploadBroucherBottomView.setOnClickListener(this@WeldeTecAddProductFragment)
        binding.llUploadBroucherBottomView.isEnabled = true
        // The accent-colour background assigned further down replaces this one.
        binding.llUploadBroucherBottomView.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            ),
            requireContext().resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            0
        )
        // Container background with a rounded outline 1sdp wide.
        binding.llBrochureContainer.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_20_4e59b8
            ),
            requireContext().resources.getDimension(R.dimen._10sdp),
            requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
            ContextCompat.getColor(requireContext(), R.color.appColor),
            0
        )
        binding.llUploadBroucherBottomView.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            requireContext().resources.getDimension(R.dimen._500sdp),
            0,
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            0
        )

        // Parse the already uploaded files and show them in the list
        if (exhibitorResponse.multipleFile!!.isNotEmpty() && exhibitorResponse.multipleFile != emptyFilesJson) {
            try {
                val usersJsonArray = JSONArray(exhibitorResponse.multipleFile)
                // Server files are added only on the first parse, so recreating the view does not
                // duplicate them in productFiles.
                if (usersJsonArray.length() > 0 && !isServerFilesParsed) {
                    isServerFilesParsed = true

                    for (i in 0 until usersJsonArray.length()) {
                        val usersObject = ProductFilesModel()
                        val jsonObject = usersJsonArray.getJSONObject(i)
                        // Keys that are missing leave the model's default values in place.
                        if (jsonObject.has("filename")) {
                            usersObject.filename = jsonObject.getString("filename")
                        }
                        if (jsonObject.has("format")) {
                            usersObject.format = jsonObject.getString("format")
                        }
                        if (jsonObject.has("real_filename")) {
                            usersObject.real_filename = jsonObject.getString("real_filename")
                        }
                        usersObject.progress = 0
                        productFiles.add(usersObject)
                    }
                }
            } catch (e: org.json.JSONException) {
                // On a parse error, files added before the failure stay in the list.
                e.printStackTrace()
            }
            // An adapter is created only when there is something to show.
            if (productFiles.isNotEmpty()) {
                setupAdapter(requireContext())
            }
        }
    }
}
