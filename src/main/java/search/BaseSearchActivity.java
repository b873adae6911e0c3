package search;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the search screen. It holds the activity's component, built on first use, so the
 * screen's view models come from the Hilt factory. The screen has no injected fields, so onCreate
 * is left to the subclass.
 */
public abstract class BaseSearchActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public BaseSearchActivity(String className) {
        super(className);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
        return activityFactory != null ? activityFactory : super.getDefaultViewModelProviderFactory();
    }
}
