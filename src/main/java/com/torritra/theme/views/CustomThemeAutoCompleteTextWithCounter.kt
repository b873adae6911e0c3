/*
 * Wraps a CustomThemeMultiAutoCompleteTextView in a RelativeLayout and overlays a TextView, pinned
 * to the right edge, that shows how many characters remain before maxLength. The attribute
 * constructor reads styled attributes into fields, then initViews builds both children from those
 * fields. The one-argument constructor builds no children, so editText and counterView stay null
 * until setEditTextView runs initViews. The textWatcher attached in initViews recomputes the
 * counter on each edit and then forwards every callback to the optional TextChangeListener.
 * setTextSize, setTextHint and setTextHintColor only store fields, which reach the views at the
 * next initViews or setFontColor call.
 */
package com.torritra.theme.views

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
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.AppUtils
import app.res.TypedValueCache
import styles.ThemeStyleables
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class CustomThemeAutoCompleteTextWithCounter : RelativeLayout {

    // CUSTOM PROPERTIES
    private var fontColor: String = "#172DE3"
    /**
     * Empty when the attribute is absent; it is applied to editText in initViews and again in
     * setFontColor.
     */
    private var hint: String = ""
    /**
     * A value of 0 or less leaves the field's and counter's default sizes untouched, because
     * initViews applies it only when positive.
     */
    private var textSize: Float = 0f
    /**
     * Holds maxLength minus the current text length, recomputed in afterTextChanged; it starts
     * equal to maxLength.
     */
    private var remainingCount : Int =200
    /**
     * Serves both as the LengthFilter cap on input and as the base that the counter counts down
     * from.
     */
    private var maxLength : Int =200

    /**
     * Applied to editText only when positive; the dimension is truncated to whole pixels.
     */
    private var maxHeight : Float=0f
    /**
     * A value above 1 makes the field multi-line and moves the counter from the vertical center to
     * the bottom.
     */
    private var minLines : Int =0
    var typefaceResId = 0
    var inputType = 0
    /**
     * lines and minHeight are applied to editText only when positive.
     */
    var lines = 0
    var minHeight = 0
    /**
     * Used as the gravity of both the field and the counter.
     */
    private var gravity = Gravity.START
    var compoundDrawablePadding = 0f
    /**
     * onFocusChanged swaps the layout background only while this is true.
     */
    var backgroundEnabled = true

    // VIEWS
    var editText: CustomThemeMultiAutoCompleteTextView? = null
    /**
     * Built in initViews; it stays null after the one-argument constructor until setEditTextView
     * is called.
     */
    private var counterView: TextView?= null

    // LISTENER
    private var textChangeListener: TextChangeListener? = null

    /**
     * super has already applied any XML background, so AppUtils is called with 0 only when none
     * was given.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (background == null) {
            AppUtils.applyViewBackground(context, this, 0)
        }
        // readAttributes must run first, because initViews reads every field it fills.
        readAttributes(context, attrs)
        initViews()
    }

    /**
     * Builds no child views, so text returns "" and the editText-based setters do nothing until
     * setEditTextView is called.
     */
    constructor(context: Context) : super(context) {
        if (background == null) {
            AppUtils.applyViewBackground(context, this, 0)
        }
    }
    /*
    * read custom attributes
    * */
    private fun readAttributes(context: Context?, attrs: AttributeSet) {
        // The numeric indexes below are positions in ThemeStyleables.CUSTOM_EDIT_TEXT; a null
        // context throws here.
        val typedArray = context!!.obtainStyledAttributes(
            attrs, ThemeStyleables.CUSTOM_EDIT_TEXT,
            0, 0
        )
        try {
            this.fontColor = typedArray.getString(8) ?: "#172DE3"
            this.hint =
                typedArray.getString(9) ?: ""
            this.textSize = typedArray.getFloat(
                13,
                14f
            )
            this.maxHeight = typedArray.getDimension(
                11,
                0f
            )
            // The default of 1 keeps the single-line layout, since only values above 1 switch to
            // multi-line.
            this.minLines = typedArray.getInt(
                12,
                1
            )
            this.typefaceResId =
                typedArray.getResourceId(6, 0)
            this.inputType = typedArray.getInt(5, 0)
            this.lines = typedArray.getInt(14, 0)
            this.textSize = typedArray.getFloat(
                13,
                14f
            )

            this.maxLength = typedArray.getInteger(7,200)
            // When absent, gravity falls back to Gravity.START, the same value as the field's
            // initializer.
            this.gravity =
                typedArray.getInteger(
                    0,
                    Gravity.START
                )
            this.compoundDrawablePadding =
                typedArray.getDimension(
                    4,
                    0f
                )
            // The dimension is converted to pixels and then truncated to Int.
            this.minHeight = typedArray.getDimension(
                3,
                0f
            ).toInt()
            typedArray.getBoolean(
                10,
                true
            )
            typedArray.getBoolean(
                2,
                false
            )
            this.backgroundEnabled = typedArray.getBoolean(
                1,
                true
            )



            // The counter starts full; for example, a maxLength of 150 gives 150 remaining before
            // any input.
            this.remainingCount = maxLength
        } finally {
            // Recycling sits in finally, so the TypedArray is returned even if one of the reads
            // throws.
            typedArray.recycle()
        }
    }

    /*
    * init views
    * */
    private fun initViews() {

        // A field passed in through setEditTextView is reused; a new one is created only when none
        // exists.
        if (editText == null) editText = CustomThemeMultiAutoCompleteTextView(context);
        editText?.setFocusListener(false)
        counterView = TextView(context)


        counterView!!.id = generateViewId()
        editText!!.id = generateViewId()
        // This runs after both children exist, so its null-safe calls reach the field and the
        // counter alike.
        setFontColor()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        editText!!.layoutParams = params

        if (textSize > 0) {
            editText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
        }

        editText!!.setHint(hint)
        // This overrides the alpha-50 hint color that setFontColor just set, so the hint ends at
        // alpha 60.
        editText!!.setHintTextColor(ThemeColors.getColor(context, fontColor, 60))
        editText!!.setGravity(gravity)
        editText!!.setTagDisable(true)
        editText?.setBackgroundColor( resources.getColor(R.color.color_transparent))


        // The counter first shows the full allowance, formatted by AppUtils.
        counterView!!.text = AppUtils.formatCount(maxLength)

        val params1 = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The 30 px right margin keeps the counter off the layout edge.
        params1.setMargins(0, 0, 30, 0)
        params1.addRule(ALIGN_PARENT_RIGHT)
        params1.addRule(CENTER_VERTICAL)
        counterView!!.layoutParams = params1
        counterView!!.gravity = gravity

        if (textSize > 0) {
            // The counter runs 2 sp smaller than the field; for example, a textSize of 14 gives
            // 12.
            counterView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize - 2)
        }

        // The right padding is _12sdp plus the measured width of the initial counter text, so
        // typed text stops before reaching the overlaid counter. For example, 36 px plus a 30
        // px-wide label gives 66 px of padding.
        editText!!.setPadding(
            context.resources.getDimension(R.dimen._10sdp).toInt(),
            context.resources.getDimension(R.dimen._10sdp).toInt(),
            (context.resources.getDimension(R.dimen._12sdp).toInt() +
                    counterView!!.paint.measureText(counterView!!.text.toString()))
                .toInt(),
            context.resources.getDimension(R.dimen._10sdp).toInt()
        )

        editText!!.addTextChangedListener(textWatcher)
        editText!!.isSingleLine = true
        // The LengthFilter rejects characters beyond maxLength, which keeps the typed length
        // within the counter's range.
        editText!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        editText!!.isClickable = true
        editText!!.isFocusable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.background = null
        editText!!.backgroundTintList = null


        // The multi-line branch pins the counter to the bottom and pads it by _10sdp, the same
        // value as the field's bottom padding.
        if (minLines > 1) {
            editText!!.isSingleLine = false
            editText!!.minLines = minLines
            params1.removeRule(CENTER_VERTICAL)
            params1.addRule(ALIGN_PARENT_BOTTOM)
            counterView!!.layoutParams = params1
            counterView!!.setPadding(
                0, 0, 0,
                context.resources.getDimension(R.dimen._10sdp).toInt()
            )
        }
        if (lines > 0) {
            editText!!.setLines(lines)
        }
        if (minHeight > 0) {
            editText!!.minHeight = minHeight
        }
        if (typefaceResId > 0) {
            editText!!.typeface = TypedValueCache.getTypeface(context, typefaceResId)
        }
        // An inputType of 0 keeps the field's default input type.
        if (inputType != 0) editText!!.inputType = inputType
        if (compoundDrawablePadding > 0) {
            editText!!.compoundDrawablePadding =
                compoundDrawablePadding.toInt()
        }
        if (maxHeight > 0) {
            editText!!.maxHeight = maxHeight.toInt()
        }
        // The field is added before the counter, so the counter draws on top of it.
        addView(editText)
        addView(counterView)
    }


    /*
    * get text input view
    * */
    fun getEditTextView(): CustomThemeMultiAutoCompleteTextView? {
        // Returns null until initViews has run.
        return editText
    }

    /*
    * set up text change listener
    * */
    fun setTextChangeListeners(listener: TextChangeListener) {
        this.textChangeListener = listener
    }

    /*
    * get text
    * */
    val text: String
        get() = if (editText != null) editText!!.text.toString().trim() else ""

    /*
    * set text
    * */
    fun setText(value: String) {
        // Setting text fires textWatcher, so the counter and listener update as they do for typed
        // input.
        editText?.setText(value)
    }

    /*
    * set font color
    * */
    fun setFontColor() {
        // Text and counter get fontColor at the default alpha, and the hint gets it at alpha 50.
        editText?.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    fontColor
                )
            )
        )
        editText?.setHintTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    fontColor,
                    50
                )
            )
        )
        editText?.setHint(hint)

        counterView?.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    fontColor
                )
            )
        )
    }

    /*
    * set text size
    * */
    fun setTextSize(size: Float) {
        // Only the field is stored; the size reaches the views the next time initViews runs, for
        // example through setEditTextView.
        this.textSize = size
    }

    /*
    * set text hint
    * */
    fun setTextHint(hint: String) {
        // Only the field is stored; it reaches the view through setFontColor or the next
        // initViews.
        this.hint = hint
    }

    /*
    * set text hint color
    * */
    fun setTextHintColor(color: String) {
        // Despite the name, this replaces fontColor, which colors the text, the hint and the
        // counter once setFontColor or initViews runs.
        this.fontColor = color
    }

    /*
    * text change listeners
    * */
    interface TextChangeListener {
        /**
         * Receives the same arguments as the TextWatcher callbacks that forward to it.
         */
        fun afterTextChanged(s: Editable?)
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }

    /*
    * text watcher
    * */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (textChangeListener != null) {
                textChangeListener!!.beforeTextChanged(s, start, count, after)
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (textChangeListener != null) {
                textChangeListener!!.onTextChanged(s, start, before, count)
            }
        }

        override fun afterTextChanged(s: Editable) {

            // For example, with a maxLength of 200 and 37 characters typed, the counter shows the
            // formatted value of 163.
            remainingCount = maxLength - s.length
            counterView?.text = AppUtils.formatCount(remainingCount)

            // The counter updates before the listener runs, so the listener already sees the new
            // count.
            if (textChangeListener != null) {
                textChangeListener!!.afterTextChanged(s)
            }
        }
    }

    /**
     * This reacts to focus on the layout itself, not on the inner field.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The swap runs only when backgroundEnabled is true and the layout has no background at
        // that moment. Gaining focus passes 3 to AppUtils, and losing focus passes 0.
        if (backgroundEnabled && background == null) {
            if (gainFocus) {
                AppUtils.applyViewBackground(context, this, 3)
            } else {
                if (background == null) {
                    AppUtils.applyViewBackground(context, this, 0)
                }
            }
        }
    }

    /*
    * set click listener
    * View.OnClickListener
    * */
    fun setClickListener(listener: View.OnClickListener) {
        // The listener goes on the inner field, not on the layout, and nothing happens while the
        // field is null.
        editText?.setOnClickListener(listener)
    }

    /*
    * disable text
    * */
    fun setDisable(disable: Boolean) {
        editText?.isFocusableInTouchMode = disable
        editText?.isClickable = !disable
        counterView?.visibility = View.GONE
    }

    /*
    * set edit text view
    * CustomThemeMultiAutoCompleteTextView
    * */
    fun setEditTextView(editText: CustomThemeMultiAutoCompleteTextView) {
        // The field and counter that an earlier initViews added make way for the supplied field.
        removeAllViews()
        // Because editText is now non-null, initViews reuses it and reapplies every stored field,
        // so earlier setter calls take effect here.
        this.editText = editText
        initViews()
    }

}
