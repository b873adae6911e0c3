/*
 * Renders a message built from typed blocks as clickable text, themed from styled attributes
 * during construction. setMentionText turns a list of blocks into spanned text. When read-more is
 * enabled and the message is longer than charLimit, it shows a truncated shortText that ends in a
 * read-more block. setTotalText later builds and caches fullText, whose mention and read-less
 * parts carry a TextActionSpan so that taps switch between builders or reach clickListener.
 * setMentionText replaces both builders, so each new message gets its own expanded text when
 * setTotalText next runs.
 */
package com.torritra.theme.views

import app.util.AppUtils
import app.util.ThemePrefs
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import styles.ThemeStyleables
import theme.ThemeColors
import mention.MentionSpan
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.MetaResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.cover.AppEnvironmentConfig
import java.util.Locale

class MentionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The view's own copy of the last blocks passed to setMentionText. Because the blocks are
     * copied in, the read-more block appended to this list does not reach the caller's list.
     */
    private lateinit var mentions: ArrayList<MetaBlocksResponse>

    /**
     * TextActionSpan calls this for action code 0; with no listener set, mention taps do nothing.
     */
    var clickListener: MentionClickListener? = null

    /**
     * Cache of the expanded text. setMentionText empties it, setTotalText fills it, and
     * setTotalText reuses it for as long as it is non-empty.
     */
    lateinit var fullText: SpannableStringBuilder

    /**
     * Truncated text shown in read-more mode; setReadLessText switches the view back to it.
     */
    lateinit var shortText: SpannableStringBuilder

    /**
     * Set by setMentionText; TextActionSpan reads it to draw spans in the secondary font colour.
     */
    var compact = false

    /**
     * Character budget for shortText; the reset at the end of init sets the value in effect.
     */
    var charLimit: Int = 30

    /**
     * Read from the styled attributes; setMentionText truncates only when this is true.
     */
    private var readMoreEnabled: Boolean = false

    init {
        // A link movement method is needed for clickable and URL spans to react to taps.
        movementMethod = LinkMovementMethod.getInstance()

        val typedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.MentionTextView,
            defStyleAttr, 0
        )

        // Attribute values are read by index from the styleable array, and every read must happen
        // before the recycle call below.
        val backgroundColorAttr =
            typedArray.getString(0)
        val textColorAttr = typedArray.getString(8)
        val textColorAlpha = typedArray.getInt(10, 0)
        val circleColorAlpha = typedArray.getInt(1, 30)
        charLimit = typedArray.getInt(3, 30)
        readMoreEnabled =
            typedArray.getBoolean(7, false)
        val repeatGradient = typedArray.getString(11)
        val roundCorners = typedArray.getBoolean(9, false)
        val cornerRadius = typedArray.getDimension(2, resources.getDimension(R.dimen._500sdp))
        val enableStateColors = typedArray.getBoolean(15, false)
        val backgroundBoolean = typedArray.getBoolean(14, false)
        val endColorAttr = typedArray.getString(12)
        val hintColorAttr =
            typedArray.getString(4)

        val linkColorAttr =
            typedArray.getString(17)


        val selectedColor =
            typedArray.getString(13)
        val notSelectedColor =
            typedArray.getString(16)

        val enableAutoLink = typedArray.getBoolean(5, false)

        // Kept on the view as a tag so other code can read it; nothing in this class reads it.
        this.setTag(R.id.TV_ENABLE_AUTO_LINK, enableAutoLink)

        typedArray.recycle()

        // An existing background, such as one from the layout, is mutated first so that
        // recolouring it does not change other views sharing the same drawable state.
        // backgroundColorAttr is used only when there is no background.
        if (background != null) {
            background.mutate()
            val color = ThemeColors.getColor(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            // Only shape, gradient and plain colour drawables are recoloured; any other drawable
            // keeps its own colours.
            when (val background = background) {
                is ShapeDrawable -> {
                    background.paint.color = color
                }
                is GradientDrawable -> {
                    background.setColor(color)
                }
                is ColorDrawable -> {
                    background.color = color
                }
            }

        } else if (!backgroundColorAttr.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(
                    context,
                    backgroundColorAttr,
                    defaultColor = "#FFFFFF"
                )
            )
        }

        if (!textColorAttr.isNullOrEmpty()) {
            // The hint uses the same colour at 60 opacity. Compound drawables are tinted with the
            // hint colour attribute when it is set, or with the text colour otherwise.
            setTextColor(ThemeColors.getColor(context, textColorAttr, textColorAlpha))
            setHintTextColor(
                ThemeColors.getColor(
                    context,
                    textColorAttr,
                    opacity = 60,
                    defaultColor = "#000000"
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.getColor(
                        context, hintColorAttr?.takeIf { it.isNotEmpty() } ?: textColorAttr,
                        defaultColor = "#000000"
                    )
                )
            )
        }
        if (!linkColorAttr.isNullOrEmpty()) {
            setLinkTextColor(ThemeColors.getColor(context, linkColorAttr))
        }
        // ColorStateList uses the first entry whose states match, so a selected view always gets
        // selectedColor. If either colour attribute is missing, the default text colour replaces
        // any colour set above.
        if (enableStateColors) {
            if (!selectedColor.isNullOrEmpty() && !notSelectedColor.isNullOrEmpty()) {
                val selectedColor =
                    ThemeColors.getColor(context, selectedColor)
                val notSelectedColor =
                    ThemeColors.getColor(context, notSelectedColor, opacity = 40)
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_empty),
                    intArrayOf(-android.R.attr.state_checked)
                )

                val colors = intArrayOf(
                    selectedColor,
                    notSelectedColor,
                    ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), opacity = 90)
                )
                val colorStateList = ColorStateList(states, colors)
                setTextColor(colorStateList)
            } else {
                setTextColor(AppUtils.getDefaultTextColor(context))
            }
        }

        // Replaces whatever background the steps above produced. The fill falls back to the
        // primary colour and the border to the primary font colour when their attributes are
        // empty.
        if (roundCorners) {
            val backgroundColor = ThemeColors.getColor(
                context,
                backgroundColorAttr?.takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.PRIMARY_COLOR),
                opacity = textColorAlpha
            )
            val gradientColor = ThemeColors.getColor(
                context,
                endColorAttr?.takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.PRIMARY_FONT_COLOR),
                opacity = circleColorAlpha
            )
            // Rounded rectangle filled with the background colour and a one-pixel border
            val roundedBackground = GradientDrawable()
            roundedBackground.setColor(backgroundColor)
            roundedBackground.cornerRadius = cornerRadius
            roundedBackground.setStroke(1, gradientColor)
            roundedBackground.shape = GradientDrawable.RECTANGLE
            background = roundedBackground
        }

        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        // Create the shared theme preferences on first use
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.prefs = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsSuffix,
                0
            )
        }
        // The locale is stored per event id, and "EN" is used when there is no value or no
        // preferences.
        val locale = ThemePrefs.instance?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
        textLocale = Locale(locale)

        // This replaces the limit read from the attributes, so after construction charLimit is 250
        // until a caller assigns it.
        charLimit = 250
        mentions = arrayListOf()
        fullText = SpannableStringBuilder()
        shortText = SpannableStringBuilder()
    }

    /**
     * Copies the blocks and records compact, then builds the displayed text. An empty list hands
     * the plain message to AppUtils.setTextWithReadMore. Otherwise every block is appended in
     * order to mentionTextBuilder, and in read-more mode also to shortText while room remains. The
     * message is only measured here; the shown text comes from the block contents.
     */
    fun setMentionText(
        mentionsResponse: ArrayList<MetaBlocksResponse>,
        message: String,
        compact: Boolean = false
    ) {
        this.compact = compact
        mentions.clear()
        mentions.addAll(mentionsResponse)
        if (mentionsResponse.isNullOrEmpty()) {
            AppUtils.setTextWithReadMore(
                context,
                message,
                this,
                charLimit,
                if (compact) ThemeColors.getSecondaryFontColor(context) else null
            )
        } else {
            val mentionsList: ArrayList<MetaBlocksResponse> = mentions
            val messageText: String = message
            val length = messageText.length
            // Example: with charLimit 250 and readMoreEnabled, a 300-character message turns
            // read-more mode on, but a 250-character one does not, because the test is strictly
            // greater.
            val isReadMore: Boolean = readMoreEnabled && length > this.charLimit
            val mentionTextBuilder = SpannableStringBuilder()
            // The fresh builders also empty fullText, so a later setTotalText rebuilds it for this
            // message instead of reusing the previous one.
            shortText = SpannableStringBuilder()
            fullText = SpannableStringBuilder()
            // The read-more block goes last in the view's own list. It is therefore processed
            // after all content blocks and, by the rule below, always lands in shortText.
            if (isReadMore) {
                mentionsList.add(
                    MetaBlocksResponse(
                        TextTypes.READ_MORE.name,
                        context.getString(R.string.READ_MORE_WITH_DOT)
                    )
                )
            }
            for (metaBlocksResponse in mentionsList) {
                if (metaBlocksResponse.type == TextTypes.MENTION.name || metaBlocksResponse.type == TextTypes.READ_MORE.name || metaBlocksResponse.type == TextTypes.READ_LESS.name) {
                    // These numbers are the action codes of TextActionSpan: 0 for a mention, 1 for
                    // read more, 2 for read less.
                    val textType = when (metaBlocksResponse.type) {
                        TextTypes.MENTION.name -> 0
                        TextTypes.READ_MORE.name -> 1
                        TextTypes.READ_LESS.name -> 2
                        else -> 3
                    }

                    // start and end are offsets in mentionTextBuilder taken before the append, so
                    // they cover the content without its trailing space. A null content counts as
                    // length 0.
                    val mentionInfo: MentionInfo = MentionInfo(
                        metaBlocksResponse.content ?: "",
                        mentionTextBuilder.length,
                        (mentionTextBuilder.length + (metaBlocksResponse.content?.length
                            ?: 0)),
                        textType,
                        metaBlocksResponse,
                        metaBlocksResponse.meta?.isDisable() ?: false
                    )

                    mentionTextBuilder.append(metaBlocksResponse.content + " ")

                    // Mention blocks join shortText whole, never cut, while it is under charLimit,
                    // so shortText can end past the limit. The read-more block is always added in
                    // read-more mode.
                    val inShortText = isReadMore && (shortText.length < charLimit || metaBlocksResponse.type == TextTypes.READ_MORE.name)
                    if (inShortText) {
                        shortText.append(metaBlocksResponse.content + " ")
                    }
                    // The same span goes on the full builder only outside read-more mode, and on
                    // shortText only when the block went into it.
                    val span = MentionSpan(textType, this, mentionInfo, mentionsList)
                    if (!isReadMore)
                        mentionTextBuilder.setSpan(
                            span,
                            mentionInfo.start,
                            mentionInfo.end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    if (inShortText) {
                        // The span excludes the trailing space: appending "Ann " to an empty
                        // shortText gives length 4 and a span from 0 to 3.
                        shortText.setSpan(
                            span,
                            shortText.length - 1 - (metaBlocksResponse.content?.length ?: 0),
                            shortText.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // Links are found in the block content alone so their offsets can be shifted
                    // onto the builders, where this content has just been appended at the end.
                    val text2 = SpannableString(metaBlocksResponse.content)
                    Linkify.addLinks(text2, Linkify.ALL)

                    val span = text2.getSpans(
                        0, text2.length,
                        URLSpan::class.java
                    )
                    Linkify.addLinks(mentionTextBuilder, Linkify.ALL)
                    mentionTextBuilder.append(metaBlocksResponse.content)

                    val shortStart = shortText.length
                    if (isReadMore) {
                        Linkify.addLinks(shortText, Linkify.ALL)
                        // Text blocks fill shortText up to exactly charLimit. At 240 characters
                        // with a limit of 250, a 30-character block is cut to its first 10. Once
                        // shortText reaches the limit, later text blocks are left out.
                        if (shortText.length < charLimit) {
                            if (shortText.length + (metaBlocksResponse.content?.length
                                    ?: 0) < charLimit
                            ) {
                                shortText.append(metaBlocksResponse.content)
                            } else if (charLimit - shortText.length < (metaBlocksResponse.content?.length ?: 0)) {
                                val text =
                                    metaBlocksResponse.content?.substring(
                                        0,
                                        charLimit - shortText.length
                                    )
                                shortText.append(text)
                            } else shortText.append(metaBlocksResponse.content)
                        }
                    }
                    // Each link is placed at the builder length minus the content length plus its
                    // offset in the content. In shortText, the end is clamped to the text kept, so
                    // a link cut by truncation covers only its visible part, and a link wholly
                    // past the cut is skipped.
                    for (url in span) {
                        try {
                            mentionTextBuilder.setSpan(
                                url, mentionTextBuilder.length - text2.length + text2.getSpanStart(url),
                                mentionTextBuilder.length - text2.length + text2.getSpanEnd(url), 0
                            )

                            if (isReadMore) {
                                val shortEnd = minOf(shortStart + text2.getSpanEnd(url), shortText.length)
                                if (shortStart + text2.getSpanStart(url) < shortEnd) {
                                    shortText.setSpan(
                                        url,
                                        shortStart + text2.getSpanStart(url),
                                        shortEnd,
                                        0
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // A failing offset drops only that link: the error is printed and
                            // reported to Crashlytics, and the loop goes on.
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
            // In read-more mode, mentionTextBuilder carries no mention spans and is not kept; only
            // shortText is shown.
            if (isReadMore) {
                text = shortText
            } else {
                text = mentionTextBuilder
            }
        }
    }

    fun setOnMentionClickListener(mentionClickListener: MentionClickListener) {
        this.clickListener = mentionClickListener
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    /**
     * Shows the cached fullText if there is one; otherwise builds it from the given blocks and
     * shows it. The read-less block is appended to the caller's list itself, and read-more blocks
     * are skipped. Each mention and the read-less block get a TextActionSpan holding readMoreText,
     * which a read-less tap shows again.
     */
    fun setTotalText(
        mentionsResponse: ArrayList<MetaBlocksResponse>,
        readMoreText: SpannableStringBuilder
    ) {
        if (fullText.isNotEmpty()) {
            text = fullText
        } else {
            mentionsResponse.add(
                MetaBlocksResponse(
                    TextTypes.READ_LESS.name,
                    context.getString(R.string.READ_LESS)
                )
            )
            for (metaBlocksResponse in mentionsResponse) {
                if (metaBlocksResponse.type == TextTypes.MENTION.name || metaBlocksResponse.type == TextTypes.READ_LESS.name) {
                    val textType = when (metaBlocksResponse.type) {
                        TextTypes.MENTION.name -> 0
                        TextTypes.READ_MORE.name -> 1
                        TextTypes.READ_LESS.name -> 2
                        else -> 3
                    }

                    val mentionInfo: MentionInfo = MentionInfo(
                        metaBlocksResponse.content ?: "",
                        fullText.length,
                        (fullText.length + (metaBlocksResponse.content?.length
                            ?: 0)),
                        textType,
                        metaBlocksResponse,
                        metaBlocksResponse.meta?.isDisable() ?: false
                    )
                    // Content is trimmed and followed by one space, so each span ends just after
                    // that space.
                    fullText.append(metaBlocksResponse.content?.trim().toString() + " ")

                    val span = TextActionSpan(textType, this, readMoreText, mentionInfo)

                    // Example: fullText "Hi " plus the mention "Ann" becomes "Hi Ann ", length 7.
                    // The trimmed length 6 minus 3 gives start 3, so the span runs from 3 to 7 and
                    // includes the trailing space.
                    fullText.setSpan(
                        span,
                        fullText.trim().length - (metaBlocksResponse.content?.trim()
                            ?.length ?: 0),
                        fullText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (metaBlocksResponse.type != TextTypes.READ_MORE.name) {
                    val text2 = SpannableString(metaBlocksResponse.content)
                    Linkify.addLinks(text2, Linkify.ALL)

                    val span = text2.getSpans(
                        0, metaBlocksResponse.content?.length ?: 0,
                        URLSpan::class.java
                    )
                    Linkify.addLinks(fullText, Linkify.ALL)
                    fullText.append(metaBlocksResponse.content)

                    // Uses the same shift as setMentionText: each link lands at its own offset
                    // within the content just appended.
                    for (url in span) {
                        fullText.setSpan(
                            url,
                            fullText.length - text2.length + text2.getSpanStart(url),
                            fullText.length - text2.length + text2.getSpanEnd(url),
                            0
                        )
                    }
                }
            }
            text = fullText
        }
    }

    fun setReadLessText() {
        // Does nothing until a read-more text has been built, because shortText starts empty.
        if (shortText != null && !shortText!!.isEmpty())
            text = shortText
    }

    /**
     * Blocks are matched to these by name and turned into codes 0 to 3. The secondary MentionInfo
     * constructor uses MENTION.ordinal, which is 0.
     */
    enum class TextTypes {
        MENTION, READ_MORE, READ_LESS, TEXT
    }

    fun interface MentionClickListener {
        fun onMentionClick(mentionInfo: MentionInfo)
    }

    /**
     * Describes one clickable block: its text, its offsets in the builder it was made for, its
     * action code and the block itself. disabled comes from the block's meta and changes the span
     * colour in TextActionSpan.
     */
    class MentionInfo(
        val content: String,
        val start: Int,
        val end: Int,
        val type: Int,
        var response: MetaBlocksResponse,
        var disabled: Boolean
    ) {
        /**
         * A mention of a person built from a profile tap: type is the entity type the hover request
         * asks for and source the block type, so the click handler reads it like a text mention.
         */
        constructor(id: String, firstName: String, lastName: String, type: String, source: String) : this(
            "$firstName $lastName".trim(), 0, 0, TextTypes.MENTION.ordinal,
            MetaBlocksResponse(source, "$firstName $lastName".trim(), MetaResponse(type, id)), false
        )
    }

    companion object {
        /** Entity type of a person, as the hover request and EntityHoverHandler name it. */
        const val PROFILE = "PEOPLE"
    }
}
