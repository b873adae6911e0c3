package app.responses;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

import app.ui.BaseBindingActivity;

/*
 *   Base activity that injects {@link BlockedUsersActivity} through the generated component before it is created
 * */
public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
    /**
     * volatile so the double-checked lock in f() shows other threads a fully built manager.
     */
    public volatile ih.a_2 componentManager;
    public final Object componentLock = new Object();

    public InjectableActivity(final String TAG) {
        super(TAG);
    }

    /**
     * Creates the manager lazily, at most once per activity, then delegates to it.
     */
    @Override
    public final Object f() {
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
        // A null result falls back to the inherited factory.
        ViewModelProvider.Factory factory = hh.a_2.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((BlockedUsersComponent) f()).inject((BlockedUsersActivity) this);
        // Injection runs first, before super.onCreate, so injected fields exist before restored
        // state uses them. Only a BlockedUsersActivity may extend this; any other subclass throws
        // ClassCastException there.
        super.onCreate(savedInstanceState);
    }
}
