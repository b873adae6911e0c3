package app.util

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
import androidx.core.content.res.ResourcesCompat
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * Builds the views of the custom profile fields that exhibitor central adds at run time
 * (app/weldetec/ResponseObserver): labels, containers, inputs and the file picker row.
 */
object ViewFactory {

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
     * A full-width label: text in color at textSize pixels (the default size when 0), topPadding
     * pixels of padding above it, in font fontRes (0 for the default), verticalMarginTop and
     * bottomMargin dp around it; hidden when isGone.
     */
    @JvmStatic
    @JvmOverloads
    fun createTextView(
        context: Context,
        text: String?,
        color: Int,
        textSize: Float,
        topPadding: Float = 0f,
        fontRes: Int = 0,
        isGone: Boolean = false,
        verticalMarginTop: Int = 8,
        bottomMargin: Int = 0
    ): TextView {
        val view = TextView(context)
        view.text = text ?: ""
        view.setTextColor(colorOf(context, color))
        if (textSize > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (fontRes != 0) view.typeface = ResourcesCompat.getFont(context, fontRes)
        view.setPadding(0, topPadding.toInt(), 0, 0)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(context, verticalMarginTop)
        params.bottomMargin = dp(context, bottomMargin)
        view.layoutParams = params
        if (isGone) view.visibility = View.GONE
        return view
    }

    /** A full-width vertical container padded verticalPadding pixels above and below. */
    @JvmStatic
    @JvmOverloads
    fun createLinearLayout(context: Context, verticalPadding: Float = 0f): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(0, verticalPadding.toInt(), 0, verticalPadding.toInt())
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return layout
    }

    /**
     * A file field: a picker row (tap to choose a file) and an uploaded-file row showing the
     * file's name with a remove icon. Its parts are handed out through the callbacks: the name,
     * the uploaded-file row, the picker row and the remove icon.
     */
    @JvmStatic
    fun createFileUploadView(
        context: Context,
        onFileName: (TextView) -> Unit,
        onUploadedRow: (LinearLayout) -> Unit,
        onPickerRow: (LinearLayout) -> Unit,
        onRemoveIcon: (ImageView) -> Unit
    ): LinearLayout {
        val container = createLinearLayout(context)
        val border = ThemeColors.getPrimaryFontColor(context, 40)
        val radius = dp(context, 5).toFloat()

        val pickerRow = LinearLayout(context)
        pickerRow.orientation = LinearLayout.HORIZONTAL
        pickerRow.gravity = Gravity.CENTER
        pickerRow.setPadding(dp(context, 12), dp(context, 12), dp(context, 12), dp(context, 12))
        pickerRow.background = AppUtils.createRoundedDrawable(Color.TRANSPARENT, border, dp(context, 1), radius)
        val pickIcon = ImageView(context)
        pickIcon.setImageResource(R.drawable.ic_pdf)
        pickerRow.addView(pickIcon, LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)))

        val uploadedRow = LinearLayout(context)
        uploadedRow.orientation = LinearLayout.HORIZONTAL
        uploadedRow.gravity = Gravity.CENTER_VERTICAL
        uploadedRow.setPadding(dp(context, 12), dp(context, 10), dp(context, 12), dp(context, 10))
        uploadedRow.background = AppUtils.createRoundedDrawable(Color.TRANSPARENT, border, dp(context, 1), radius)
        val fileName = TextView(context)
        fileName.setTextColor(ThemeColors.getPrimaryFontColor(context))
        fileName.isSingleLine = true
        uploadedRow.addView(fileName, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val remove = ImageView(context)
        remove.setImageResource(R.drawable.ic_close)
        uploadedRow.addView(remove, LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)))

        val rowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rowParams.topMargin = dp(context, 8)
        container.addView(pickerRow, rowParams)
        container.addView(uploadedRow, LinearLayout.LayoutParams(rowParams))

        onFileName(fileName)
        onUploadedRow(uploadedRow)
        onPickerRow(pickerRow)
        onRemoveIcon(remove)
        return container
    }

    /**
     * A themed input holding value under hint, with startIcon and endIcon (0 for none), lines
     * lines and inputType (1 plain text); a field that is not editable only takes clicks. Its
     * border is rounded by cornerRadius pixels and it keeps to maxLength characters (0 for no
     * limit).
     */
    @JvmStatic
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
        cornerRadius: Float,
        maxLength: Float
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
        if (maxLength > 0f) AppUtils.setMaxLength(editText, maxLength.toInt())
        editText.setTextColor(ThemeColors.getPrimaryFontColor(context))
        editText.setHintTextColor(ThemeColors.getPrimaryFontColor(context, 40))
        editText.setPadding(dp(context, 12), dp(context, 10), dp(context, 12), dp(context, 10))
        editText.background = AppUtils.createRoundedDrawable(
            Color.TRANSPARENT, ThemeColors.getPrimaryFontColor(context, 40), dp(context, 1), cornerRadius)
        AppUtils.setEditTextIcons(context, editText, startIcon, endIcon)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(context, 8)
        editText.layoutParams = params
        return editText
    }
}
