package app.contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class binding the Hilt dependency-injection component for
 * {@link ContestListFragment2}. The fragment is injected when it is first
 * attached.
 */
public abstract class InjectableFragment extends Fragment implements kh.b_2<Object> {

    /**
     * Stays null until the first attach, which is also what getContext() returns before then.
     */
    public ContextWrapper componentContext;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    public final void injectComponent() {
        // Assigning the wrapper first makes a repeat call skip injection, so the fragment is
        // injected once.
        if (this.componentContext == null) {
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((ContestInjector) f()).inject((ContestListFragment2) this);
        }
    }

    @Override
    public final Object f() {
        // The field is volatile and is checked again under componentLock, so concurrent calls
        // create a single manager.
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
        // Gives the wrapped context, not the host's own.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        // Falls back to the superclass factory when hh.a_2.c yields null.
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
        // Inflated views get a context wrapped with this fragment.
        return LayoutInflater.from(new ih.f_2(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach; after that, ih.e_2.b of the wrapper must equal this activity.
        kc.d_2.p(this.componentContext == null || ih.e_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called from both onAttach overloads; only the first call injects.
        injectComponent();
    }
}
