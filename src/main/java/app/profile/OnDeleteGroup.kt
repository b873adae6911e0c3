package app.profile

import android.widget.LinearLayout

/**
 * Told to delete a row of a repeated profile group: the container, the row's position in it and
 * how many views to remove from there.
 */
fun interface OnDeleteGroup {
    fun onDelete(group: LinearLayout, start: Int, count: Int)
}
