/*
 * Clickable span that MentionTextView.setTotalText attaches, performing one action per code. Code
 * 0 reports a mention to the view's listener, code 1 shows the view's full text, and code 2 shows
 * the builder it was given. Its colour is chosen on each draw from the block's disabled flag and
 * the view's compact setting.
 */
package com.torritra.theme.views

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R

class TextActionSpan(
    private val action: Int,
    private val view: MentionTextView,
    private val builder: SpannableStringBuilder,
    private val info: MentionTextView.MentionInfo
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Code 3, or any other code, does nothing on click.
        when (action) {
            0 -> {
                view.clickListener?.onMentionClick(info)
            }
            1 -> {
                view.text = view.fullText
            }
            2 -> {
                view.text = builder
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Disabled takes priority over compact. A disabled block is drawn in the primary font
        // colour at 60 opacity; otherwise compact uses the secondary font colour, and everything
        // else uses the accent colour.
        if (info.disabled) ds.color =
            ThemeColors.getColor(
                view.context, view.context.getString(R.string.PRIMARY_FONT_COLOR),
                opacity = 60
            )
        else if (view.compact) ds.color =
            ThemeColors.getColor(
                view.context,
                view.context.getString(R.string.SECONDARY_FONT_COLOR)
            )
        else {
            ds.color =
                ThemeColors.getColor(
                    view.context,
                    view.context.getString(R.string.ACCENT_COLOR)
                )
        }
    }
}
