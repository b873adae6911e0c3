package app.ui

import app.session.BaseSocketActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The root of the app's activities. className is the screen's name (its class's simple name).
 * setContentLayout inflates a data-bound layout as the content view and keeps its binding.
 */
open class BaseActivity(val className: String) : BaseSocketActivity(className) {

    /** The binding of the layout given to setContentLayout; null before that call. */
    var contentBinding: ViewDataBinding? = null

    fun setContentLayout(layoutId: Int) {
        contentBinding = DataBindingUtil.setContentView(this, layoutId)
    }
}
