/*
 * Adds Hilt field injection to ContestPagerFragment, built on the plain androidx Fragment. The
 * first attach wraps the host context, obtains the component from a lazily made
 * FragmentComponentManager, casts it to FeedInjector and injects the fragment. After that the
 * wrapper is the fragment's context and the base of the layout inflaters it supplies.
 */
package app.contest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt injectable-fragment base for ContestPagerFragment.
 */
public abstract class InjectableFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Remains null until the first attach; being non-null means injection is done.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned once in generatedComponent; volatile so a manager stored under the lock is visible
     * to unlocked reads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Needs super.getContext(), since getContext here returns this field, which is still null. The
     * cast fails with ClassCastException unless the instance is a ContestPagerFragment.
     */
    public final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((FeedInjector) generatedComponent()).inject((ContestPagerFragment) this);
        }
    }

    /**
     * Checked again inside the lock so that concurrent first callers end up sharing one manager.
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
     * Returns the wrapper, so callers get null until the fragment has been attached.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When getFragmentFactory returns null, the default factory of the superclass is used.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * With an activity host, androidx Fragment.onAttach(Context) calls onAttach(Activity), which
     * injects first; this second injectComponent call then does nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    /**
     * Wraps every inflater in a FragmentContextWrapper for this fragment, so inflated views can
     * reach the fragment through their context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes. Later, FragmentComponentManager.findActivity of the wrapper must be the same
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
