/*
 * Gives a BaseFragment subclass a Hilt fragment component that is built lazily, plus a context
 * wrapper tied to it. Both onAttach overloads call initComponentContext, which wraps the host
 * context once and passes this fragment to the component. After that, getContext returns the
 * wrapper, and onGetLayoutInflater wraps each inflater in the same way.
 */
package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase2 extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach; this null check is the only guard that keeps the listener
     * call to a single run.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext() because getContext below returns this field and would
            // give null. The listener call fires only here, on the first attach, and needs generatedComponent() to
            // implement SelectionListener and this to be a RoomsFragment, or the cast throws.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((SelectionListener) generatedComponent()).onSelected((RoomsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice: the outer read of the volatile field skips the lock once the manager is
        // set, and the inner read stops two threads that both saw null from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, not the host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory whenever Hilt's lookup yields null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Passes when nothing is stored yet or the stored wrapper resolves to this same activity;
        // otherwise checkState throws with the message below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }
}
