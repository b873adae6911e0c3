package app.text

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lets Html.fromHtml show the list tags it skips on its own: each list item starts a new line
 * with a bullet ("1. ", "2. "... inside an ordered list), and a list ends with a line break.
 */
class HtmlTagHandler : Html.TagHandler {

    /** The open lists, innermost last: null for an unordered list, else the next item number. */
    private val lists = ArrayList<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ul" -> if (opening) lists.add(null) else closeList(output)
            "ol" -> if (opening) lists.add(1) else closeList(output)
            "li" -> if (opening) {
                if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
                val number = lists.lastOrNull()
                if (number == null) {
                    output.append("\u2022 ")
                } else {
                    output.append("$number. ")
                    lists[lists.size - 1] = number + 1
                }
            }
        }
    }

    private fun closeList(output: Editable) {
        if (lists.isNotEmpty()) lists.removeAt(lists.size - 1)
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }
}
