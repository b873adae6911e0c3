package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Resource lookups that work on every API level: colours and drawables from resource ids, and
 * the permission check.
 */
object ColorResolver {

    @JvmField
    val instance: ColorResolver = this

    /** The colour int of a colour resource. */
    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = resolveColor(context, colorRes)

    @JvmStatic
    fun resolve(context: Context, colorRes: Int): Int = resolveColor(context, colorRes)

    @JvmStatic
    fun obtainColor(context: Context, colorRes: Int): Int = resolveColor(context, colorRes)

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for permission. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = checkSelfPermission(context, permission)

    object DrawableLoader {
        /** The drawable of a drawable resource, or null when it can't be loaded. */
        @JvmStatic
        fun load(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

        @JvmStatic
        fun loadDrawable(context: Context, drawableRes: Int): Drawable? = load(context, drawableRes)
    }
}
