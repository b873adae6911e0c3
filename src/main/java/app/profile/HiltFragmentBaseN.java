package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;

import hh.a_2;
import ih.e_2;
import ih.f_2;
import app.touch.d_2;
import kh.b_2;

/**
 * Base for EditProfileFragment only. inject() casts this to that type, so any other subclass
 * throws ClassCastException.
 */
public abstract class HiltFragmentBaseN extends BaseFragment implements b_2<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that reads a non-null manager outside the lock sees it fully built.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Nullable
    @Override
    public Context getContext() {
        // This stays null until the first attach runs inject(), so callers before attach get null.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        // Both onAttach overloads call inject(). A non-null wrapper means injection already ran,
        // so it runs only once.
        if (contextWrapper == null) {
            contextWrapper = new f_2(super.getContext(), this);
            ((FragmentInjectorN) f()).injectEditProfileFragment( (EditProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the inflater bound to an f_2 wrapper rather than the host's own one.
        return LayoutInflater.from(new f_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity.
        d_2.p(contextWrapper == null
                        || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        inject();
    }

    @Override
    public final Object f() {
        // Creates the component manager once, double-checked under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    @Nullable
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryPromisedByActivity =
                a_2.c(this);
        // A non-null factory from a_2.c takes priority over the inherited default.
        if (factoryPromisedByActivity != null) {
            return factoryPromisedByActivity;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
