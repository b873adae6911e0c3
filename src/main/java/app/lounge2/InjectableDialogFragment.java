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
 * Base for LiveRoomFragment only: injectIfNeeded casts this to it, so other subclasses fail on
 * first attach.
 */
public abstract class InjectableDialogFragment extends Fragment implements b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so a thread reading the manager outside the lock sees it complete.
     */
    public volatile e_2 componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    public final void injectIfNeeded() {
        // The wrapper field marks injection done; onEvent runs once per instance.
        if (componentContext == null) {
            componentContext = new f_2(super.getContext(), this);
            ((EventListener) f()).onEvent((LiveRoomFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking keeps one e_2 per fragment even under concurrent f() calls.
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
        // Null until the first attach runs injectIfNeeded.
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
        // onAttach(Context) may reach onAttach(Activity) first; the guard stops a second
        // injection.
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
