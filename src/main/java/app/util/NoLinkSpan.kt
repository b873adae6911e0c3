package app.util

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * Marks the trailing "read more" of a cut description: shown bold, and not a link of its own, so a
 * tap on it opens nothing.
 */
class NoLinkSpan : StyleSpan(Typeface.BOLD)
