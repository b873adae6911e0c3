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
 * Base for BookmarksBoothTabFragment only. inject() casts this to that type, so other subclasses
 * throw ClassCastException.
 */
public abstract class HiltFragmentBaseO extends BaseFragment implements b_2<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a reader outside the lock never sees a partly built manager.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Nullable
    @Override
    public Context getContext() {
        // Returns null before the first attach; afterwards it returns the f_2 wrapper instead of
        // the host context.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        // A non-null wrapper marks injection as done, so the second attach overload skips it.
        if (contextWrapper == null) {
            contextWrapper = new f_2(super.getContext(), this);
            ((FragmentInjectorOne) f()).injectFragmentOne( (BookmarksBoothTabFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get their context through an f_2 wrapper around the inflater.
        return LayoutInflater.from(new f_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity.
        d_2.p(contextWrapper == null
                        || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not" +
                        " be retained.");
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
        // A non-null factory from a_2.c wins; otherwise the inherited default is used.
        if (factoryPromisedByActivity != null) {
            return factoryPromisedByActivity;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
