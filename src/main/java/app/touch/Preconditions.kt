package app.touch

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.torritra.customview.CustomEditTextWithCounter
import theme.ThemeColors

/**
 * Small view and value helpers: showing and hiding views (GONE, VISIBLE or INVISIBLE, null views
 * are skipped), comparing two values for sorting, and building the views of forms made at run
 * time (labels, themed inputs, rows and lists).
 */
object Preconditions {

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun hide(view: View?) = hideView(view)

    @JvmStatic
    fun gone(view: View?) = hideView(view)

    @JvmStatic
    fun setGone(view: View?) = hideView(view)

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun show(view: View?) = showView(view)

    @JvmStatic
    fun visible(view: View?) = showView(view)

    @JvmStatic
    fun setVisible(view: View?) = showView(view)

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Negative, zero or positive as a is below, equal to or above b. */
    @JvmStatic
    fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    private fun dp(context: Context, value: Int): Int = AppUtils.dpToPx(context.resources, value)

    /** color is a colour resource id (R.color.*) or a colour value. */
    private fun colorOf(context: Context, color: Int): Int =
        if (isColorResource(context, color)) ContextCompat.getColor(context, color) else color

    private fun isColorResource(context: Context, id: Int): Boolean =
        try {
            context.resources.getResourceTypeName(id) == "color"
        } catch (e: Resources.NotFoundException) {
            false
        }

    /**
     * A label: text in color (a colour value or a colour resource) at textSize pixels (the
     * default size when 0); leftMarginPadding indents it by 5 dp.
     */
    @JvmStatic
    @JvmOverloads
    fun createTextView(context: Context, text: String?, color: Int, textSize: Float, leftMarginPadding: Boolean = false, bottomMargin: Int = 0): TextView {
        val view = TextView(context)
        view.text = text ?: ""
        view.setTextColor(colorOf(context, color))
        if (textSize > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(context, 8)
        params.bottomMargin = dp(context, bottomMargin)
        if (leftMarginPadding) view.setPadding(dp(context, 5), 0, 0, 0)
        view.layoutParams = params
        return view
    }

    /**
     * A themed input holding value under hint, with startIcon and endIcon (0 for none), lines
     * lines and inputType; not editable fields only take clicks. cornerRadius rounds its border.
     */
    @JvmStatic
    @JvmOverloads
    fun createEditText(
        context: Context,
        startIcon: Int,
        endIcon: Int,
        lines: Int,
        value: String?,
        hint: String?,
        inputType: Int,
        isEditable: Boolean,
        isSingleLine: Boolean,
        cornerRadius: Float = 0f
    ): EditText {
        val editText = EditText(context)
        editText.setText(if (value == null || value == "null") "" else value)
        editText.hint = hint
        editText.inputType = if (inputType == 0) InputType.TYPE_CLASS_TEXT else inputType
        editText.isSingleLine = isSingleLine
        if (!isSingleLine && lines > 0) editText.minLines = lines
        editText.isFocusable = isEditable
        editText.isFocusableInTouchMode = isEditable
        editText.isClickable = !isEditable
        editText.setTextColor(ThemeColors.getPrimaryFontColor(context))
        editText.setHintTextColor(ThemeColors.getPrimaryFontColor(context, 40))
        editText.setPadding(dp(context, 12), dp(context, 10), dp(context, 12), dp(context, 10))
        editText.background = AppUtils.createRoundedDrawable(
            Color.TRANSPARENT, ThemeColors.getPrimaryFontColor(context, 40), dp(context, 1),
            if (cornerRadius > 0f) cornerRadius else dp(context, 5).toFloat())
        AppUtils.setEditTextIcons(context, editText, startIcon, endIcon)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(context, 8)
        editText.layoutParams = params
        return editText
    }

    /** createEditText whose text is textSize pixels (the default size when 0). */
    @JvmStatic
    fun createEditTextWithHint(
        context: Context, startIcon: Int, endIcon: Int, lines: Int, value: String?, hint: String?,
        inputType: Int, isEditable: Boolean, isSingleLine: Boolean, cornerRadius: Float, textSize: Float
    ): EditText {
        val editText = createEditText(context, startIcon, endIcon, lines, value, hint, inputType, isEditable, isSingleLine, cornerRadius)
        if (textSize > 0f) editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        return editText
    }

    /**
     * An input with a character counter: value under hint, numeric when isNumber is "1",
     * minLines..maxLines lines when isMultiLine, imeOptions as its keyboard action; a field
     * that is not editable only takes clicks. strokeWidth is its border width.
     */
    @JvmStatic
    fun createEditTextWithCounter(
        context: Context, isNumber: String?, inputType: Int, minLines: Int, maxLines: Int, value: String?,
        hint: String?, imeOptions: Int, isMultiLine: Boolean, isEditable: Boolean, strokeWidth: Float
    ): CustomEditTextWithCounter {
        val field = CustomEditTextWithCounter(context)
        val editText = EditText(context)
        editText.setText(if (value == null || value == "null") "" else value)
        editText.hint = hint
        editText.inputType = if (isNumber == "1") InputType.TYPE_CLASS_NUMBER else inputType
        editText.imeOptions = imeOptions
        editText.isSingleLine = !isMultiLine
        if (isMultiLine) {
            if (minLines > 0) editText.minLines = minLines
            if (maxLines > 0) editText.maxLines = maxLines
        }
        editText.isFocusable = isEditable
        editText.isFocusableInTouchMode = isEditable
        editText.background = null
        field.setEditTextView(editText)
        field.background = AppUtils.createRoundedDrawable(
            Color.TRANSPARENT, ThemeColors.getPrimaryFontColor(context, 40),
            if (strokeWidth > 0f) strokeWidth.toInt() else 1, dp(context, 5).toFloat())
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(context, 8)
        field.layoutParams = params
        return field
    }

    /** A vertical list, full width. */
    @JvmStatic
    fun createRecyclerView(context: Context): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return recyclerView
    }

    /** A full-width vertical layout, marginTop pixels below what precedes it. */
    @JvmStatic
    @JvmOverloads
    fun createVerticalLayout(context: Context, marginTop: Float = 0f): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = marginTop.toInt()
        layout.layoutParams = params
        return layout
    }

    /** A full-width row with its children centred vertically, padded by padding and margined. */
    @JvmStatic
    fun createHorizontalLayout(context: Context, padding: Int, marginTop: Float, marginBottom: Float): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = marginTop.toInt()
        params.bottomMargin = marginBottom.toInt()
        layout.layoutParams = params
        return layout
    }

    /** An icon on backgroundRes, with the background tinted backgroundColor. */
    @JvmStatic
    fun createImageView(context: Context, iconRes: Int, backgroundRes: Int, backgroundColor: Int): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(iconRes)
        imageView.setBackgroundResource(backgroundRes)
        imageView.background?.mutate()?.setTint(backgroundColor)
        val size = dp(context, 28)
        imageView.layoutParams = LinearLayout.LayoutParams(size, size)
        val pad = dp(context, 6)
        imageView.setPadding(pad, pad, pad, pad)
        return imageView
    }
}
