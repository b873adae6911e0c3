package app.signup;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.signup.SignUpActivity;

public abstract class InjectableBindingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements kh.b_2<Object> {

    /**
     * Volatile so the double-checked lock in f() hands other threads a fully built manager.
     */
    public volatile ih.a_2 componentManager;

    public final Object componentLock = new Object();


    public InjectableBindingActivity( String tag) {
        super(tag);
    }

    @Override
    public final Object f() {
        // Checked once without the lock and again inside it, so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ih.a_2(this);
                }
            }
        }
        return componentManager.f();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from hh.a_2.a wins; the default factory is used only when it returns null.
        ViewModelProvider.Factory factory = hh.a_2.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SignUpInjector) f()).injectSignUpActivity((SignUpActivity) this);
        // Injection above runs first, so injected fields are set before the base class's onCreate.
        // It only works when this is a SignUpActivity and f() returns a SignUpInjector.
        super.onCreate(savedInstanceState);
    }
}
