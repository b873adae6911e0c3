package app.extensions

import android.view.View

/** Shows the view. */
fun View.appear() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.disappear() {
    visibility = View.GONE
}
