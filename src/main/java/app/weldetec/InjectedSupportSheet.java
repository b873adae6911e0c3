package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import hh.a_2;
import ih.e_2;
import ih.f_2;
import app.touch.d_2;
import kh.b_2;

public abstract class InjectedSupportSheet extends Fragment implements b_2<Object> {
    /**
     * Volatile so the unlocked null check in f() never sees a partly built manager.
     */
    public volatile e_2 componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded first runs from onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call this; the null guard in injectIfNeeded keeps injection to
        // once.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when e_2.b of the existing wrapper is this same activity.
        d_2.p(this.componentContext == null || e_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the host context once and injects this fragment's dependencies.
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this.getContext() is still null here. The wrapper is
            // assigned before injection, and the cast below throws ClassCastException unless this
            // is an WeldeTecEngagementFragment.
            this.componentContext = new f_2(super.getContext(), this);
            ((ViewCallback) f()).inject((WeldeTecEngagementFragment) this);
        }
    }
}
