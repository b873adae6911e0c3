/*
 * Builds a text field with a remaining-character counter pinned to its right edge inside a
 * RelativeLayout. The attribute constructor reads styled attributes into fields and then calls
 * initViews, which creates the EditText and counter, applies those fields and attaches a
 * TextWatcher that recomputes the count after each edit and passes every callback on to
 * textChangeListener. The one-argument constructor creates no children, so public methods guard on
 * isInitialized and until initViews runs they do nothing or return null or an empty string.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.TypedValueCache
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class CustomEditTextWithCounter : RelativeLayout {

    private lateinit var editText: EditText
    private lateinit var counterView: TextView
    var textChangeListener: TextChangeListener? = null
    /**
     * Used for the text, hint and counter colours, resolved through ThemeColors.getColor; the hint
     * calls pass it one extra argument.
     */
    private var hintTextColor: String = "#172DE3"
    private var hint: String = ""
    /**
     * maxLength drives both the LengthFilter and the counter, and remainingCount is kept at
     * maxLength minus the current text length.
     */
    private var maxLength: Int = 200
    private var remainingCount: Int = 200
    private var gravity: Int = Gravity.START
    private var textSize: Float = 0F
    private var drawablePadding: Float = 0F
    private var minHeight: Int = 0
    private var maxHeight: Float = 0F
    private var minLines: Int = 0
    private var fontResId: Int = 0
    private var inputType: Int = 0
    private var lines: Int = 0
    private var clickable: Boolean = false
    private var focusable: Boolean = true

    constructor(context: Context) : super(context) {
        if (background == null) {
            AppUtils.applyViewBackground(context, this, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        if (background == null) {
            AppUtils.applyViewBackground(context, this, 0)
        }
        // Attributes have to be loaded first, because initViews reads every field they set.
        loadAttributes(context, attrs)
        initViews()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val attributeSet = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomEditText, 0, 0
        )
        // Indices are positions within R.styleable.CustomEditText
        try {
            gravity = attributeSet.getInteger(0, Gravity.START)
            hintTextColor =
                attributeSet.getString(8)
                    ?: "#172DE3"
            hint = attributeSet.getString(9) ?: ""
            maxLength = attributeSet.getInteger(7, 200)
            remainingCount = maxLength
            // With the default of 14, the text-size branches in initViews run unless the attribute
            // is set to zero or less.
            textSize = attributeSet.getFloat(13, 14f)
            drawablePadding = attributeSet.getDimension(4, 0f)
            minHeight = attributeSet.getDimension(3, 0f).toInt()
            maxHeight = attributeSet.getDimension(11, 0f)
            lines = attributeSet.getInt(14, 0)

            clickable = attributeSet.getBoolean(2, false)

            focusable = attributeSet.getBoolean(1, true)

            // The default of 1 keeps the field single-line; only values above 1 switch initViews
            // to multi-line.
            minLines = attributeSet.getInt(12, 1)

            fontResId = attributeSet.getResourceId(6, 0)

            inputType = attributeSet.getInt(5, 0)
        } finally {
            attributeSet.recycle()
        }
    }

    /**
     * Shows maxLength when the field is empty and maxLength minus the current length otherwise,
     * e.g. 50 with 12 characters gives 38. The filter blocks only new input, so with a limit of 10
     * and 15 characters the text stays and the counter shows -5.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength

        if (this::counterView.isInitialized) {
            if (this::editText.isInitialized && (editText.text == null || editText.text.length == 0)) {
                counterView.text = this.maxLength.toString()
            } else if (this::editText.isInitialized) {
                counterView.text = (this.maxLength - editText.text.length).toString()
            }
        }

        if (this::editText.isInitialized) {
            // Assigning a new array replaces any other input filters already on the field.
            editText.filters = arrayOf(InputFilter.LengthFilter(this.maxLength))
        }

        // Right padding becomes the 12sdp dimension plus the drawn width of the counter text, so
        // typed text stays clear of the counter as its width changes.
        if (this::counterView.isInitialized && this::editText.isInitialized) {
            var padding =
                context.resources.getDimension(R.dimen._12sdp).toInt().toFloat() + counterView.paint.measureText(
                    counterView.text.toString()
                )
            editText.setPadding(editText.paddingLeft, editText.paddingTop, padding.toInt(), editText.paddingBottom)
        }
    }

    fun initViews() {
        editText = EditText(context)
        counterView = TextView(context)
        counterView.id = View.generateViewId()
        editText.id = View.generateViewId()

        // Runs after both children exist, because it skips any view not yet set; the hint colour
        // it applies is overwritten a few lines below.
        setFontColor()

        val editParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        editParams.addRule(CENTER_VERTICAL)
        editText.layoutParams = editParams
        if (textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        editText.hint = hint
        editText.background = null
        editText.setHintTextColor(ThemeColors.getColor(context, hintTextColor, 60))
        editText.gravity = gravity
        counterView.text = AppUtils.formatCount(maxLength)

        val counterParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so this 30 is not scaled for screen density.
        counterParams.setMargins(0, 0, 30, 0)
        counterParams.addRule(ALIGN_PARENT_RIGHT)
        counterParams.addRule(CENTER_VERTICAL)
        counterView.layoutParams = counterParams
        counterView.gravity = gravity
        if (textSize > 0) {
            // The counter is drawn 2sp smaller than the input, and this is set before the padding
            // measurement so the measured width matches.
            counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2)
        }
        val editPadRegular = context.resources.getDimension(R.dimen._10sdp).toInt()
        // Reserves right-side room for the counter: the 12sdp dimension plus the pixel width of
        // the first counter text.
        var rightPadding =
            context.resources.getDimension(R.dimen._12sdp).toInt().toFloat() + counterView.paint.measureText(
                counterView.text.toString()
            )

        var topPad = context.resources.getDimension(R.dimen._10sdp).toInt()
        var bottomPad = context.resources.getDimension(R.dimen._10sdp).toInt()

        editText.setPadding(editPadRegular, topPad, rightPadding.toInt(), bottomPad)
        // Set TextChangeListener as the TextWatcher for the editText
        editText.addTextChangedListener(textWatcher)
        editText.isSingleLine = true
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.isClickable = clickable
        editText.isFocusable = focusable
        // In multi-line mode the counter moves from the vertical centre to the bottom edge and
        // gets the field's bottom padding.
        if (minLines > 1) {
            editText.isSingleLine = false
            editText.minLines = minLines
            counterParams.removeRule(CENTER_VERTICAL)
            counterParams.addRule(ALIGN_PARENT_BOTTOM)
            counterView.layoutParams = counterParams
            counterView.setPadding(0, 0, 0, bottomPad)
        }
        if (lines > 0) {
            editText.setLines(lines)
        }
        if (minHeight > 0) {
            editText.minHeight = minHeight
        }
        // Zero means no font attribute was given, so the default typeface stays.
        if (fontResId > 0) {
            editText.typeface = TypedValueCache.getFont(context, fontResId)
        }
        if (inputType != 0) {
            editText.inputType = inputType
        }
        if (drawablePadding > 0) {
            editText.compoundDrawablePadding = drawablePadding.toInt()
        }
        if (maxHeight > 0) {
            editText.maxHeight = maxHeight.toInt()
        }

        addView(editText)
        addView(counterView)
    }

    fun getEditTextView(): EditText? {
        return if (this::editText.isInitialized) editText else null
    }

    fun setEditTextView(editText: EditText) {
        this.editText = editText
        initViews()
    }

    /**
     * The result is trimmed, so its length can be shorter than the length the counter uses.
     */
    fun getText(): String {
        return if (this::editText.isInitialized) {
            editText.text.toString().trim()
        } else {
            ""
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            textChangeListener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            textChangeListener?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            // For example, maxLength 200 with 15 characters gives 185 remaining.
            remainingCount = maxLength - s.length

            counterView?.text = AppUtils.formatCount(remainingCount)
            textChangeListener?.afterTextChanged(s)
        }
    }

    /**
     * afterTextChanged is declared nullable, but the internal watcher always passes it a non-null
     * Editable.
     */
    interface TextChangeListener {
        fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        fun afterTextChanged(s: Editable?)
    }

    /**
     * Passes 3 to AppUtils.applyViewBackground on focus gain and 0 on loss, but only when the
     * focusable attribute field, not View.isFocusable, is true and the view has no background.
     */
    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int, previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (focusable && background == null) {
            if (gainFocus) {
                AppUtils.applyViewBackground(
                    context,
                    this,
                    3
                )
            } else {
                if (background == null) {
                    AppUtils.applyViewBackground(
                        context,
                        this,
                        0
                    )
                }
            }
        }
    }

    /**
     * The listener goes on the inner EditText, not on this layout, and is dropped if initViews has
     * not run yet.
     */
    fun setClickListener(onClickListener: OnClickListener) {
        if (this::editText.isInitialized) editText.setOnClickListener(onClickListener)

    }

    /**
     * Sets focusable-in-touch-mode to value and clickable to its opposite, and hides the counter
     * whatever value is passed; nothing here shows it again.
     */
    fun setDisable(value: Boolean) {
        if (this::editText.isInitialized) editText.isFocusableInTouchMode = value
        if (this::editText.isInitialized) editText.isClickable = !value
        if (this::counterView.isInitialized) counterView.visibility = View.GONE
    }

    /**
     * Applies hintTextColor to the text, counter and hint and restores the stored hint, so calling
     * it after setTextHintColor or setTextHint puts those values into effect.
     */
    fun setFontColor() {
        if (this::editText.isInitialized) editText.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    hintTextColor
                )
            )
        )
        if (this::editText.isInitialized) editText.setHintTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    hintTextColor, 50
                )
            )
        )
        if (this::editText.isInitialized) editText.hint = hint
        if (this::counterView.isInitialized) counterView.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    hintTextColor
                )
            )
        )
    }

    /**
     * Goes through the TextWatcher, so the counter and textChangeListener update as they would for
     * typed input.
     */
    fun setText(value: String) {
        if (this::editText.isInitialized && this::editText.isInitialized) {
            editText.setText(value)
        }
    }

    fun setTextChangeListeners(listener: TextChangeListener) {
        textChangeListener = listener
    }

    fun setTextHint(hint: String) {
        this.hint = hint
    }

    fun setTextHintColor(color: String) {
        hintTextColor = color
    }

    /**
     * Only stores the size; the views get it on the next initViews.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }
}
