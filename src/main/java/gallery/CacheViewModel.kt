package gallery

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.torritra.models.GalleryPicture
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The device's photos or videos for the post composer's gallery strip, read from MediaStore, newest
 * first.
 */
class CacheViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** How many photos (isPhoto) or videos the device holds; 0 when the store can't be read. */
    fun countPictures(context: Context, isPhoto: Boolean): Int {
        val uri = if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
                ?.use { it.count } ?: 0
        } catch (e: SecurityException) {
            0
        }
    }

    /**
     * Reads the newest pageSize photos or videos off the main thread and hands their paths to
     * onLoaded on the main thread.
     */
    fun loadPictures(context: Context, pageSize: Int, isPhoto: Boolean, onLoaded: (List<GalleryPicture>) -> Unit) {
        val resolver = context.applicationContext.contentResolver
        Single.fromCallable {
            val uri = if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val pictures = ArrayList<GalleryPicture>()
            try {
                resolver.query(
                    uri,
                    arrayOf(MediaStore.MediaColumns.DATA),
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )?.use { cursor ->
                    val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    while (cursor.moveToNext() && pictures.size < pageSize) {
                        val path = cursor.getString(column)
                        if (!path.isNullOrEmpty()) {
                            pictures.add(GalleryPicture(path))
                        }
                    }
                }
            } catch (e: SecurityException) {
                // Without storage permission the strip stays empty.
            }
            pictures as List<GalleryPicture>
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it) }, { onLoaded(emptyList()) })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
