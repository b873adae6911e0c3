/*
 * Keeps colour-marked mentions in a text field whole and streams every change for suggestion
 * lookups. Before a change removes or replaces text, it records in ColorSpanHolder each colour
 * span the edited range overlaps. After the change, it removes each recorded span along with the
 * text the span still covers. In between, each change is pushed to queryStream as the full text,
 * the start, and the count of replaced characters.
 */
package mention

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import kotlin.Triple
import io.reactivex.subjects.PublishSubject

class MentionTextWatcher(
    val editText: CustomThemeMultiAutoCompleteTextView,
    val queryStream: PublishSubject<Triple<String, Int, Int>>
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Only edits that remove or replace characters (count > 0) are checked; pure inserts are
        // skipped.
        if (count > 0) {
            val end = start + count
            val spannable = editText.text
            val spans = spannable.getSpans(start, end, ForegroundColorSpan::class.java)
            for (span in spans) {
                val spanStart = spannable.getSpanStart(span)
                val spanEnd = spannable.getSpanEnd(span)
                // Overlap is strict. A span at 5–10 and an edit at start 10 with count 2 (end 12)
                // only touch, so the span is kept.
                if (spanStart >= end || spanEnd <= start) continue

                // Mentions touched by this edit are removed as a whole afterwards
                ColorSpanHolder.activeSpans.add(span)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        queryStream.onNext(Triple(s.toString(), start, before))
    }

    override fun afterTextChanged(editable: Editable) {
        val spannable = editText.text

        // The list is copied and cleared before deleting because delete fires this watcher again,
        // and that nested call must find nothing left to remove.
        val pendingSpans = ColorSpanHolder.activeSpans.toList()
        ColorSpanHolder.activeSpans.clear()
        for (span in pendingSpans) {
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            // A span that is no longer attached reports -1 for both ends, so no text is deleted
            // for it.
            if (spanStart != spanEnd){
                spannable.delete(spanStart,spanEnd)
            }
        }
        ColorSpanHolder.activeSpans.clear()
    }
}
