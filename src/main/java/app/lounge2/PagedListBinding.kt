package app.lounge2

import android.widget.ProgressBar

/**
 * The part of a paged screen's binding that the scroll pager (MultiCallback2) touches: the
 * progress bar it shows while the next page is loading.
 */
interface PagedListBinding {
    val progressBar: ProgressBar
}
