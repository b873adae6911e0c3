/*
 * Adds Hilt wiring to a BaseFragment subclass through a lazily built fragment component. On the
 * first attach, injectIfNeeded wraps the host context and hands this fragment, cast to
 * BaseFragment3, to the component's SelectionCallback.onSelected. Later attaches only verify that
 * the activity is unchanged. getContext returns that wrapper, so it is null before attach. The
 * layout inflater is rewrapped so inflated views see this fragment's context.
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

/**
 * This is a fragment base despite the name: it extends BaseFragment, and injectIfNeeded casts this
 * to BaseFragment3, so other subclasses fail on attach.
 */
public abstract class LeaderboardBaseActivity extends BaseFragment implements
        GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. It serves both as the injection-done marker and as the value
     * getContext returns.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field, so only one FragmentComponentManager is
        // created even if threads race.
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
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory when Hilt returns none.
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the context once and injects this fragment.
    private final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Calls super.getContext() because the override above would return the still-null
            // componentContext.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((SelectionCallback) generatedComponent()).onSelected((BaseFragment3) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The other onAttach overload may run as well, and the null check inside injectIfNeeded
        // stops a second injection.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This passes only on the first attach, or when FragmentComponentManager.findActivity of the saved wrapper is this
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
