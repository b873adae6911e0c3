/*
 * Abstract base for MainActivity that supplies the Hilt activity component, creating it lazily,
 * and the Hilt view model factory. onCreate injects through that component before the base
 * activity's setup runs.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.torritra.ui.activity.main.MainActivity;

public abstract class BaseInjectActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock gives double-checked locking: at most one
     * ActivityComponentManager is created, even with concurrent first calls.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseInjectActivity(String name) {
        super(name);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's activity factory when one is available and otherwise falls back to the
        // superclass default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle data) {
        ((MainActivityCallback) generatedComponent()).onMainActivityReady((MainActivity) this);
        // Injection runs before super.onCreate so injected fields are set when the base class
        // starts. The cast makes MainActivity the only subclass that can get here.
        super.onCreate(data);
    }
}
