package app.views

import android.view.View
import android.view.ViewGroup

/** A view's layout params, which must be set: their absence throws with the given messages. */
object LayoutParamsReader {

    /**
     * The layout params of view (named viewName in the error); a view without them throws
     * NullPointerException(message).
     */
    @JvmStatic
    fun requireLayoutParams(view: View, viewName: String, message: String): ViewGroup.LayoutParams =
        view.layoutParams ?: throw NullPointerException("$message ($viewName)")
}
