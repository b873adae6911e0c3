package app.feed

import android.graphics.BitmapFactory
import android.view.View
import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Upload-completion side of the image flow. On success:
 *  - capture the uploaded filename + decode local bitmap dims,
 *  - flip post-button enabled when we now hold a filename,
 *  - hide progress + progress bar,
 *  - mark uploading=false.
 * On error: reset the same UI back, drop the in-flight flag.
 */
class ImageUploadCallback(
    private val activity: FeedCreateActivity,
    private val imagePath: String,
) : UploadCallback {

    override fun onSuccess(urlData: UrlListsItem) {
        // The filename is stored first because the post-button check below depends on it.
        activity.uploadedImageName = urlData.fileName

        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap != null) {
            val dimensions = intArrayOf(bitmap.width, bitmap.height)
            // These are the pixel dimensions of the local file, not of the uploaded copy.
            activity.imageWidth = dimensions[0]
            activity.imageHeight = dimensions[1]
        }

        // The input view's string form is checked, so the filename decides in practice.
        val canEnablePost = activity.getBinding()?.postInput.toString().trim().isNotEmpty() &&
            activity.uploadedImageName != null
        activity.setPostButtonEnabled(canEnablePost)
        activity.dismissProgress()
        activity.getBinding()?.uploadProgress?.visibility = View.GONE
        // This is cleared last. The text watcher keeps photo and video posts disabled while the
        // flag is true.
        activity.isUploading = false
    }

    override fun onError(message: String) {
        activity.dismissProgress()
        activity.getBinding()?.uploadProgress?.visibility = View.GONE
        // On failure the post stays disabled, whatever text has been typed.
        activity.setPostButtonEnabled(false)
        activity.isUploading = false
    }
}
