/*
 * A themed text field for several tokens that sets its colours from style attributes, changes its
 * background with focus, and supports @-mentions. Typed text goes through MentionTextWatcher into
 * a PublishSubject. After a 300 ms debounce, handleTextChange takes the word after the '@' nearest
 * the cursor and passes it to the OnTagDetectListener. When a suggestion is picked,
 * MentionTokenizer inserts it as an accent-coloured "@name " span. Later, getMentionText compares
 * the final text with the keys in map to split it into TEXT and MENTION blocks, records context
 * labels in metaBlocksEntity, and then empties map.
 */
package com.torritra.theme.views

import app.util.AppUtils
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.widget.TextViewCompat
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R
import mention.MentionTextWatcher
import mention.TagSuggestionClickListener
import com.torritra.models.tagging.DataX
import com.torritra.models.session.Meta
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.theme.views.MentionTextView.TextTypes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import scheduling.SchedulerProvider
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.subjects.PublishSubject

class CustomThemeMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatMultiAutoCompleteTextView(context, attributeSet, defStyle) {

    /**
     * Read from the styleable in init. When true, init and onFocusChanged set the background
     * through AppUtils.applyViewBackground, using state 0 when unfocused and 3 when focused.
     */
    var focusListenerEnabled: Boolean = true
    var formattedOfString = "@%s "
    /**
     * Compiled on first read: the getter stores the pattern through the property, so later reads
     * reuse it. It matches '@' at the start of the text, after whitespace or after a period,
     * followed by letters, digits, underscores and spaces.
     */
    private var mentionPattern: Pattern? = null
        get() {
            if (field == null) mentionPattern =
                Pattern.compile("(?:^|\\s|$|[.])@[\\p{L}0-9_\\s]*")
            return field
        }
    private var onTagDetectListener: OnTagDetectListener? = null
    /**
     * Set by setTagDisable. handleTextChange checks it before doing any work.
     */
    private var tagDisabled: Boolean = false
    /**
     * Mention candidates keyed by the text they take up, with a trailing space, as getMentionText
     * compares them (e.g. "Ann Lee "). getMentionText clears it at the end, so it has to be filled
     * again before each call.
     */
    lateinit var map: ArrayMap<String, DataX>
    /**
     * Distinct context labels of the mentions found by the latest getMentionText. That method
     * clears it at the start, and addContextLabel fills it.
     */
    lateinit var metaBlocksEntity: MutableList<String>

    init {
        map = ArrayMap<String, DataX>()
        metaBlocksEntity= ArrayList<String>()
        LayoutInflater.from(context)
        // Colours arrive as strings for ThemeColors to resolve. The array is recycled right after
        // reading, so every value is copied out first.
        val typedArray = getContext().obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomThemeMultiAutoCompleteTextView,
            defStyle, 0
        )
        val backgroundColor = typedArray.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_multiAutoCompleteTextViewBackgroundColor)
        val textColor = typedArray.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_multiAutoCompleteTextViewColor)
        val cursorColor = typedArray.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_multiAutoCompleteTextViewCursorColor)
        val isCursorEnable = typedArray.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_multiAutoCompleteTextViewCursorEnable,true)
        focusListenerEnabled = typedArray.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_multiAutoCompleteTextViewFocusListenerEnabled,true)
        typedArray.recycle()

        // Each colour is applied only when its attribute is present and non-empty; otherwise the
        // inherited colours stay.
        if (!backgroundColor.isNullOrEmpty())
            setBackgroundColor(ThemeColors.getColor(context, backgroundColor, defaultColor = "#FFFFFF"))

        if (!textColor.isNullOrEmpty()) {
            setTextColor(
                ThemeColors.getColor(
                    context,
                    textColor,
                    defaultColor = "#000000"
                )
            )

            // Same colour source as the text, but with an extra argument of 60; the cursor below
            // uses 80.
            setHintTextColor(
                ThemeColors.getColor(
                    context,
                    textColor,
                    60,
                    "#000000"
                )
            )

            // The cursor is tinted only when a text colour is set and the cursor attribute allows
            // it (default true). cursorColor falls back to textColor.
            if (isCursorEnable) {
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(
                        ThemeColors.getColor(
                            context,
                            if (!cursorColor.isNullOrEmpty())
                                cursorColor
                            else
                                textColor,
                            80,
                            "#000000"
                        )
                    )
                )
                // textCursorDrawable exists from API 29. mutate gives this view its own drawable
                // state, so the tint does not spread to other views that share the drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    textCursorDrawable?.mutate()?.setTint(
                        ThemeColors.getColor(
                            context,
                            if (!cursorColor.isNullOrEmpty()) cursorColor else textColor,
                            80,
                            "#000000"
                        )
                    )
                }
            }

        }

        // Sets the starting background (state 0) only when focus styling is on.
        if (focusListenerEnabled) {
            AppUtils.applyViewBackground(
                context, this, 0
            )
        }

        // Text changes are debounced and handed to the tag detection on the main thread
        val queryProcessor = PublishSubject.create<Triple<String, Int, Int>>()
        addTextChangedListener(MentionTextWatcher(this, queryProcessor))
        // debounce drops events that arrive within 300 ms of a newer one, and distinctUntilChanged
        // skips identical triples. The result is delivered on the main thread because
        // handleTextChange reads selectionStart and the text's spans. handleTextChange treats the
        // second element as the cursor position.
        queryProcessor.debounce(
            300,
            TimeUnit.MILLISECONDS,
            SchedulerProvider.io
        ).distinctUntilChanged()
            .observeOn(SchedulerProvider.mainThread())
            .subscribe { handleTextChange(it) }
        // TagSuggestionClickListener receives suggestion taps. The tokenizer decides which part of
        // the text a chosen suggestion replaces.
        onItemClickListener = TagSuggestionClickListener(this)
        setTokenizer(MentionTokenizer())
    }


    /**
     * Defines a mention token as the text from the nearest '@' before the cursor up to the next
     * space.
     */
    inner class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            val length = text.length
            var i = cursor
            while (i < length) {
                if (text[i] == ' ') {
                    return i
                } else {
                    i++
                }
            }
            return length
        }

        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            if (i == 0) return 0
            while (i > 0) {
                val c = text[i - 1]
                if (c == '@') {
                    return i - 1
                } else {
                    i--
                }
            }
            return i
        }

        /**
         * Counts trailing spaces back first. The other branch wraps the text with
         * formattedOfString and colours it with the theme accent; handleTextChange looks for that
         * span to recognise finished mentions.
         */
        override fun terminateToken(text: CharSequence): CharSequence {
            var u = text.length
            while (u > 0 && text[u - 1] == ' ') {
                u--
            }
            return if (u > 0 && text[u - 1] == ' ') {
                text
            } else {
                val e = String.format(formattedOfString, text)
                val sp = SpannableString(e)
                sp.setSpan(
                    ForegroundColorSpan(
                        ThemeColors.getAccentColor(
                            context,
                            0
                        )
                    ),
                    0,
                    text.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp
            }
        }
    }

    fun setErrorBorder() {
        AppUtils.applyViewBackground(
            context, this, 2
        )
    }

    fun setFocusListener(enabled: Boolean) {
        this.focusListenerEnabled = enabled
    }

    fun setOnTagDetectListener(listener: OnTagDetectListener) {
        onTagDetectListener = listener
    }

    fun setTagDisable(p: Boolean) {
        tagDisabled = p
    }

    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focusListenerEnabled) {
            if (focused) {
                AppUtils.applyViewBackground(
                    context, this, 3
                )
            } else {
                AppUtils.applyViewBackground(
                    context, this, 0
                )
            }
        }
    }

    interface OnTagDetectListener {
        fun onTagDetected(tag: String)
    }

    private fun handleTextChange(triple: Triple<String, Int, Int>) {
        if (!tagDisabled) return
        if (triple.first.isNotEmpty()) {
            val startingIndex = when {
                // When the text ends at or before the cursor index, only the first triple.second
                // characters are kept.
                triple.first.length > triple.second -> {
                    triple.first.substring(
                        0, triple.second + 1
                    )
                }
                else -> {
                    triple.first.substring(0, triple.second)
                }
            }
            // Takes the last " @" in that prefix, the one nearest the cursor.
            var tagStartingIndex = startingIndex.lastIndexOf(" @")
            var endingIndex = startingIndex.indexOf(" ")
            endingIndex =
                startingIndex.lastIndexOf(" ", triple.second)
            var matched = startingIndex
            // Without " @", only a prefix starting with '@' counts, and the tag then starts at
            // index 0. Anything else ends the check.
            if (tagStartingIndex < 0) {
                matched =
                    if (startingIndex.isNotEmpty() && startingIndex.startsWith("@")) startingIndex
                else return
                tagStartingIndex = 0
            }
            if (tagStartingIndex >= 0) {
                try {
                    // The triple holds an earlier snapshot of the text, so selectionStart is
                    // capped at that snapshot's length.
                    val cursorEnd =
                        if (selectionStart > triple.first.length) triple.first.length else selectionStart
                    matched = triple.first.substring(tagStartingIndex, cursorEnd).trim()

                    // Looks for ForegroundColorSpans between the tag start and the cursor, such as
                    // the span terminateToken adds.
                    val start = getText().getSpans(
                        tagStartingIndex,
                        cursorEnd,
                        ForegroundColorSpan::class.java
                    )

                    // an already completed mention is not searched again
                    if (start.isNotEmpty()) return
                } catch (e: Exception) {
                    // If substring or getSpans throws, the exception is recorded, and matching
                    // goes on with whatever matched held before.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                val matcher = mentionPattern?.matcher(matched)
                // Every '@' is then removed. An empty result, such as from a lone "@", reports
                // nothing.
                if (matcher?.find() == true || matched.startsWith("@")) {
                    matched = matched.replace("@", "").trim()

                    if (matched.isNotEmpty()) onTagDetectListener?.onTagDetected(matched)
                }
            }
        }
    }

    /**
     * Chooses a label for the map entry keyed by builder's text: "BOOTH" for context V_BOOTH, the
     * subContext for PEOPLE, and the context otherwise. It adds the label only if it is not
     * already present. A missing entry or null field becomes the string "null", which is added
     * like any other label.
     */
    fun addContextLabel(
        map: ArrayMap<String, DataX>,
        builder: StringBuilder,
        metaBlocksEntity: MutableList<String>
    ){

        if (metaBlocksEntity.contains(when (map[builder.toString()]?.context.toString()) { "V_BOOTH" -> "BOOTH"; "PEOPLE" -> map[builder.toString()]?.subContext.toString(); else -> map[builder.toString()]?.context.toString() }))
            return
        when {
            map[builder.toString()]?.context.toString() == "V_BOOTH" -> {
                metaBlocksEntity.add("BOOTH")
            }
            map[builder.toString()]?.context.toString() == "PEOPLE" -> {
                metaBlocksEntity.add(map[builder.toString()]?.subContext.toString())
            }
            else -> {
                metaBlocksEntity.add(map[builder.toString()]?.context.toString())
            }
        }
    }

     /**
      * Walks the space-separated words, gathering them in innerBuilder while some key starts with
      * the gathered text. When the run stops matching or the text ends, a run equal to a key
      * becomes a MENTION and anything else joins builder as TEXT. Pending text is flushed before
      * each mention, so blocks keep the text's order. Example: with key "Ann Lee " and text "hi
      * Ann Lee ok", the result is TEXT "hi ", MENTION "Ann Lee  ", TEXT "ok ".
      */
     fun getMentionText(): List<MetaBlocks> {
        val builder = StringBuilder()
        val innerBuilder = StringBuilder()
        val mesosphere = ArrayList<MetaBlocks>()
        metaBlocksEntity.clear()
        val items = this.text.toString().trim().split(" ")
        var i = 0
        while (i <= items.size - 1) {
            // This is a prefix test, so the word "Ann" already matches the key "Ann Lee ".
            val searchedMap =
                map.filterKeys { key: String -> key.startsWith("$innerBuilder${items[i]}") }

            if (searchedMap.isNotEmpty()) {

                innerBuilder.append("${items[i]} ")

                // At the last word the collected words are emitted as a mention when they form a
                // key, and as text otherwise.
                if (i >= items.size - 1 && !map.containsKey(innerBuilder.toString())) {
                    builder.append(innerBuilder)
                    innerBuilder.clear()
                    mesosphere.add(MetaBlocks(TextTypes.TEXT.name, builder.toString(), meta = Meta()))
                    builder.clear()
                } else if (i >= items.size - 1) {

                    if (builder.isNotEmpty()) {

                        mesosphere.add(
                            MetaBlocks(
                                TextTypes.TEXT.name,
                                builder.toString(),
                                meta = Meta()
                            )
                        )
                        builder.clear()
                    }

                    // The mention text adds one more space after innerBuilder's own. isActive and
                    // the Meta fields come from the map entry.
                    mesosphere.add(
                        MetaBlocks(
                            TextTypes.MENTION.name,
                            "$innerBuilder ",
                            map[innerBuilder.toString()]?.isActive,
                            Meta(
                                context = map[innerBuilder.toString()]?.context,
                                contextId = map[innerBuilder.toString()]?.contextId,
                                subContext = map[innerBuilder.toString()]?.subContext
                            )
                        )
                    )
                    addContextLabel(map = map,innerBuilder,metaBlocksEntity)
                    innerBuilder.clear()
                }
            } else {
                // innerBuilder already ends with a space. The key is rebuilt with exactly one
                // trailing space before the lookup.
                val innerBuilderKey = innerBuilder.toString().trim()+" "
                if (innerBuilder.isNotEmpty() && map.containsKey(innerBuilderKey.trim().toString()+" ")
                ) {
                    if (builder.isNotEmpty()) {
                        mesosphere.add(
                            MetaBlocks(
                                TextTypes.TEXT.name,
                                builder.toString(),
                                meta = Meta()
                            )
                        )
                        builder.clear()
                    }

                    mesosphere.add(
                        MetaBlocks(
                            TextTypes.MENTION.name,
                            "$innerBuilder ",
                            map[innerBuilderKey]?.isActive,
                            Meta(
                                context = map[innerBuilderKey]?.context,
                                contextId = map[innerBuilderKey]?.contextId,
                                subContext = map[innerBuilderKey]?.subContext
                            )
                        )
                    )
                    addContextLabel(map = map,innerBuilder,metaBlocksEntity)
                    innerBuilder.clear()

                    // The current word ended the previous run but may start a new mention, so it
                    // is tested against the keys again.
                    val sameTagName =
                        map.filterKeys { key: String -> "$innerBuilder${items[i]}".trim().isNotEmpty() && key.startsWith("$innerBuilder${items[i]}") }

                    if (sameTagName.isNotEmpty()) {
                        innerBuilder.append("${items[i]} ")
                    } else {
                        builder.append("${items[i]} ")
                        if (i >= items.size - 1) {
                            mesosphere.add(
                                MetaBlocks(
                                    TextTypes.TEXT.name,
                                    builder.toString(),
                                    meta = Meta()
                                )
                            )
                            builder.clear()
                        }
                    }
                }else if (innerBuilder.isNotEmpty()) {
                    // A run that stopped matching without being a key moves to the text. Because i
                    // is not advanced, continue handles the same word again with innerBuilder
                    // empty.
                    builder.append("$innerBuilder ")
                    innerBuilder.clear()
                    continue
                }else{
                    // A plain word. At the last word, all pending text is flushed as one TEXT
                    // block.
                    builder.append("${items[i]} ")
                    if (i >= items.size - 1 ) {
                        mesosphere.add(
                            MetaBlocks(
                                TextTypes.TEXT.name,
                                builder.toString(),
                                meta = Meta()
                            )
                        )
                        builder.clear()
                    }
                }
            }
            i += 1
        }
        // Because map is emptied here, a second call without refilling it returns a single TEXT
        // block.
        map.clear()
        return mesosphere
    }
    companion object {
        const val DEFAULT_STATE =0

        /** The text-change handling for a callback holding the view (CallbackDispatcher case 12). */
        @JvmStatic
        fun handleTextEvent(view: CustomThemeMultiAutoCompleteTextView, triple: Triple<*, *, *>) {
            // The cast is unchecked, so a triple whose elements are not String, Int, Int fails
            // only where handleTextChange uses them.
            @Suppress("UNCHECKED_CAST")
            view.handleTextChange(triple as Triple<String, Int, Int>)
        }
    }
}
