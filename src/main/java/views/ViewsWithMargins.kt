package views

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A full-width text line for a LinearLayout built in code: the given text, colour, size (sp) and
 * asset font, bold when isBold, with the given top and bottom margins (px).
 */
fun getTextViewWithMarginsStyle2(
    context: Context,
    text: String,
    color: Int,
    topMargin: Float,
    bottomMargin: Float,
    textSize: Float,
    isBold: Boolean,
    fontPath: String
): TextView {
    val textView = TextView(context)
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0, topMargin.toInt(), 0, bottomMargin.toInt())
    textView.layoutParams = params
    textView.text = text
    textView.setTextColor(color)
    textView.textSize = textSize
    val typeface = Typeface.createFromAsset(context.assets, fontPath)
    textView.setTypeface(typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    return textView
}

/**
 * A full-width RecyclerView for a LinearLayout built in code, with the given left, top, right and
 * bottom margins (px); the caller sets its layout manager and adapter.
 */
fun getRecyclerViewWithMargins(
    context: Context,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float
): RecyclerView {
    val recyclerView = RecyclerView(context)
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    recyclerView.layoutParams = params
    return recyclerView
}
