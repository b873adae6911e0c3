/*
 * Base fragment that injects an AddVideoFragment through Hilt. On the first attach it wraps the
 * host context, stores the wrapper in componentContext, then casts the lazily built component to
 * ResultCallback and injects. getContext returns that wrapper, the layout inflater is rebuilt on a
 * wrapper of the same kind, and the view model factory comes from Hilt when Hilt supplies one.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.lounge2.BaseFragment;

public abstract class InjectedDialog extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach; a non-null value is what stops injectIfNeeded from injecting a
     * second time.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the raw host, so this is null before the first attach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When Hilt gives no factory, the framework default is used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated here get a context tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the host context once and injects this fragment's dependencies.
    private void injectIfNeeded() {
        // Both onAttach overloads call this, and one attach can reach both, so the null check
        // makes the second call do nothing.
        if (this.componentContext == null) {
            // Uses super.getContext() because this.getContext() still returns null here. The cast
            // that follows throws ClassCastException unless this is an AddVideoFragment.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ResultCallback) generatedComponent()).inject((AddVideoFragment) this);
        }
    }
}
