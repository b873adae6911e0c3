/*
 * Warms Glide's cache with profile placeholder images built from the CDN base URL, one per capital
 * letter plus one default, so twenty-seven requests are issued per call.
 */
package app.component

import android.content.Context
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store

class PlaceholderPreloader(private val context: Context) {

    fun preCacheAllPlaceHolderAlphabets() {

        // 65..90 are 'A'..'Z'; 91 loads the default placeholder
        for (asciiCode in 65..91) {
            // Codes 65 to 90 give the letter names, e.g. 65 becomes "A.png"; 91 passes an empty
            // name with isAlphabet false, giving the single non-letter URL.
            val placeholderNames = if (asciiCode <= 90) {
                val alphabet = asciiCode.toChar().toString()
                AppUtils.getProfilePlaceholderUrl(
                    Store.cdnBaseUrl,
                    "$alphabet.png",
                    isAlphabet = true
                )
            } else {
                AppUtils.getProfilePlaceholderUrl(
                    Store.cdnBaseUrl,
                    "",
                    isAlphabet = false
                )
            }

            // preload() loads without any view target, and DiskCacheStrategy.ALL keeps both the
            // source and the decoded data on disk.
            Glide.with(context)
                .load(placeholderNames)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }
}
