/*
 * Adds Hilt field injection to PostContestFragment. On the first attach the host context is
 * wrapped, a lazily built FragmentComponentManager supplies the component, and that component,
 * cast to HostInjector, injects the fragment. From then on the wrapper acts as the fragment's
 * context and as the base of every layout inflater it hands out.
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
 * Hilt base class for {@link PostContestFragment}. It wraps the fragment's
 * context and injects the fragment through {@link HostInjector} when it is
 * first attached.
 */
public abstract class InjectableActivityBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; once set, it marks that injection has already happened.
     */
    public ContextWrapper componentContext;
    /**
     * Built lazily in generatedComponent; volatile so a manager stored under the lock is seen by
     * threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Reads super.getContext(), the real host context, because this class's getContext returns
     * this field, which is still null at this point. The cast requires the instance to be a
     * PostContestFragment; any other subclass gets ClassCastException.
     */
    private void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((HostInjector) generatedComponent()).inject((PostContestFragment) this);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager.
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
     * Returns the wrapper rather than the host context, so callers get null before the first
     * attach.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory whenever getFragmentFactory gives null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Both onAttach overloads call injectComponent; its null check turns every call after the
     * first into a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    /**
     * Every inflater is rebuilt on a FragmentContextWrapper tied to this fragment, so views
     * inflated through it find the fragment in their context chain.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach. On repeats, FragmentComponentManager.findActivity of the wrapper must be this activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
