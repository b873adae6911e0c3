package app.contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;

/**
 * Hilt base class for ContestAdminFragment.
 *
 * Wraps the fragment's context and injects the fragment through
 * {@link ContestFeedInjector} when it is first attached.
 */
public abstract class InjectableComponentBase extends BaseFragment implements kh.b_2<Object> {

    /**
     * Null until the first attach, and getContext() returns it, so the fragment reports no context
     * before then.
     */
    public ContextWrapper componentContext;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Wraps the context and injects this fragment. Called from onAttach;
     * does nothing once the context has been wrapped.
     */
    public final void injectComponent() {
        // The wrapper is assigned before injecting, so a second onAttach finds it set and injects
        // nothing.
        if (this.componentContext == null) {
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((ContestFeedInjector) f()).inject((ContestAdminFragment) this);
        }
    }

    @Override
    public final Object f() {
        // volatile plus the second check under the lock means only one manager is ever created,
        // even if f() is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper instead of the plain host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        // When hh.a_2.c gives null, the superclass factory is used.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater handed out wraps this fragment.
        return LayoutInflater.from(new ih.f_2(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach. On any later one, ih.e_2.b of the wrapper must be this very
        // activity.
        kc.d_2.p(this.componentContext == null || ih.e_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads call this, and only the first call has an effect.
        injectComponent();
    }
}
