package mention

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.StyleSpan
import org.xml.sax.XMLReader

/**
 * Html tag handler for the mention tags of a post or message: the text inside a mention tag is
 * shown in bold. Other unknown tags keep their text unstyled.
 */
class MentionTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("mention", ignoreCase = true)) return
        if (opening) {
            // A zero-length marker holds the start of the mention until its closing tag.
            output.setSpan(MentionStart(), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val marks = output.getSpans(0, output.length, MentionStart::class.java)
            val start = marks.lastOrNull() ?: return
            val from = output.getSpanStart(start)
            output.removeSpan(start)
            if (from < output.length) {
                output.setSpan(StyleSpan(Typeface.BOLD), from, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class MentionStart
}
