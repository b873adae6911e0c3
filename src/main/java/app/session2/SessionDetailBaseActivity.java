/*
 * Base for the session detail screen that connects it to a generated dependency-injection
 * component. generatedComponent builds one component manager per activity on first use. onCreate
 * injects the concrete screen through that component before the superclass creation runs. The view
 * model factory prefers the one the injection library supplies.
 */
package app.session2;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SessionDetailBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager. It is
     * written only while holding componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public SessionDetailBaseActivity(String name) {
        super(name);
    }

    @Override
    public final Object generatedComponent() {
        // lazily created once, guarded by the lock
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Asks the manager every time, and later calls reuse the manager created on the first
        // call.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the superclass factory when the library returns null.
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityInjector) generatedComponent()).inject((SessionDetailActivity) this);
        // Injection comes first, so injected fields are set before base creation code runs. The
        // cast fails with ClassCastException unless this instance is a SessionDetailActivity.
        super.onCreate(bundle);
    }
}
