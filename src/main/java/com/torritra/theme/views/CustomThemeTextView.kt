/*
 * Gives a text view theme-driven colours, backgrounds and link handling. Construction reads a set
 * of key strings, opacities and flags from XML attributes and resolves each colour key through
 * ThemeColors. Later steps override earlier ones: the state-list text colour replaces the plain
 * text colour, and a ring drawable replaces any background. It then sets the text locale from a
 * shared preferences holder keyed by the current event id. The auto-link flag is stored as a view
 * tag, and setText reads it back on every call to decide whether to parse the text as HTML and
 * linkify it.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import app.util.RoundedDrawableFactory
import androidx.core.widget.TextViewCompat
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import app.cover.AppEnvironmentConfig
import app.util4.LocaleKeyResolver
import mention.MentionTagHandler
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import styles.ThemeStyleables
import theme.ThemeColors
import app.util.AppUtils
import app.util.LinkClickMovementMethod
import app.util.ThemePrefs
import java.util.Locale

class CustomThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These are positions in ThemeStyleables.CustomThemeTextView and must follow its order. Index
     * 13 is read directly as the colour for the second state of the pressed colour list.
     */
    companion object {
        private const val ATTR_BACKGROUND_COLOR = 0
        private const val ATTR_RING_OPACITY = 1
        private const val ATTR_RING_SIZE = 2
        private const val ATTR_DRAWABLE_TINT_COLOR = 3
        private const val ATTR_ENABLE_AUTO_LINK = 4
        private const val ATTR_TEXT_COLOR = 5
        private const val ATTR_ENABLE_RING = 6
        private const val ATTR_COLOR_OPACITY = 7
        private const val ATTR_RING_COLOR = 9
        private const val ATTR_PRESSED_NOT_PRESSED_TEXT_COLOR = 10
        private const val ATTR_ENABLE_PRESSED = 12
        private const val ATTR_LINK_TEXT_COLOR = 14
    }

    init {
        LayoutInflater.from(context)

        // This accent link colour is a baseline that a link colour key read further down can
        // replace.
        setLinkTextColor(ThemeColors.getAccentColor(context, 0))

        val duplicateAttrs = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeTextView,
            defStyleAttr,
            0
        )
        val backgroundAttrKey = duplicateAttrs.getString(ATTR_BACKGROUND_COLOR)
        val textColorAttrKey = duplicateAttrs.getString(ATTR_TEXT_COLOR)
        val colorOpacity = duplicateAttrs.getInt(ATTR_COLOR_OPACITY, 0)
        // If the attribute is unset, the ring opacity defaults to 30 and the fill opacity above
        // defaults to 0.
        val ringOpacity = duplicateAttrs.getInt(ATTR_RING_OPACITY, 30)
        val ringColorAttrKey = duplicateAttrs.getString(ATTR_RING_COLOR)
        val shouldDrawRing = duplicateAttrs.getBoolean(ATTR_ENABLE_RING, false)
        val ringSize = duplicateAttrs.getDimension(
            ATTR_RING_SIZE,
            resources.getDimension(R.dimen._500sdp)
        )

        val enableStateLessDuplication = duplicateAttrs.getBoolean(
            ATTR_ENABLE_PRESSED, false
        )

        val autoLink = duplicateAttrs.getBoolean(
            ATTR_ENABLE_AUTO_LINK, false
        )

        duplicateAttrs.getBoolean(11, false)

        duplicateAttrs.getString(8)

        val drawableTintColorKey = duplicateAttrs.getString(
            ATTR_DRAWABLE_TINT_COLOR
        )

        val linkTextColorAttrKey = duplicateAttrs.getString(
            ATTR_LINK_TEXT_COLOR
        )

        val filledTextColorAttrKey = duplicateAttrs.getString(
            ATTR_PRESSED_NOT_PRESSED_TEXT_COLOR
        )

        val emptyTextColorAttrKey = duplicateAttrs.getString(13)

        // The flag is stored as a tag because setText runs outside this init block and has no
        // other way to read it.
        setTag(R.id.TV_ENABLE_AUTO_LINK, autoLink)
        duplicateAttrs.recycle()

        // When a background already exists from XML or a style, it is recoloured with the
        // PRIMARY_COLOR key, and the background attribute key is used only in the else branch.
        if (background != null) {
            getContext().let {
                val backgroundSolidColor = ThemeColors.getColor(
                    context = it,
                    colorInString = it.getString(R.string.PRIMARY_COLOR)
                )

                when (background) {
                    is ShapeDrawable -> {
                        val shapeDrawable = background as ShapeDrawable
                        shapeDrawable.paint.color = backgroundSolidColor
                    }
                    is GradientDrawable -> {
                        // mutate() gives this view its own drawable state, so recolouring does not
                        // change other views that share the same resource.
                        val gradientDrawable = background.mutate() as GradientDrawable
                        gradientDrawable.setColor(backgroundSolidColor)
                    }
                    is ColorDrawable -> {
                        val colorDrawable = background.mutate() as ColorDrawable
                        colorDrawable.color = backgroundSolidColor
                    }
                }
            }
        } else {
            if (!backgroundAttrKey.isNullOrEmpty()) {
                setBackgroundColor(
                    ThemeColors.getColor(
                        getContext(),
                        backgroundAttrKey,
                        defaultColor = "#FFFFFF"
                    )
                )
            }
        }

        if (!textColorAttrKey.isNullOrEmpty()) {
            setTextColor(ThemeColors.getColor(getContext(), textColorAttrKey, colorOpacity))
            // The hint uses the same key at opacity 60 with black as the fallback. The
            // compound-drawable tint uses the drawable tint key when it is set and otherwise falls
            // back to the text colour key.
            setHintTextColor(ThemeColors.getColor(getContext(), textColorAttrKey, 60, "#000000"))
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.getColor(
                        getContext(),
                        drawableTintColorKey?.takeIf { it.isNotEmpty() } ?: textColorAttrKey,
                        defaultColor = "#000000"
                    )
                )
            )
        }

        if (!linkTextColorAttrKey.isNullOrEmpty()) {
            setLinkTextColor(ThemeColors.getColor(getContext(), linkTextColorAttrKey))
        }

        // This colour list replaces the text colour set above. It is built only when both keys are
        // present; otherwise AppUtils supplies a default list.
        if (enableStateLessDuplication) {

            if (!filledTextColorAttrKey.isNullOrEmpty() && !emptyTextColorAttrKey.isNullOrEmpty()) {

                val filledColor = ThemeColors.getColor(
                    getContext(),
                    filledTextColorAttrKey
                )

                val emptyColor = ThemeColors.getColor(
                    getContext(),
                    emptyTextColorAttrKey, 40
                )

                // ColorStateList uses the first row that matches. A selected view therefore gets
                // filledColor even when other states also apply, and the accent colour at opacity
                // 90 applies only when neither earlier row matches.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_empty),
                    intArrayOf(-android.R.attr.state_checked)
                )

                val colors = intArrayOf(
                    filledColor,
                    emptyColor,
                    ThemeColors.getColor(
                        getContext(),
                        getContext().getString(R.string.ACCENT_COLOR),
                        90
                    )
                )

                val selectorTextColorStateList = ColorStateList(states, colors)
                setTextColor(selectorTextColorStateList)
            } else {
                setTextColor(AppUtils.getDefaultTextColorList(getContext()))
            }
        }

        // This replaces any background applied earlier. The fill falls back to PRIMARY_COLOR at
        // colorOpacity, and the ring falls back to PRIMARY_FONT_COLOR at ringOpacity.
        if (shouldDrawRing) {
            setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        getContext(),
                        backgroundAttrKey?.takeIf { it.isNotEmpty() }
                            ?: getContext().getString(R.string.PRIMARY_COLOR),
                        colorOpacity
                    ),
                    ringSize,
                    1,
                    ThemeColors.getColor(
                        getContext(),
                        ringColorAttrKey?.takeIf { it.isNotEmpty() }
                            ?: getContext().getString(R.string.PRIMARY_FONT_COLOR),
                        ringOpacity
                    ),
                    0
                )
            )
        }

        val currentEventId = AppEnvironmentConfig.getEventId()
        // This local name shadows the constructor's context, so the preferences below are built
        // from the application context.
        val context = TorritraApplicationClass.getAppContext()

        // Sets up the shared theme preferences on first use
        if (ThemePrefs.instance == null) {
            // The instance is created lazily and shared by every instance of this view. Its
            // preferences key is built from "TORRITRA_APP_", followed by the TORRITRA_THEME string
            // joined with '_', and is combined with Store.prefsSuffix.
            ThemePrefs.instance = ThemePrefs()
            val newPrefs = ThemePrefs.instance
            if (newPrefs != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                newPrefs.preferences = PrefKeyBuilder.build(builder, Store.prefsSuffix, context, 0)
            }
        }

        val prefs = ThemePrefs.instance
        // The locale code is resolved from the event id with the "LOCALE_BY_EVENT_" prefix,
        // passing "EN" along. If no preferences holder exists, "EN" is used directly.
        val localeCode = if (prefs != null) {
            LocaleKeyResolver.resolveKey(currentEventId, "LOCALE_BY_EVENT_", prefs, "EN")
        } else {
            "EN"
        }
        this.textLocale = Locale(localeCode)
    }

    /**
     * The superclass constructor can call this before init has stored the tag. In that case the
     * cast yields null and auto-link counts as off. Either way the text is stored as SPANNABLE.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val autoLink = getTag(R.id.TV_ENABLE_AUTO_LINK) as? Boolean ?: false
        if (!autoLink) {
            super.setText(text, BufferType.SPANNABLE)
            return
        }
        // Null text becomes an empty string. The movement method is set so the spans below respond
        // to clicks.
        val stringText = text?.toString() ?: ""
        movementMethod = LinkClickMovementMethod()
        val formatedText = Html.fromHtml(stringText, null, MentionTagHandler())
        // The URLSpans created by the HTML parser are collected before linkifying, because
        // Linkify.addLinks removes existing URLSpans from the text it processes. The loop then
        // reattaches them at their original start and end offsets.
        val spans = formatedText.getSpans(0, formatedText.length, URLSpan::class.java)
        val spannable = SpannableString(formatedText)
        Linkify.addLinks(spannable, Linkify.ALL)
        for (span in spans) {
            val start = formatedText.getSpanStart(span)
            val end = formatedText.getSpanEnd(span)
            spannable.setSpan(span, start, end, 0)
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    /**
     * The tint is applied as a single colour to every compound drawable and replaces the tint set
     * during init.
     */
    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }
}
