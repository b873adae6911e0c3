package app.signup;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.signup.SignUpActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBindingActivity extends BaseBindingActivity<ViewDataBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in generatedComponent() hands other threads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();


    public InjectableBindingActivity( String tag) {
        super(tag);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever created.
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
        // A factory from DefaultViewModelFactories.getActivityFactory wins; the default factory is used only when it returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SignUpInjector) generatedComponent()).injectSignUpActivity((SignUpActivity) this);
        // Injection above runs first, so injected fields are set before the base class's onCreate.
        // It only works when this is a SignUpActivity and generatedComponent() returns a SignUpInjector.
        super.onCreate(savedInstanceState);
    }
}
