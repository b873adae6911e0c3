/*
 * Base activity that gives ProfileSectionsActivity its dependency-injection component and default
 * ViewModel factory. The component manager is created lazily, once, under a lock. onCreate injects
 * the activity through that component before calling the superclass onCreate.
 */
package profile.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.BaseBindingActivity;

public abstract class ProfileSectionsActivityBase extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the unlocked null check see a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock= new Object();

    public ProfileSectionsActivityBase(String screenName) {
        super(screenName);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops racing threads from building a
                // second manager.
                if (componentManager == null) {
                    componentManager= new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory= DefaultViewModelFactories.getActivityFactory(this);
        // Hilt's activity factory is used when it exists, otherwise the superclass factory.
        return baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ProfileSectionsInjector) generatedComponent()).inject((ProfileSectionsActivity) this);
        // Called after inject, so injected fields are set before the base class's onCreate.
        super.onCreate(savedInstanceState);
    }
}
