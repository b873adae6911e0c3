package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked or captured item's Uri into a file path that can be uploaded. A file Uri gives
 * its own path; a content Uri is copied into the app's cache under its display name. Null when the
 * item cannot be read.
 */
object FilePathResolver {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0)?.substringAfterLast('/')
        }
        val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "picked_${System.currentTimeMillis()}"
        val target = File(context.cacheDir, fileName)
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? = getPath(context, uri)

    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String? = getPath(context, uri)
}
