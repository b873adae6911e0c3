package profile.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

import components.ActivityComponentHolder;
import factories.ViewModelFactoryLookup;
import injection.ComponentProvider;
import app.ui.BaseBindingActivity;

public abstract class ProfileSectionsActivityBase<T extends ViewDataBinding> extends BaseBindingActivity<T> implements ComponentProvider<Object> {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock= new Object();

    public ProfileSectionsActivityBase(String screenName) {
        super(screenName);
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking; the volatile field makes sure only one holder is created and
        // other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager= new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory= ViewModelFactoryLookup.getActivityFactory(this);
        // Falls back to the inherited factory when the lookup returns null.
        return baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ProfileSectionsInjector) getComponent()).inject((ProfileSectionsActivity) this);
        super.onCreate(savedInstanceState);
    }
}
