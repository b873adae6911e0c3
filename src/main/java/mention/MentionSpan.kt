/*
 * A clickable span inside a MentionTextView. Its click does one of three things chosen by action,
 * and its colour follows the mention's disabled state and the view's compact setting.
 */
package mention

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.theme.views.MentionTextView
import theme.ThemeColors
import java.util.ArrayList

class MentionSpan(
    val action: Int,
    val textView: MentionTextView,
    val listener: MentionTextView.MentionInfo,
    val metaBlocks: ArrayList<MetaBlocksResponse>
) : ClickableSpan() {
    override fun onClick(p0: View) {

        // Action 0 reports the mention to the view's click listener. Action 1 passes metaBlocks
        // and the short text to setTotalText. Action 2 sets the short text back. Any other value
        // does nothing.
        when(action) {
            0 -> {
                textView.clickListener?.onMentionClick(listener)
            }
            1 -> {
                textView.setTotalText(metaBlocks,textView.shortText)
            }
            2 -> {
                textView.setText(textView.shortText)
            }
        }
    }

    /**
     * super is not called, so ClickableSpan's default underline and link colour are not applied. A
     * disabled mention uses the primary font colour with 60 as the extra argument. Otherwise,
     * compact views use the secondary font colour and all others use the accent colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (listener.disabled) {
            ds.color = ThemeColors.getColor(textView.context, textView.context.getString(R.string.PRIMARY_FONT_COLOR),60)
        }else {
            if (textView.compact) {
                ds.color =
                    ThemeColors.getColor(textView.context, textView.context.getString(R.string.SECONDARY_FONT_COLOR))
            } else{
            ds.color =
                ThemeColors.getColor(textView.context, textView.context.getString(R.string.ACCENT_COLOR))
            }
        }
    }
}
