/*
 * Builds a Hilt activity component on first request and keeps it for the activity's life. It
 * routes default ViewModel creation through Hilt's activity factory. It injects the activity's
 * fields before the base class runs its own creation steps.
 */
package app.responses;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

import app.ui.BaseBindingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/*
 *   Base activity that injects {@link BlockedUsersActivity} through the generated component before it is created
 * */
public abstract class InjectableActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked lock in generatedComponent() shows other threads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * One lock per instance, so separate activities never contend with each other.
     */
    public final Object componentLock = new Object();

    public InjectableActivity(final String TAG) {
        super(TAG);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checks under the lock so two racing threads build only one manager.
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
        // Falls back to the base class factory when Hilt supplies none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection must come before super.onCreate so base setup sees injected fields. The cast
     * throws ClassCastException if any subclass other than BlockedUsersActivity is created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((BlockedUsersComponent) generatedComponent()).inject((BlockedUsersActivity) this);
        super.onCreate(savedInstanceState);
    }
}
