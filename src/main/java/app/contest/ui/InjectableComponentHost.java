/*
 * Gives ContestListFragment Hilt field injection. The first attach wraps the host context in a
 * FragmentContextWrapper, gets the component from a lazily built FragmentComponentManager, casts
 * it to VideoInjector and injects the fragment. The wrapper then stands in as the fragment's
 * context and underlies the layout inflaters it returns.
 */
package app.contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt injectable fragment base class for {@link ContestListFragment}.
 * Both onAttach overloads inject the fragment through {@link VideoInjector}
 * the first time it is attached.
 */
public abstract class InjectableComponentHost extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null until injection has run; a non-null value means the fragment is already injected.
     */
    public ContextWrapper componentContext;
    /**
     * Created on first use in generatedComponent and volatile, so a value published under the lock
     * is visible to threads that check it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Uses super.getContext() because getContext here returns this still-null field. The cast only
     * succeeds when the instance is a ContestListFragment; any other subclass throws
     * ClassCastException.
     */
    public final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((VideoInjector) generatedComponent()).inject((ContestListFragment) this);
        }
    }

    /**
     * Double-checked locking: the inner check under componentLock keeps concurrent callers from
     * building two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Hands out the wrapper, so this returns null until the fragment has been attached once.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Both overloads call injectComponent; after the first call the null check makes it do
     * nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    /**
     * Wraps each inflater in a FragmentContextWrapper bound to this fragment, so views inflated
     * through it can reach the fragment through their context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach. Afterwards, FragmentComponentManager.findActivity of the wrapper must be this same
        // activity.
        Preconditions.checkState(this.componentContext == null ||
                FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
