/*
 * Turns a signed-URL response into a file upload. Each emission is cast to CommonResponse and its
 * SignedUrlResponse read; the file path and content type saved in SessionPrefs are loaded, a
 * request body is built and a freshly built Retrofit client sends the file to the first entry's
 * upload URL. Four constructors fix kind and the target type. The branches differ in the context
 * they use, the progress listener and enqueue callback they create, and whether they change state
 * on the target. SessionPrefs must already hold filePath and contentType when the response
 * arrives, since they are read at that moment.
 */
package app.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.FileUploadApi as UploadFileApi
import app.contest.ui.ContestUploadCallback
import app.contest.ui.ContestUploadProgressListener
import app.contest.ui.PostContestFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.FileProgressListener
import app.weldetec.ImageUrlCallback
import app.weldetec.InjectableView
import app.weldetec.UploadProgressListener
import app.weldetec.UploadResponseCallback
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import app.util.AppUtils
import app.util.ProgressRequestBody
import app.util.SessionPrefs
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

// Observes the signed-URL response and uploads the file stored in the session
// prefs ("filePath" / "contentType") to the first signed URL. [Kind] tells which
// screen started the upload.
class UploadResponseObserver private constructor(
    private val kind: Kind,
    private val target: Any,
    private val isUsingProgress: Boolean,
    private val callback: UploadCallback,
    private val progressCallback: ProgressCallback?,
) : Observer<Any> {
    /**
     * Activity mode; progressCallback may be null and is passed unchanged to the progress listener
     * in progress mode.
     */
    constructor(
        isUsingProgress: Boolean,
        target: BaseBindingActivity<*>,
        callback: UploadCallback,
        progressCallback: ProgressCallback?,
    ) : this(Kind.BASE_BINDING_ACTIVITY, target, isUsingProgress, callback, progressCallback)

    /**
     * Contest fragment mode, with the same parameter order as the activity constructor.
     */
    constructor(
        isUsingProgress: Boolean,
        target: PostContestFragment,
        callback: UploadCallback,
        progressCallback: ProgressCallback?,
    ) : this(Kind.POST_CONTEST_FRAGMENT, target, isUsingProgress, callback, progressCallback)

    /**
     * Injectable-view mode requires a non-null progress callback; like the next constructor it
     * puts the target first and the flag last, unlike the two above.
     */
    constructor(
        target: InjectableView,
        callback: UploadCallback,
        progressCallback: ProgressCallback,
        isUsingProgress: Boolean,
    ) : this(Kind.INJECTABLE_VIEW, target, isUsingProgress, callback, progressCallback)

    constructor(
        target: WeldeTecInformationFragment,
        callback: UploadCallback,
        progressCallback: ProgressCallback?,
        isUsingProgress: Boolean,
    ) : this(Kind.EXHIBITOR_CENTRAL_INFO_FRAGMENT, target, isUsingProgress, callback, progressCallback)

    /**
     * Each branch casts the emission to CommonResponse without checking, so an emission of another
     * type throws ClassCastException; success data that is not a SignedUrlResponse also throws at
     * the second cast.
     */
    override fun onChanged(response: Any) {
        when (kind) {
            Kind.BASE_BINDING_ACTIVITY -> {
                val activity = target as BaseBindingActivity<*>
                @Suppress("UNCHECKED_CAST")
                val commonResponse = response as CommonResponse<Any>
                // A non-null error goes to the snackbar path; a success with null data uploads
                // nothing.
                if (commonResponse.error == null) {
                    val result = commonResponse.success?.data as SignedUrlResponse?
                    if (result != null) {
                        // Only progress mode clears observingSignedUrl, and only once a signed
                        // URL has arrived.
                        if (isUsingProgress) activity.observingSignedUrl = false
                        val filePath = SessionPrefs.getInstance(activity)?.getString("filePath", "")
                        val file = File(filePath)
                        val contentType = SessionPrefs.getInstance(activity)?.getString("contentType", "").toString()
                        // urlLists must be non-null and hold at least one entry, since !! and
                        // [0] throw otherwise; only the first URL is used and any others are
                        // ignored.
                        val urlLists = result.urlLists!!
                        val uploadList = urlLists[0]
                        // The dialog is shown before the body is built and dismissed at the end of
                        // this branch, right after enqueue returns, not when the asynchronous
                        // upload ends.
                        activity.showProgressDialog(activity)
                        val fileType = if (contentType.equals(MediaContentType.Photo.toString(), true) ||
                            contentType.equals("image/*", true)
                        ) "image/*" else "video/*"
                        // Progress mode prepares a ProgressRequestBody with the file's URI, its
                        // size and a listener that reports to progressCallback; otherwise a plain
                        // OkHttp body wraps the whole file.
                        val requestFile: RequestBody = if (isUsingProgress) {
                            val fileSize = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val fileUploadInfo = ProgressRequestBody.FileUploadInfo(fileUri, fileSize)
                            val progressListener = FileDownloadProgressListener(file, progressCallback)
                            fileType.toMediaTypeOrNull()
                            requestBody.prepare(activity, fileUploadInfo, progressListener, file)
                            requestBody
                        } else {
                            RequestBody.create(fileType.toMediaTypeOrNull(), file)
                        }
                        // A new Retrofit instance with Store.baseurl and a Gson converter is built
                        // on every emission.
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(Store.baseurl)
                        val gson = Gson()
                        val gsonConverterFactory = GsonConverterFactory.create(gson)
                        retrofitBuilder.addConverterFactory(gsonConverterFactory)
                        val retrofit = retrofitBuilder.build()
                        val uploadApiInterface = retrofit.create(UploadFileApi::class.java)
                        // getUploadURL must return non-null, or !! throws before any request is
                        // made.
                        val call = uploadApiInterface.upload(uploadList?.getUploadURL()!!, requestFile)
                        // enqueue runs the upload asynchronously; the result goes to the callback
                        // built from the activity, the caller's callback and the chosen upload
                        // entry.
                        call.enqueue(ImageDownloadCallback(activity, callback, uploadList))
                    }
                } else {
                    // The error message must be non-null, or !! throws before the snackbar
                    // appears.
                    val message = commonResponse.error?.message!!
                    // The snackbar is attached to the activity's decor view and lasts 3000 ms.
                    AppUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000, true)
                }
                // Reached on every path of this branch, including errors and null data.
                activity.dismissProgress()
            }

            // Same sequence as the activity branch, but progress mode clears fragment.isUploading,
            // the fragment's activity serves as context, and no progress dialog is shown or
            // dismissed.
            Kind.POST_CONTEST_FRAGMENT -> {
                val fragment = target as PostContestFragment
                @Suppress("UNCHECKED_CAST")
                val commonResponse = response as CommonResponse<Any>
                val fileType: String
                if (commonResponse.error == null) {
                    val result = commonResponse.success?.data as SignedUrlResponse?
                    if (result != null) {
                        if (isUsingProgress) fragment.isUploading = false
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the response arrives.
                        val filePath = SessionPrefs.getInstance(fragment.requireActivity())?.getString("filePath", "")
                        val file = File(filePath)
                        val contentType = SessionPrefs.getInstance(fragment.requireActivity())?.getString("contentType", "").toString()
                        val urlLists = result.urlLists!!
                        val uploadList = urlLists[0]
                        fileType = if (contentType.equals(MediaContentType.Photo.toString(), true) ||
                            contentType.equals("image/*", true)
                        ) "image/*" else "video/*"
                        // Progress events go to ContestUploadProgressListener with the same
                        // optional progressCallback.
                        val requestFile: RequestBody = if (isUsingProgress) {
                            val fileSize = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val fileUploadInfo = ProgressRequestBody.FileUploadInfo(fileUri, fileSize)
                            val progressListener = ContestUploadProgressListener(file, progressCallback)
                            fileType.toMediaTypeOrNull()
                            requestBody.prepare(fragment.requireActivity(), fileUploadInfo, progressListener, file)
                            requestBody
                        } else {
                            RequestBody.create(fileType.toMediaTypeOrNull(), file)
                        }
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(Store.baseurl)
                        val gson = Gson()
                        val gsonConverterFactory = GsonConverterFactory.create(gson)
                        retrofitBuilder.addConverterFactory(gsonConverterFactory)
                        val retrofit = retrofitBuilder.build()
                        val donloadApiInterface = retrofit.create(UploadFileApi::class.java)
                        val call = donloadApiInterface.upload(uploadList?.getUploadURL()!!, requestFile)
                        // Unlike the view and info branches, the result callback here also
                        // receives the fragment.
                        call.enqueue(ContestUploadCallback(fragment, callback, uploadList))
                    }
                } else {
                    // Errors show a snackbar through the fragment's activity; nothing else on the
                    // fragment changes.
                    val message = commonResponse.error?.message!!
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window?.decorView as ViewGroup, 3000, true)
                }
            }

            // Injectable-view mode changes no state on the target, and progress mode here changes
            // no flag on it.
            Kind.INJECTABLE_VIEW -> {
                val view = target as InjectableView
                @Suppress("UNCHECKED_CAST")
                val commonResponse = response as CommonResponse<Any>
                val fileType: String
                if (commonResponse.error == null) {
                    val result = commonResponse.success?.data as SignedUrlResponse?
                    if (result != null) {
                        // Every call that needs a context here uses view.hostActivity.
                        val filePath = SessionPrefs.getInstance(view.hostActivity)?.getString("filePath", "")
                        val file = File(filePath)
                        val contentType = SessionPrefs.getInstance(view.hostActivity)?.getString("contentType", "").toString()
                        val urlLists = result.urlLists!!
                        val uploadList = urlLists[0]
                        fileType = if (contentType.equals(MediaContentType.Photo.toString(), true) ||
                            contentType.equals("image/*", true)
                        ) "image/*" else "video/*"
                        val requestFile: RequestBody = if (isUsingProgress) {
                            val fileSize = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val fileUploadInfo = ProgressRequestBody.FileUploadInfo(fileUri, fileSize)
                            // Progress events go to FileProgressListener.
                            val progressListener = FileProgressListener(file, progressCallback)
                            fileType.toMediaTypeOrNull()
                            requestBody.prepare(view.hostActivity, fileUploadInfo, progressListener, file)
                            requestBody
                        } else {
                            RequestBody.create(fileType.toMediaTypeOrNull(), file)
                        }
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(Store.baseurl)
                        val gson = Gson()
                        val gsonConverterFactory = GsonConverterFactory.create(gson)
                        retrofitBuilder.addConverterFactory(gsonConverterFactory)
                        val retrofit = retrofitBuilder.build()
                        val uploadApiInterface = retrofit.create(UploadFileApi::class.java)
                        val call = uploadApiInterface.upload(uploadList?.getUploadURL()!!, requestFile)
                        // UploadResponseCallback gets only the caller's callback and the upload
                        // entry, with no reference to the view.
                        call.enqueue(UploadResponseCallback(callback, uploadList))
                    }
                } else {
                    val message = commonResponse.error?.message!!
                    AppUtils.showSnackbar(view.hostActivity, message, view.hostActivity.window?.decorView as ViewGroup, 3000, true)
                }
            }

            // Info fragment mode follows the injectable-view pattern but takes its context from
            // the fragment's activity.
            Kind.EXHIBITOR_CENTRAL_INFO_FRAGMENT -> {
                val fragment = target as WeldeTecInformationFragment
                @Suppress("UNCHECKED_CAST")
                val commonResponse = response as CommonResponse<Any>
                val fileType: String
                if (commonResponse.error == null) {
                    val result = commonResponse.success?.data as SignedUrlResponse?
                    if (result != null) {
                        // As in the contest branch, requireActivity throws if the fragment is
                        // detached when the response arrives.
                        val filePath = SessionPrefs.getInstance(fragment.requireActivity())?.getString("filePath", "")
                        val file = File(filePath)
                        val contentType = SessionPrefs.getInstance(fragment.requireActivity())?.getString("contentType", "").toString()
                        val urlLists = result.urlLists!!
                        val uploadList = urlLists[0]
                        fileType = if (contentType.equals(MediaContentType.Photo.toString(), true) ||
                            contentType.equals("image/*", true)
                        ) "image/*" else "video/*"
                        val requestFile: RequestBody = if (isUsingProgress) {
                            val fileSize = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val fileUploadInfo = ProgressRequestBody.FileUploadInfo(fileUri, fileSize)
                            // Progress events go to UploadProgressListener.
                            val progressListener = UploadProgressListener(file, progressCallback)
                            fileType.toMediaTypeOrNull()
                            requestBody.prepare(fragment.requireActivity(), fileUploadInfo, progressListener, file)
                            requestBody
                        } else {
                            RequestBody.create(fileType.toMediaTypeOrNull(), file)
                        }
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(Store.baseurl)
                        val gson = Gson()
                        val gsonConverterFactory = GsonConverterFactory.create(gson)
                        retrofitBuilder.addConverterFactory(gsonConverterFactory)
                        val retrofit = retrofitBuilder.build()
                        val uploadApiInterface = retrofit.create(UploadFileApi::class.java)
                        val call = uploadApiInterface.upload(uploadList?.getUploadURL()!!, requestFile)
                        // ImageUrlCallback gets the caller's callback and the upload entry.
                        call.enqueue(ImageUrlCallback(callback, uploadList))
                    }
                } else {
                    val message = commonResponse.error?.message!!
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window?.decorView as ViewGroup, 3000, true)
                }
            }
        }
    }

    /**
     * Set by the constructor; each value matches the one target type its branch casts back to.
     */
    private enum class Kind { BASE_BINDING_ACTIVITY, POST_CONTEST_FRAGMENT, INJECTABLE_VIEW, EXHIBITOR_CENTRAL_INFO_FRAGMENT }
}
