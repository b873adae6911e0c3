package app.touch

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Text lines for layouts built in code, like views.getTextViewWithMarginsStyle2 but indented at
 * both ends: the survey's "field can not be blank" message under the current question.
 */
object TextViewFactory {

    /**
     * A full-width line of text in color, textSize sp and the asset font fontPath (bold when
     * isBold), with startMargin, topMargin and endMargin pixels around it.
     */
    @JvmStatic
    fun createStyledTextView(
        context: Context,
        text: String,
        color: Int,
        startMargin: Float,
        topMargin: Float,
        textSize: Float,
        isBold: Boolean,
        fontPath: String,
        endMargin: Float
    ): TextView {
        val textView = TextView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(startMargin.toInt(), topMargin.toInt(), endMargin.toInt(), 0)
        textView.layoutParams = params
        textView.text = text
        textView.setTextColor(color)
        textView.textSize = textSize
        val typeface = Typeface.createFromAsset(context.assets, fontPath)
        textView.setTypeface(typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        return textView
    }
}
