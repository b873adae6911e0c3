package app.lounge2;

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

/**
 * Base for HappeningNowFragment only: injectIfNeeded casts this to it, so any other subclass
 * throws ClassCastException on first attach.
 */
public abstract class InjectableFragment extends Fragment implements b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so a thread that sees a non-null manager outside the lock sees it fully built.
     */
    public volatile e_2 componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    public final void injectIfNeeded() {
        // componentContext doubles as the done flag, so later attaches neither rewrap nor inject
        // again.
        if (componentContext == null) {
            componentContext = new f_2(super.getContext(), this);
            ((ResultCallback2) f()).onResult((HappeningNowFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking keeps this to one e_2 per fragment even if f() is called from
        // several threads.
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
        // Null until the first attach has run injectIfNeeded.
        return componentContext;
    }

    /**
     * A default {@link ViewModelProvider.Factory} for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = a_2.c(this);
        // Falls back to Fragment's own factory when a_2.c returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX onAttach(Context) also calls onAttach(Activity) for activity hosts; the null
        // guard keeps injection to one run.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }



    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach or when e_2.b of the existing wrapper is this same activity.
        d_2.p(componentContext == null || e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
