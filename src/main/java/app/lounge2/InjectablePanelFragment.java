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
 * Base for GroupChatFragment only: injectIfNeeded casts this to it, so other subclasses fail on
 * first attach.
 */
public abstract class InjectablePanelFragment extends Fragment implements b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so readers outside the lock never see a partly built manager.
     */
    public volatile e_2 componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    private void injectIfNeeded() {
        // The wrapper also marks injection as done; registerCallback runs once per instance.
        if (componentContext == null) {
            componentContext = new f_2(super.getContext(), this);
            ((CallbackRegistrar) f()).registerCallback((GroupChatFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking keeps one e_2 per fragment across threads.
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
        // Null until onAttach has run injectIfNeeded.
        return componentContext;
    }

    /**
     * A default {@link ViewModelProvider.Factory} for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = a_2.c(this);
        // Fragment's own factory is used when a_2.c returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach(Context) can reach onAttach(Activity) first; the guard stops a second
        // registration.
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
        // Passes on first attach or when e_2.b of the current wrapper is this activity.
        d_2.p(componentContext == null || e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
