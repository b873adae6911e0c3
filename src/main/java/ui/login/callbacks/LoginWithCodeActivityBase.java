/*
 * Supplies the Hilt wiring for LoginWithCodeActivity: a lazily built activity component, a
 * view-model factory from it, and a call that hands the activity to the component through
 * LoginWithCodeListener before base creation.
 */
package ui.login.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginWithCodeActivityBase extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a manager built under the lock is seen fully by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public LoginWithCodeActivityBase(String activityName) {
        super(activityName);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing threads never both build a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Uses the base-class factory only when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LoginWithCodeListener) this.generatedComponent()).onLoginWithCode((LoginWithCodeActivity) this);
        // Runs after the hand-off above; that cast throws unless the concrete activity is
        // LoginWithCodeActivity.
        super.onCreate(savedInstanceState);
    }
}
