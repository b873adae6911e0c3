/*
 * Gives FullVideoActivity its Hilt injection: an ActivityComponentManager built on first use
 * supplies the component, onCreate injects through it before anything else, and Hilt's activity
 * ViewModel factory is preferred.
 */
package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.FullVideoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FullVideoBaseActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;

    public FullVideoBaseActivity(String name) {
        super(name);
        this.componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager: the check is repeated inside the lock, and
        // volatile publishes the finished object to threads that skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
        return activityFactory != null ? activityFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection comes before super.onCreate so injected members exist during the superclass's
     * setup; the cast fails unless this instance is a FullVideoActivity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((FullVideoActivityInjector) generatedComponent()).injectFullVideoActivity((FullVideoActivity) this);
        super.onCreate(bundle);
    }
}
