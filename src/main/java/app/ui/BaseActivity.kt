package app.ui

import app.session.BaseSocketActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The root of the app's activities. className is the screen's name (its class's simple name).
 * setContentLayout inflates a data-bound layout as the content view and keeps its binding.
 * Its view models come from Hilt's activity factory (GeneralSurveyActivity's SurveyViewModel,
 * the socket's SocketViewModel), over a lazily built activity component.
 */
open class BaseActivity(val className: String) : BaseSocketActivity(className), GeneratedComponentManager<Any> {

    /** The binding of the layout given to setContentLayout; null before that call. */
    var contentBinding: ViewDataBinding? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this) ?: super.defaultViewModelProviderFactory

    open fun setContentLayout(layoutId: Int) {
        contentBinding = DataBindingUtil.setContentView(this, layoutId)
    }
}
