package app.dialogs

import android.content.Context
import app.ui.BaseBindingActivity

/** The blocking loading dialog of the screen whose context is given (BaseBindingActivity's). */
object ProgressDialogs {

    @JvmStatic
    fun show(context: Context) {
        (context as? BaseBindingActivity<*>)?.showProgressDialog(context)
    }

    @JvmStatic
    fun dismiss(context: Context) {
        (context as? BaseBindingActivity<*>)?.dismissProgress()
    }
}
