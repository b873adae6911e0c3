package app.touch

import android.view.View

/**
 * Small view and value helpers: showing and hiding views (GONE, VISIBLE or INVISIBLE, null views
 * are skipped) and comparing two values for sorting.
 */
object Preconditions {

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun hide(view: View?) = hideView(view)

    @JvmStatic
    fun gone(view: View?) = hideView(view)

    @JvmStatic
    fun setGone(view: View?) = hideView(view)

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun show(view: View?) = showView(view)

    @JvmStatic
    fun visible(view: View?) = showView(view)

    @JvmStatic
    fun setVisible(view: View?) = showView(view)

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Negative, zero or positive as a is below, equal to or above b. */
    @JvmStatic
    fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
