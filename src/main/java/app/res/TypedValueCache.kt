package app.res

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Font resources as typefaces (null for 0 or a font that can't be loaded). */
object TypedValueCache {

    @JvmStatic
    fun getFont(context: Context, fontResId: Int): Typeface? =
        if (fontResId == 0) null else ResourcesCompat.getFont(context, fontResId)

    @JvmStatic
    fun getTypeface(context: Context, fontResId: Int): Typeface? = getFont(context, fontResId)
}
