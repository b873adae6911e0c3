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
 * Hilt base class for ContestAdminFragment.
 *
 * Wraps the fragment's context and injects the fragment through
 * {@link ContestFeedInjector} when it is first attached.
 */
public abstract class InjectableComponentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, and getContext() returns it, so the fragment reports no context
     * before then.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Wraps the context and injects this fragment. Called from onAttach;
     * does nothing once the context has been wrapped.
     */
    public final void injectComponent() {
        // The wrapper is assigned before injecting, so a second onAttach finds it set and injects
        // nothing.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ContestFeedInjector) generatedComponent()).inject((ContestAdminFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // volatile plus the second check under the lock means only one manager is ever created,
        // even if generatedComponent() is called from several threads.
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
        // Returns the wrapper instead of the plain host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When getFragmentFactory gives null, the superclass factory is used.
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
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach. On any later one, FragmentComponentManager.findActivity of the wrapper must be this very
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads call this, and only the first call has an effect.
        injectComponent();
    }
}
