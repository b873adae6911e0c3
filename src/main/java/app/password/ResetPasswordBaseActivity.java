/*
 * Hilt base for the reset-password screen. It lazily builds one ActivityComponentManager per
 * activity and uses its component to inject the concrete ResetPasswordActivity before the
 * superclass onCreate runs. When Hilt supplies a view-model factory, it is used in place of the
 * inherited one.
 */
package app.password;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ResetPasswordBaseActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    public ResetPasswordBaseActivity(String name) {
        super(name);
    }

    /**
     * Volatile so the unsynchronized null test in generatedComponent sees a fully built manager
     * once another thread has assigned it under the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        Object componentAdmin = null;

        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }

            }
        }

        componentAdmin = this.componentManager.generatedComponent();

        return componentAdmin;
    }

    /**
     * Both casts must hold: the component must implement ResetPasswordInjector and this instance
     * must be a ResetPasswordActivity, or a ClassCastException is thrown before any superclass
     * setup runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ResetPasswordInjector) this.generatedComponent()).inject((ResetPasswordActivity)this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null Hilt factory falls back to the inherited default factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
