package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import app.cover.AppEnvironmentConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.onboarding.Language
import com.torritra.models.user.LoggedInUserDetails
import theme.ThemeColors
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * The helpers every screen shares: snackbars and dialogs, dp and number formatting, themed
 * backgrounds and input icons, image loading, the stored language and time zone, and links.
 * Called as AppUtils.x from Kotlin and Java, or through AppUtils.instance / AppUtils.INSTANCE.
 */
object AppUtils {

    @JvmField
    val instance: AppUtils = this

    @JvmStatic
    fun getInstance(): AppUtils = this

    /** Type of the "MultiEventLoggedInUsersData" map: event id to that event's logged-in user. */
    class UserDetailsMapToken : TypeToken<HashMap<Int, LoggedInUserDetails>>()

    // Values screens hand to one another between an upload and the request that uses it.
    @JvmField var spotlightBannerFileName: String = ""
    @JvmField var profileImageFileName: String = ""
    @JvmField var selectedLanguage: String = ""
    @JvmField var selectedTimeZone: String = ""
    @JvmField var selectedTheme: String = ""
    @JvmField var baseUrl: String = ""
    @JvmField var assetBaseUrl: String = ""

    /** Shared ExoPlayer cache for contest videos, created on first playback. */
    @JvmField var videoCache: SimpleCache? = null

    // Input field states for applyViewBackground.
    const val FIELD_NORMAL = 0
    const val FIELD_VALIDATED = 1
    const val FIELD_ERROR = 2
    const val FIELD_FOCUSED = 3

    private const val ERROR_COLOR = "#F0554B"
    private const val DEFAULT_LANGUAGE_ID = "34"

    // ---------------------------------------------------------------- messages and dialogs

    /**
     * Shows message in a snackbar on root (the window's decor view). An error gets the error
     * colour; other messages the theme's accent colour. gravity places it (top by default).
     */
    @JvmStatic
    @JvmOverloads
    fun showSnackbar(
        context: Context?,
        message: String?,
        root: ViewGroup?,
        duration: Int = 3000,
        isError: Boolean = false,
        isLong: Boolean = false,
        gravity: Int = Gravity.TOP
    ) {
        if (context == null || root == null || message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(root, message, if (isLong) Snackbar.LENGTH_LONG else duration)
        val view = snackbar.view
        view.setBackgroundColor(if (isError) Color.parseColor(ERROR_COLOR) else ThemeColors.getAccentColor(context))
        val params = view.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.gravity = gravity
            view.layoutParams = params
        }
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
        snackbar.show()
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a failed call's message on the activity's decor view: message itself when
     * useMessage is set (or there is no error), else the error's own message.
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorMessage(context: Context?, error: Error?, message: String?, useMessage: Boolean = true) {
        val text = if (useMessage || error == null) message else error.message ?: message
        val root = (context as? Activity)?.window?.decorView as? ViewGroup
        showSnackbar(context, text, root, 3000, true)
    }

    /**
     * Shows a failed call's error: message when it is not empty, else the error's own message,
     * else "something went wrong".
     */
    @JvmStatic
    @JvmOverloads
    fun handleApiError(activity: Activity?, error: Error?, message: String? = "") {
        if (activity == null) return
        val text = when {
            !message.isNullOrEmpty() && message != "null" -> message
            !error?.message.isNullOrEmpty() -> error?.message
            else -> activity.getString(R.string.SOMETHING_WENT_WRONG)
        }
        showSnackbar(activity, text, activity.window.decorView as ViewGroup, 3000, true)
    }

    @JvmStatic
    @JvmOverloads
    fun showError(activity: Activity?, error: Error?, message: String? = "") = handleApiError(activity, error, message)

    @JvmStatic
    @JvmOverloads
    fun showApiError(activity: Activity?, error: Error?, message: String? = "", isError: Boolean = true) =
        handleApiError(activity, error, message)

    @JvmStatic
    @JvmOverloads
    fun showErrorAlert(activity: Activity?, error: Error?, message: String? = "", isError: Boolean = true) =
        handleApiError(activity, error, message)

    /**
     * Asks for a permission the user turned down: positive opens the settings through callback,
     * negative only closes the dialog.
     */
    @JvmStatic
    fun showPermissionDialog(
        activity: Activity?,
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        callback: app.callbacks.PermissionCallback?
    ) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                callback?.onPositiveClick()
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                callback?.onNegativeClick()
            }
            .show()
    }

    @JvmStatic
    fun showPermissionSettingsDialog(
        activity: Activity?, context: Context, title: String?, message: String?,
        positiveText: String?, negativeText: String?, callback: app.callbacks.PermissionCallback?
    ) = showPermissionDialog(activity, context, title, message, positiveText, negativeText, callback)

    @JvmStatic
    fun showConfirmDialog(
        activity: Activity?, context: Context, title: String?, message: String?,
        positiveText: String?, negativeText: String?, callback: app.callbacks.PermissionCallback?
    ) = showPermissionDialog(activity, context, title, message, positiveText, negativeText, callback)

    /** Fills an empty-state layout: its first image gets icon, its first two texts title and description. */
    @JvmStatic
    fun showEmptyState(binding: ViewBinding?, icon: Int, title: String?, description: String?) {
        val root = binding?.root ?: return
        val images = ArrayList<ImageView>()
        val texts = ArrayList<TextView>()
        collectViews(root, images, texts)
        images.firstOrNull()?.setImageResource(icon)
        texts.getOrNull(0)?.text = title
        texts.getOrNull(1)?.text = description
    }

    @JvmStatic
    fun setupInfoRow(binding: ViewBinding?, icon: Int, title: String?, description: String?) =
        showEmptyState(binding, icon, title, description)

    @JvmStatic
    fun setUpDataForInfoRow(binding: ViewBinding?, icon: Int, title: String?, description: String?) =
        showEmptyState(binding, icon, title, description)

    private fun collectViews(view: View, images: MutableList<ImageView>, texts: MutableList<TextView>) {
        when (view) {
            is ImageView -> images.add(view)
            is TextView -> texts.add(view)
            is ViewGroup -> for (i in 0 until view.childCount) collectViews(view.getChildAt(i), images, texts)
        }
    }

    // ---------------------------------------------------------------- sizes

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = dpToPx(context.resources, dp)

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int = activity?.resources?.displayMetrics?.widthPixels ?: 0

    /** The smaller side of the screen, in pixels. */
    @JvmStatic
    fun getDominantSize(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return minOf(metrics.widthPixels, metrics.heightPixels)
    }

    // ---------------------------------------------------------------- numbers and text

    /** The locale of the event's language ("LOCALE_BY_EVENT_<event id>"), "EN" when none is stored. */
    @JvmStatic
    fun getLocaleByEvent2(): Locale {
        val context = com.torritra.application.TorritraApplicationClass.getAppContext()
        val code = if (context != null) themePrefs(context).getString(
            "LOCALE_BY_EVENT_" + AppEnvironmentConfig.getEventId(), "EN") ?: "EN" else "EN"
        return Locale(code)
    }

    /** value written with the digits of locale (the event's locale by default). */
    @JvmStatic
    @JvmOverloads
    fun localeFormatNumber(value: Int, locale: Locale? = null, pattern: String? = null): String {
        val format = NumberFormat.getInstance(locale ?: getLocaleByEvent2())
        format.isGroupingUsed = pattern != null
        return format.format(value.toLong())
    }

    @JvmStatic
    @JvmOverloads
    fun formatCount(value: Int?, locale: Locale? = null, pattern: String? = null): String =
        localeFormatNumber(value ?: 0, locale, pattern)

    @JvmStatic
    @JvmOverloads
    fun formatNumber(value: Int, locale: Locale? = null, pattern: String? = null): String =
        localeFormatNumber(value, locale, pattern)

    /** A number given as text, in the event's digits; text that is no number is returned as it is. */
    @JvmStatic
    fun formatNumber(value: String?): String {
        val number = value?.trim()?.toIntOrNull() ?: return value ?: ""
        return localeFormatNumber(number)
    }

    @JvmStatic
    fun formatInt(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatCounter(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatRemainingCount(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatIntegerText(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatCountText(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatWholeNumber(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatLocalizedNumber(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatSpectatorCount(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatPercent(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatCharCount(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun charCountText(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun getCharacterCountText(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun getCharCounterText(value: Int): String = localeFormatNumber(value)

    @JvmStatic
    fun formatCharLimit(value: Int): String = localeFormatNumber(value)

    /** Focuses editText and raises the soft keyboard for it. */
    @JvmStatic
    fun openKeyBoard(editText: EditText?, context: Context?) {
        if (editText == null || context == null) return
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the soft keyboard that editText raised. */
    @JvmStatic
    fun closeKeyBoard1(editText: EditText?, context: Context?) {
        if (editText == null || context == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Appends text to what editText holds. */
    @JvmStatic
    fun addTextToEditText(editText: EditText?, text: String) {
        editText?.append(text)
    }

    /** Unread counts above 99 show as "99+". */
    @JvmStatic
    fun formatUnreadCount(value: Int): String =
        if (value > 99) localeFormatNumber(99) + "+" else localeFormatNumber(value)

    /** value with between minDigits and maxDigits fraction digits, in the event's digits. */
    @JvmStatic
    @JvmOverloads
    fun percentageFormat(value: Double, maxDigits: Int = 0, minDigits: Int = 0): String {
        val format = NumberFormat.getInstance(getLocaleByEvent2())
        format.maximumFractionDigits = maxDigits
        format.minimumFractionDigits = minDigits
        return format.format(value)
    }

    @JvmStatic
    fun formatDouble(value: Double, maxDigits: Int, minDigits: Int): String = percentageFormat(value, maxDigits, minDigits)

    @JvmStatic
    @JvmOverloads
    fun formatDouble(value: Int, locale: Locale? = null, pattern: String? = null): String =
        localeFormatNumber(value, locale, pattern)

    /** part as a percentage of total; 0 when total is 0. */
    @JvmStatic
    fun calculatePercentage(total: Int, part: Int): Double =
        if (total == 0) 0.0 else part * 100.0 / total

    /** A file size given in megabytes, as "50 MB" in the event's digits. */
    @JvmStatic
    fun formatFileSize(megabytes: Int): String = localeFormatNumber(megabytes) + " MB"

    /** Seconds as minutes and seconds, each padded to minDigits: 75 gives "01:15". */
    @JvmStatic
    @JvmOverloads
    fun formatTime(totalSeconds: Int, minDigits: Int = 2): String {
        val format = NumberFormat.getInstance(getLocaleByEvent2())
        format.minimumIntegerDigits = minDigits
        format.isGroupingUsed = false
        return format.format((totalSeconds / 60).toLong()) + ":" + format.format((totalSeconds % 60).toLong())
    }

    /** "2d 03h 04m 05s" style countdown with the app's day/hour/minute/second labels. */
    @JvmStatic
    fun formatCountdown(context: Context?, days: Long, hours: Long, minutes: Long, seconds: Long): String {
        val format = NumberFormat.getInstance(getLocaleByEvent2())
        format.minimumIntegerDigits = 2
        format.isGroupingUsed = false
        val parts = ArrayList<String>()
        if (days > 0) parts.add(format.format(days) + "d")
        parts.add(format.format(hours) + "h")
        parts.add(format.format(minutes) + "m")
        parts.add(format.format(seconds) + "s")
        return parts.joinToString(" ")
    }

    /** Seconds as a countdown in textView ("mm:ss"). */
    @JvmStatic
    fun showTimer(context: Context?, seconds: Int, textView: TextView?) {
        textView?.text = formatTime(seconds, 2)
    }

    @JvmStatic
    fun setTimeText(context: Context?, seconds: Int, textView: TextView?) {
        textView?.text = formatTime(seconds, 2)
    }

    /** "d MMM yyyy - d MMM yyyy" in the event's locale for two epoch-millisecond times. */
    @JvmStatic
    fun formatDateRange(start: Long?, end: Long?, context: Context?): String {
        val format = SimpleDateFormat("d MMM yyyy", getLocaleByEvent2())
        format.timeZone = TimeZone.getTimeZone(getTimeZoneId())
        val from = start?.let { format.format(Date(it)) } ?: ""
        val to = end?.let { format.format(Date(it)) } ?: ""
        return if (from == to || to.isEmpty()) from else "$from - $to"
    }

    /** Each word with its first letter upper-cased. */
    @JvmStatic
    fun capitalizeWords(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

    /** Up to two initials: the first letters of the first two words. */
    @JvmStatic
    fun getInitials(name: String?): String =
        (name ?: "").trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }

    @JvmStatic
    fun getFirstTwoInitials(name: String?): String = getInitials(name)

    /** A random string of length letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        !url.isNullOrEmpty() && Patterns.WEB_URL.matcher(url).matches()

    @JvmStatic
    fun isValidURL(url: String?): Boolean = isValidUrl(url)

    @JvmStatic
    fun isImageFile(path: String?): Boolean {
        val lower = path?.lowercase() ?: return false
        return listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic").any { lower.endsWith(it) }
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/, embed/ or shorts/); the link itself when none is found. */
    @JvmStatic
    fun getYoutubeVideoId(url: String?): String {
        val link = url ?: return ""
        val match = Regex("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{11})").find(link)
        return match?.groupValues?.get(1) ?: link
    }

    @JvmStatic
    fun extractId(url: String?): String = getYoutubeVideoId(url)

    @JvmStatic
    fun getYoutubeThumbnailUrl(url: String?): String =
        "https://img.youtube.com/vi/" + getYoutubeVideoId(url) + "/0.jpg"

    /** The icon for a file, chosen by its extension (the PDF icon for any other). */
    @JvmStatic
    fun getFileIconRes(fileName: String): Int {
        val lower = fileName.lowercase()
        return when {
            lower.endsWith(".xls") || lower.endsWith(".xlsx") -> R.drawable.ic_xls
            lower.endsWith(".doc") || lower.endsWith(".docx") -> R.drawable.ic_doc
            lower.endsWith(".ppt") || lower.endsWith(".pptx") -> R.drawable.ic_ppt
            else -> R.drawable.ic_pdf
        }
    }

    /** A caption's max length on an input field. */
    @JvmStatic
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    // ---------------------------------------------------------------- colours and backgrounds

    /** A rounded (or, with shape 1, oval) background with fill, stroke colour and width. */
    @JvmStatic
    @JvmOverloads
    fun createRoundedDrawable(
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        cornerRadius: Float,
        shape: Int = GradientDrawable.RECTANGLE
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(fillColor)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    @JvmStatic
    @JvmOverloads
    fun createRoundedBackground(
        fillColor: Int, strokeColor: Int, strokeWidth: Int, cornerRadius: Float, shape: Int = GradientDrawable.RECTANGLE
    ): GradientDrawable = createRoundedDrawable(fillColor, strokeColor, strokeWidth, cornerRadius, shape)

    /**
     * The themed input background for one of the field states: normal (font colour at 40 %),
     * validated and focused (accent colour) or error (error colour).
     */
    @JvmStatic
    fun applyViewBackground(context: Context, view: View?, state: Int) {
        if (view == null) return
        val stroke = when (state) {
            FIELD_ERROR -> Color.parseColor(ERROR_COLOR)
            FIELD_VALIDATED, FIELD_FOCUSED -> ThemeColors.getAccentColor(context)
            else -> ThemeColors.getPrimaryFontColor(context, 40)
        }
        view.background = createRoundedDrawable(
            Color.TRANSPARENT, stroke, dpToPx(context.resources, 1),
            dpToPx(context.resources, 5).toFloat()
        )
    }

    @JvmStatic
    fun setBorderBackground(context: Context, view: View?, state: Int) = applyViewBackground(context, view, state)

    @JvmStatic
    fun applyInputTheme(context: Context, view: View?, state: Int) = applyViewBackground(context, view, state)

    @JvmStatic
    fun applyThemeBackground(context: Context, view: View?, state: Int) = applyViewBackground(context, view, state)

    /** A ripple-free pressed effect: the view dims while touched. */
    @JvmStatic
    fun setViewTouchEffect(context: Context?, view: View?, state: Int) {
        view?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    @JvmStatic
    fun setViewBackgroundColor(view: View?, color: Int) {
        val background = view?.background
        if (background is GradientDrawable) background.setColor(color) else view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun setButtonShapeColor(drawable: ShapeDrawable, color: Int) {
        drawable.paint.color = color
    }

    /** Colours a button whose background is a ShapeDrawable. */
    @JvmStatic
    fun setButtonShapeColor(button: View, color: Int) {
        (button.background as? ShapeDrawable)?.let { setButtonShapeColor(it, color) }
    }

    @JvmStatic
    fun setButtonGradientColors(drawable: GradientDrawable, fillColor: Int, strokeColor: Int) {
        drawable.setColor(fillColor)
        drawable.setStroke(2, strokeColor)
    }

    /** Colours a button whose background is a GradientDrawable. */
    @JvmStatic
    fun setButtonGradientColors(button: View, fillColor: Int, strokeColor: Int) {
        (button.background as? GradientDrawable)?.let { setButtonGradientColors(it, fillColor, strokeColor) }
    }

    @JvmStatic
    fun setImageTint(imageView: ImageView?, color: Int) {
        imageView?.imageTintList = ColorStateList.valueOf(color)
    }

    /** color made lighter (dark colours) or darker (light colours) by 20 %. */
    @JvmStatic
    fun adjustColor(color: Int): Int =
        if (ColorUtils.calculateLuminance(color) < 0.5) ColorUtils.blendARGB(color, Color.WHITE, 0.2f)
        else ColorUtils.blendARGB(color, Color.BLACK, 0.2f)

    @JvmStatic
    fun getDefaultTextColor(context: Context): Int = ThemeColors.getPrimaryFontColor(context)

    @JvmStatic
    fun getDefaultTextColorList(context: Context): ColorStateList =
        ColorStateList.valueOf(ThemeColors.getPrimaryFontColor(context))

    private val initialColors = intArrayOf(
        R.color.color_25CBF2, R.color.color_4E59B8, R.color.color_6cb851, R.color.color_f0554b,
        R.color.color_f4be32, R.color.color_fc9b00, R.color.color_9F2549, R.color.color_4CBB3E
    )

    /** A fixed colour resource for each initial, so one person always gets the same colour. */
    @JvmStatic
    fun getColorBasedOnFirstInitial(initial: String?): Int {
        val c = initial?.firstOrNull()?.uppercaseChar() ?: 'A'
        return initialColors[c.code % initialColors.size]
    }

    @JvmStatic
    fun getDominantColorRes(initial: String?): Int = getColorBasedOnFirstInitial(initial)

    // ---------------------------------------------------------------- buttons and inputs

    /** Enables or disables a button: disabled buttons show at half opacity. */
    @JvmStatic
    fun setProgressButtonEnabled(context: Context?, button: View?, enabled: Boolean) {
        if (button == null) return
        button.isEnabled = enabled
        button.isClickable = enabled
        button.alpha = if (enabled) 1f else 0.5f
    }

    @JvmStatic
    fun setButtonTheme(context: Context?, button: View?, enabled: Boolean) = setProgressButtonEnabled(context, button, enabled)

    @JvmStatic
    fun updateButtonState(context: Context?, button: View?, enabled: Boolean) = setProgressButtonEnabled(context, button, enabled)

    @JvmStatic
    fun setButtonLoading(context: Context?, button: View?, enabled: Boolean) = setProgressButtonEnabled(context, button, enabled)

    @JvmStatic
    fun setTextButtonEnabled(context: Context?, button: View?, enabled: Boolean) = setProgressButtonEnabled(context, button, enabled)

    /**
     * Puts startIcon and endIcon (0 for none) on a text field, tinted with tint (the theme's font
     * colour when null or 0); isError tints them with the error colour instead.
     */
    @JvmStatic
    @JvmOverloads
    fun setEditTextIcons(
        context: Context,
        textView: TextView?,
        startIcon: Int,
        endIcon: Int,
        isError: Boolean = false,
        tint: Int? = null,
        drawablePadding: Int = 0,
        iconSize: Int = 0
    ) {
        if (textView == null) return
        val color = when {
            isError -> Color.parseColor(ERROR_COLOR)
            tint != null && tint != 0 -> tint
            else -> ThemeColors.getPrimaryFontColor(context)
        }
        val start = if (startIcon != 0) tinted(context, startIcon, color, iconSize) else null
        val end = if (endIcon != 0) tinted(context, endIcon, color, iconSize) else null
        if (iconSize > 0) textView.setCompoundDrawablesRelative(start, null, end, null)
        else textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
        textView.compoundDrawablePadding = if (drawablePadding > 0) drawablePadding else dpToPx(context.resources, 8)
    }

    private fun tinted(context: Context, res: Int, color: Int, size: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, res)?.mutate() ?: return null
        drawable.setTint(color)
        if (size > 0) drawable.setBounds(0, 0, size, size)
        return drawable
    }

    @JvmStatic
    @JvmOverloads
    fun applyEditTextIcons(
        context: Context, textView: TextView?, startIcon: Int, endIcon: Int,
        isError: Boolean = false, tint: Int? = null, drawablePadding: Int = 0, iconSize: Int = 0
    ) = setEditTextIcons(context, textView, startIcon, endIcon, isError, tint, drawablePadding, iconSize)

    @JvmStatic
    @JvmOverloads
    fun setEditTextDrawables(
        context: Context, textView: TextView?, startIcon: Int, endIcon: Int,
        isError: Boolean = false, tint: Int? = null, drawablePadding: Int = 0, iconSize: Int = 0
    ) = setEditTextIcons(context, textView, startIcon, endIcon, isError, tint, drawablePadding, iconSize)

    @JvmStatic
    @JvmOverloads
    fun setEditTextIcon(
        context: Context, textView: TextView?, startIcon: Int, endIcon: Int,
        isError: Boolean = false, tint: Int? = null, drawablePadding: Int = 0, iconSize: Int = 0
    ) = setEditTextIcons(context, textView, startIcon, endIcon, isError, tint, drawablePadding, iconSize)

    @JvmStatic
    @JvmOverloads
    fun setPasswordIcons(
        context: Context, textView: TextView?, startIcon: Int, endIcon: Int,
        isError: Boolean = false, tint: Int? = null, drawablePadding: Int = 0, iconSize: Int = 0
    ) = setEditTextIcons(context, textView, startIcon, endIcon, isError, tint, drawablePadding, iconSize)

    @JvmStatic
    @JvmOverloads
    fun setDrawables(
        context: Context, textView: TextView?, startIcon: Int, endIcon: Int,
        isError: Boolean = false, tint: Int? = null, drawablePadding: Int = 0, iconSize: Int = 0
    ) = setEditTextIcons(context, textView, startIcon, endIcon, isError, tint, drawablePadding, iconSize)

    // ---------------------------------------------------------------- rich text and links

    /**
     * Shows html in textView with its links made clickable: a click hands the link's target to
     * listener instead of opening it.
     */
    @JvmStatic
    fun setClickableHtml(textView: TextView?, html: String?, listener: listeners.ClickableTextListener?, context: Context?) {
        if (textView == null) return
        val spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder(spanned)
        for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onComplete(span.url)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (context != null) {
                builder.setSpan(ForegroundColorSpan(ThemeColors.getAccentColor(context)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** html shown in textView with working links. */
    @JvmStatic
    @JvmOverloads
    fun setRichText(context: Context?, html: String?, textView: TextView?, isCompact: Boolean = false, maxChars: Int = 0, color: Int? = null) {
        if (textView == null) return
        val spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        textView.text = if (maxChars > 0 && spanned.length > maxChars) spanned.subSequence(0, maxChars).toString() + "…" else spanned
        color?.let { textView.setTextColor(it) }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** text cut at charLimit with "…"; a tap on the text shows the rest. */
    @JvmStatic
    @JvmOverloads
    fun setTextWithReadMore(context: Context?, text: CharSequence?, textView: TextView?, charLimit: Int, color: Int? = null) {
        if (textView == null) return
        val full = text ?: ""
        color?.let { textView.setTextColor(it) }
        if (charLimit <= 0 || full.length <= charLimit) {
            textView.text = full
            return
        }
        textView.text = full.subSequence(0, charLimit).toString() + "…"
        textView.setOnClickListener { textView.text = full }
    }

    @JvmStatic
    @JvmOverloads
    fun setHtmlTextWithReadMore(context: Context?, html: String?, textView: TextView?, isCompact: Boolean = false) {
        val spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        setTextWithReadMore(context, spanned, textView, if (isCompact) 150 else 0)
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /** text with its "@name" mentions in the accent colour. */
    @JvmStatic
    fun updateTextWithMention(context: Context, text: String?, textView: TextView?) {
        if (textView == null) return
        val builder = SpannableStringBuilder(text ?: "")
        val color = ThemeColors.getAccentColor(context)
        Regex("@\\w+").findAll(builder).forEach {
            builder.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    /** Opens url in the browser; an address without a scheme gets "http://". */
    @JvmStatic
    fun openWebsite(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
        } catch (e: android.content.ActivityNotFoundException) {
            showToast(context, context.getString(R.string.SOMETHING_WENT_WRONG))
        }
    }

    @JvmStatic
    fun actionViewAtLink(context: Context?, url: String?) = openWebsite(context, url)

    @JvmStatic
    fun downloadFile(context: Context?, url: String?) = openWebsite(context, url)

    @JvmStatic
    fun copyToClipboard(activity: Activity?, context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    // ---------------------------------------------------------------- images

    /** CDN address of the profile placeholder: a letter's ("A.png") or the default one. */
    @JvmStatic
    fun getProfilePlaceholderUrl(baseUrl: String, fileName: String, isAlphabet: Boolean): String =
        if (isAlphabet) baseUrl + "comm_v2/images/profile/alphabets/" + fileName
        else baseUrl + "comm_v2/images/profile/default.png"

    /** The placeholder for a name: its first letter's, or the default one for other names. */
    @JvmStatic
    fun getInitialsPlaceholderUrl(name: String?): String {
        val first = name?.trim()?.firstOrNull()?.uppercaseChar()
        return if (first != null && first in 'A'..'Z') getProfilePlaceholderUrl(Store.cdnBaseUrl, "$first.png", true)
        else getProfilePlaceholderUrl(Store.cdnBaseUrl, "", false)
    }

    /**
     * Loads url into imageView with Glide; errorUrl (a placeholder address) is shown while loading
     * and when url is empty or fails. loader, when given, shows until the load ends (unless it is imageView itself).
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        context: Context?,
        view: View?,
        loader: View?,
        url: String?,
        errorUrl: String? = null,
        placeholder: Drawable? = null,
        errorRes: Int? = null
    ) {
        val imageView = view as? ImageView ?: return
        if (context == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val loader = loader?.takeIf { it !== imageView }
        loader?.visibility = View.VISIBLE
        val fallback = if (!errorUrl.isNullOrEmpty()) Glide.with(context).load(errorUrl) else null
        var request = Glide.with(context).load(if (url.isNullOrEmpty()) errorUrl else url)
        if (placeholder != null) request = request.placeholder(placeholder)
        if (errorRes != null) request = request.error(errorRes)
        if (fallback != null) request = request.error(fallback)
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                loader?.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                loader?.visibility = View.GONE
                return false
            }
        }).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadProfileImage(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String? = null) =
        loadImage(context, imageView, loader, url, errorUrl)

    @JvmStatic
    @JvmOverloads
    fun loadImageWithPlaceholder(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String? = null) =
        loadImage(context, imageView, loader, url, errorUrl)

    /** As above, with the person's initial on a circle as the placeholder while url loads. */
    @JvmStatic
    fun loadImageWithPlaceholder(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String?, initial: String?) =
        loadImageWithPlaceholder(context, imageView, loader, url, errorUrl, null, initial)

    /** placeholderColor ("#RRGGBB", empty for the accent colour) fills the initial's circle. */
    @JvmStatic
    fun loadImageWithPlaceholder(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String?, placeholderColor: String?, initial: String?) {
        if (context == null) return
        val fill = if (placeholderColor.isNullOrEmpty()) theme.ThemeColors.getAccentColor(context) else Color.parseColor(placeholderColor)
        loadImage(context, imageView, loader, url, errorUrl, InitialDrawable(initial.orEmpty(), fill))
    }

    /** A filled circle with one centred letter in white. */
    private class InitialDrawable(val letter: String, val fill: Int) : Drawable() {
        private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: android.graphics.Canvas) {
            val b = bounds
            paint.color = fill
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, paint)
            paint.color = Color.WHITE
            paint.textAlign = android.graphics.Paint.Align.CENTER
            paint.textSize = minOf(b.width(), b.height()) / 2f
            canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f, paint)
        }

        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) { paint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }

    /** A drawable resource into imageView, or placeholder when given. */
    @JvmStatic
    @JvmOverloads
    fun loadImageWithPlaceholder(context: Context?, view: View?, loader: View?, res: Int, placeholder: Drawable? = null) {
        val imageView = view as? ImageView ?: return
        if (context == null) return
        var request = Glide.with(context).load(res)
        if (placeholder != null) request = request.placeholder(placeholder)
        request.into(imageView)
        loader?.visibility = View.GONE
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageWithInitials(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String? = null) =
        loadImage(context, imageView, loader, url, errorUrl)

    @JvmStatic
    fun loadImageUrl(context: Context?, imageView: View?, url: String?, errorUrl: String?) =
        loadImage(context, imageView, null, url, errorUrl)

    @JvmStatic
    fun loadAvatar(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String?) =
        loadImage(context, imageView, loader, url, errorUrl)

    @JvmStatic
    fun setProfilePicture(context: Context?, imageView: View?, loader: View?, url: String?, errorUrl: String?) =
        loadImage(context, imageView, loader, url, errorUrl)

    /** A file decoded to a bitmap, or null when it can't be read. */
    @JvmStatic
    fun loadBitmap(context: Context?, path: String?): Bitmap? =
        if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)

    /** bitmap blurred with a box blur of radius pixels. */
    @JvmStatic
    fun blurBitmap(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (dy in -radius..radius step maxOf(1, radius / 2)) {
                    val yy = (y + dy).coerceIn(0, height - 1)
                    for (dx in -radius..radius step maxOf(1, radius / 2)) {
                        val p = pixels[yy * width + (x + dx).coerceIn(0, width - 1)]
                        a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                    }
                }
                out[y * width + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888)
    }

    /** A QR code of text, 512 pixels square, black on white. */
    @JvmStatic
    fun createQrBitmap(context: Context?, text: String?): Bitmap? {
        if (text.isNullOrEmpty()) return null
        val size = 512
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (x in 0 until size) for (y in 0 until size) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    /** A video's first frame saved as a JPEG in the cache; null when none could be made. */
    @JvmStatic
    fun saveVideoThumbnail(context: Context, videoPath: String?): File? {
        if (videoPath.isNullOrEmpty()) return null
        @Suppress("DEPRECATION")
        val thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND) ?: return null
        val file = File(context.cacheDir, "thumb_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { thumb.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** A content or file Uri copied to a file in the cache (file Uris are used as they are). */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri?): File? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        var name = "upload_" + System.currentTimeMillis()
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)?.substringAfterLast('/')
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: name
        }
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        } ?: return null
        return file
    }

    @JvmStatic
    fun getFilePathFromUri(uri: Uri?, context: Context): String? = getFileFromUri(context, uri)?.absolutePath

    // ---------------------------------------------------------------- event, language and time zone

    private fun sessionPrefs(context: Context): SessionPrefs = SessionPrefs.getInstance(context)

    private fun themePrefs(context: Context): ThemePrefs {
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
        }
        return ThemePrefs.instance
    }

    @JvmStatic
    fun resolveAppName(context: Context?): String = context?.getString(R.string.app_name) ?: ""

    /** Whether the event runs both on site and online ("IS_HYBRID"). */
    @JvmStatic
    fun isHybridEvent(context: Context): Boolean = sessionPrefs(context).getBoolean("IS_HYBRID", false)

    /** Whether the event runs on site only ("EVENT_TYPE" is IN_PERSON). */
    @JvmStatic
    fun isInPersonEvent(context: Context): Boolean =
        sessionPrefs(context).getString("EVENT_TYPE", "").equals("IN_PERSON", true)

    /**
     * Saves the chosen language for eventId: its id, its name (the short code used as locale,
     * also kept as "LOCALE_BY_EVENT_<event id>" in the theme store) and its native name.
     */
    @JvmStatic
    @JvmOverloads
    fun saveLanguage(context: Context, language: Language?, eventId: Int = AppEnvironmentConfig.getEventId(), perEvent: Boolean = true) {
        if (language == null) return
        val suffix = if (perEvent) "_$eventId" else ""
        val prefs = sessionPrefs(context)
        prefs.putString("LANGUAGE_ID$suffix", language.id ?: "")
        prefs.putString("LANGUAGE_SHORT_CODE$suffix", language.shortCode ?: language.name ?: "")
        prefs.putString("LANGUAGE_NAME$suffix", language.nativeName ?: "")
        themePrefs(context).putString("LOCALE_BY_EVENT_$eventId", language.name ?: "EN")
    }

    @JvmStatic
    fun saveSelectedLanguage(context: Context, language: Language?) = saveLanguage(context, language)

    @JvmStatic
    fun setSelectedLanguage(context: Context, language: Language?) = saveLanguage(context, language)

    @JvmStatic
    @JvmOverloads
    fun applyLanguage(context: Context, language: Language?, eventId: Int = AppEnvironmentConfig.getEventId(), perEvent: Boolean = true) =
        saveLanguage(context, language, eventId, perEvent)

    @JvmStatic
    fun applyLocale(context: Context, language: Language?) = saveLanguage(context, language)

    @JvmStatic
    fun setAppLanguage(context: Context, language: Language?) = saveLanguage(context, language)

    /** The stored language id of the event ("" when none is stored yet). */
    @JvmStatic
    @JvmOverloads
    fun getLanguageId(context: Context, perEvent: Boolean = true, eventId: Int = AppEnvironmentConfig.getEventId()): String =
        sessionPrefs(context).getString("LANGUAGE_ID" + (if (perEvent) "_$eventId" else ""), "") ?: ""

    @JvmStatic
    @JvmOverloads
    fun getAppLanguageShortCode(context: Context, perEvent: Boolean = true, eventId: Int = AppEnvironmentConfig.getEventId()): String =
        sessionPrefs(context).getString("LANGUAGE_SHORT_CODE" + (if (perEvent) "_$eventId" else ""), "") ?: ""

    @JvmStatic
    @JvmOverloads
    fun getAppLanguageName(context: Context, eventId: Int = AppEnvironmentConfig.getEventId()): String =
        sessionPrefs(context).getString("LANGUAGE_NAME_$eventId", "") ?: ""

    @JvmStatic
    fun getSelectedLanguageId(context: Context): String = getLanguageId(context)

    @JvmStatic
    fun getDefaultLanguageCode(context: Context): String = getLanguageId(context)

    @JvmStatic
    fun getSelectedLanguageCode(context: Context): String = getAppLanguageShortCode(context)

    @JvmStatic
    fun getSelectedLanguageShortCode(context: Context): String = getAppLanguageShortCode(context)

    @JvmStatic
    fun getDefaultLanguageShortCode(context: Context): String = getAppLanguageShortCode(context)

    @JvmStatic
    fun getSelectedLanguage(context: Context): String = getAppLanguageShortCode(context)

    @JvmStatic
    fun getDefaultLanguageName(context: Context): String = getAppLanguageName(context)

    @JvmStatic
    @JvmOverloads
    fun getLanguageLocale(context: Context, perEvent: Boolean = true, eventId: Int = AppEnvironmentConfig.getEventId()): String =
        getAppLanguageShortCode(context, perEvent, eventId)

    /** The "language" header of API calls: the stored language id, 34 (the default) when none. */
    @JvmStatic
    @JvmOverloads
    fun getLanguageHeader(context: Context, perEvent: Boolean = true): String =
        getLanguageId(context, perEvent).ifEmpty { DEFAULT_LANGUAGE_ID }

    /** Saves the chosen time zone (its id and description). */
    @JvmStatic
    fun saveTimezone(context: Context, name: String?, description: String?) {
        val prefs = sessionPrefs(context)
        prefs.putString("TimeZoneName_" + AppEnvironmentConfig.getEventId(), name ?: "")
        prefs.putString("TimeZoneDesc_" + AppEnvironmentConfig.getEventId(), description ?: "")
    }

    /** The chosen time zone's id, "" when none is chosen. */
    @JvmStatic
    fun getTimeZoneName(context: Context): String =
        sessionPrefs(context).getString("TimeZoneName_" + AppEnvironmentConfig.getEventId(), "") ?: ""

    @JvmStatic
    fun getTimezoneName(context: Context): String = getTimeZoneName(context)

    @JvmStatic
    fun saveTimeZone(context: Context, name: String?, description: String?) = saveTimezone(context, name, description)

    @JvmStatic
    fun getTimeZoneDescription(context: Context): String =
        sessionPrefs(context).getString("TimeZoneDesc_" + AppEnvironmentConfig.getEventId(), "") ?: ""

    /** The time zone id to show times in: the chosen one, else the device's. */
    @JvmStatic
    @JvmOverloads
    fun getTimeZoneId(context: Context? = null, perEvent: Boolean = true, eventId: Int = 0): String {
        val ctx = context ?: com.torritra.application.TorritraApplicationClass.getAppContext()
        val id = if (eventId != 0) eventId else AppEnvironmentConfig.getEventId()
        val chosen = if (ctx != null) sessionPrefs(ctx).getString("TimeZoneName" + (if (perEvent) "_$id" else ""), "") ?: "" else ""
        return chosen.ifEmpty { TimeZone.getDefault().id }
    }

    /** The offset of the time zone in use, in minutes, as the settings send it: "330", "-300". */
    @JvmStatic
    @JvmOverloads
    fun getTimeZoneOffset(context: Context? = null, perEvent: Boolean = true, eventId: Int = 0): String =
        (TimeZone.getTimeZone(getTimeZoneId(context, perEvent, eventId)).getOffset(System.currentTimeMillis()) / 60000).toString()

    @JvmStatic
    @JvmOverloads
    fun getTimezoneOffset(context: Context? = null, perEvent: Boolean = true, eventId: Int = 0): String =
        getTimeZoneOffset(context, perEvent, eventId)

    /** Stores a login: the access token, the logged-in flag and the user's entry for this event. */
    @JvmStatic
    fun saveLoggedInUser(context: Context, data: LoginResponse?, event: Any?) {
        if (data == null) return
        val prefs = sessionPrefs(context)
        prefs.putString("AccessToken", data.accessToken)
        prefs.putBoolean("IsLoggedIn", true)
        prefs.putString("LoggedInUserData", Gson().toJson(data))
        // The profile header (ProfileHomeFragment) and the socket's user detail read these.
        prefs.putString("LoggedInUserFirstName", data.firstName)
        prefs.putString("LoggedInUserLastName", data.lastName)
        prefs.putString("LoggedInUserDesignation", data.designation)
        prefs.putString("LoggedInUserOrganization", data.organisationName)
        prefs.putString("LoggedInUserProfileThumb", data.profilePictures?.thumb)
        // The user's id, which the screens compare with people's ids (own seat, own messages...).
        prefs.putString("LoggedInUSerMongoId", data.id)
        // The multi-event build keeps each event's user (event id -> user), for switching events from the drawer.
        if (Store.eventType == Store.EventType.MULTI.name) {
            val users: HashMap<Int, LoggedInUserDetails> =
                Gson().fromJson(prefs.getString("MultiEventLoggedInUsersData", ""), UserDetailsMapToken().type) ?: HashMap()
            users[(event as? EventListItem)?.id ?: AppEnvironmentConfig.getEventId()] = LoggedInUserDetails(
                data.accessToken, data.firstName, data.lastName, data.designation, data.userRole,
                data.profilePictures?.thumb, data.profilePictures?.orignal, data.organisationName, null, data.id
            )
            prefs.putString("MultiEventLoggedInUsersData", Gson().toJson(users))
        }
    }

    /** The stored login (see saveLoggedInUser), or null. */
    @JvmStatic
    fun getLoginResponse(context: Context): LoginResponse? {
        val json = sessionPrefs(context).getString("LoggedInUserData", "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, LoginResponse::class.java)
    }

    /** Shows frame and icon only for people who belong to a group. */
    @JvmStatic
    fun setGroupsView(context: Context?, frame: View?, icon: View?, groups: List<Any?>?) {
        val visibility = if (groups.isNullOrEmpty()) View.GONE else View.VISIBLE
        frame?.visibility = visibility
        icon?.visibility = visibility
    }

    @JvmStatic
    fun showGroups(context: Context?, frame: View?, icon: View?, groups: List<Any?>?) = setGroupsView(context, frame, icon, groups)

    @JvmStatic
    fun setGroupBadges(context: Context?, frame: View?, icon: View?, groups: List<Any?>?) = setGroupsView(context, frame, icon, groups)

    @JvmStatic
    fun setupHybridAttendance(context: Context?, frame: View?, icon: View?, groups: List<Any?>?, label: TextView?) {
        setGroupsView(context, frame, icon, groups)
        label?.visibility = frame?.visibility ?: View.GONE
    }

    /** Whether groups holds any group at all. */
    @JvmStatic
    fun isUserInGroups(context: Context?, groups: List<Any?>?): Boolean = !groups.isNullOrEmpty()

    /**
     * Whether the logged-in user may reach a person of the given groups: 1 when allowed, 0 when
     * not. mode 1 reads the event's meeting rules, 2 its viewProfile rules and 3 its messaging
     * rules; each names the groups that may be reached. With no rules set, everyone may be reached.
     * groups is the person's group list, or their groups as one comma-separated text.
     */
    @JvmStatic
    fun countAvailableMeetings(navigate: com.torritra.models.navigate.NavigateCallResponse?, groups: Any?, mode: Int): Int {
        val rules: Map<String, List<Any?>>? = when (mode) {
            1 -> navigate?.meeting
            2 -> navigate?.viewProfile
            else -> navigate?.messaging
        }
        if (rules.isNullOrEmpty()) return 1
        val names = when (groups) {
            is String -> groups.split(",").map { it.trim() }
            is Collection<*> -> groups.map { it.toString() }
            else -> emptyList()
        }
        return if (names.any { !rules[it].isNullOrEmpty() }) 1 else 0
    }

    /**
     * Shows the profile sheet of the user the bundle carries under "data" (a leaderboard User), with
     * the bundle handed on to the sheet; screenName is the screen it was opened from. view is the
     * row that was tapped.
     */
    @JvmStatic
    fun openUserProfile(activity: Activity, bundle: android.os.Bundle, screenName: String?, view: View?) {
        val user = bundle.getParcelable<com.torritra.models.leaderboard.User>("data")
        val sheet = app.fragments.DelegateProfileBottomSheet.newInstance(0, screenName, "", user?._id)
        sheet.arguments?.putAll(bundle)
        sheet.show(
            (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            app.fragments.DelegateProfileBottomSheet.TAG
        )
    }
}
