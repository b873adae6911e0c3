package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hh.a_2;
import ih.e_2;
import ih.f_2;
import app.touch.d_2;
import kh.b_2;

/**
 * Base for LeaderboardListFragment only: the cast in injectIfNeeded throws ClassCastException for
 * any other subclass.
 */
public abstract class InjectableSubFragment extends BaseFragment implements b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so a non-null manager seen outside the lock is fully constructed.
     */
    public volatile e_2 componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    private void injectIfNeeded() {
        // Once the wrapper is set, repeat attaches skip both wrapping and injection.
        if (componentContext == null) {
            componentContext = new f_2(super.getContext(), this);
            ((ResultListener) f()).onResult((LeaderboardListFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: one e_2 per fragment even under concurrent f() calls.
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
    public Context getContext() {
        // Null before the first attach.
        return componentContext;
    }

    /**
     * A default {@link ViewModelProvider.Factory} for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = a_2.c(this);
        // Uses BaseFragment's factory when a_2.c returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May follow an injection already done from onAttach(Activity); the null guard makes this
        // a no-op then.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get an inflater looked up through the f_2 wrapper.
        return LayoutInflater.from(new f_2(inflater, this));
    }



    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when the existing wrapper's e_2.b result is this same
        // activity.
        d_2.p(componentContext == null || e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
