package app.contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt injectable-fragment base for ContestPagerFragment.
 */
public abstract class InjectableFragmentBase extends Fragment implements kh.b_2<Object> {

    /**
     * Null before the first attach, so getContext() returns null until then.
     */
    public ContextWrapper componentContext;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    public final void injectComponent() {
        // Set before injecting, so later calls see it non-null and do nothing.
        if (this.componentContext == null) {
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((FeedInjector) f()).inject((ContestPagerFragment) this);
        }
    }

    @Override
    public final Object f() {
        // The volatile field and the recheck under the lock keep creation to one manager.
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
        // Returns the wrapper, so anything asking for the context gets it.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        // When hh.a_2.c returns null, the default factory of the superclass is used.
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
        // Inflated views see the wrapped context.
        return LayoutInflater.from(new ih.f_2(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes. Later, ih.e_2.b of the wrapper must be the same
        // activity.
        kc.d_2.p(this.componentContext == null || ih.e_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
