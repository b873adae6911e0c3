/*
 * Base for BookmarksBoothTabFragment that plugs Hilt into the fragment's attach flow. inject()
 * does its work at most once: it creates the FragmentContextWrapper around the host context, then
 * casts the component to FragmentInjectorOne and calls injectFragmentOne with this fragment. A
 * lock-guarded, double-checked FragmentComponentManager supplies that component, and getContext
 * returns the same wrapper from then on. onAttach(Activity) also rejects attaching to a different
 * activity before it injects.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBaseO extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * The wrapper from the first inject; a non-null value means injection is finished.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Synchronizes the creation of componentManager and nothing else.
     */
    public final Object componentLock = new Object();

    @Nullable
    @Override
    public Context getContext() {
        // Returns null before the first attach; afterwards it returns the FragmentContextWrapper wrapper instead of
        // the host context.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        if (contextWrapper == null) {
            // Wraps super.getContext() because this class's getContext is still null at this
            // point; casting this to BookmarksBoothTabFragment fails for any other subclass.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjectorOne) generatedComponent()).injectFragmentOne( (BookmarksBoothTabFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get their context through an FragmentContextWrapper wrapper around the inflater.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach callbacks lead here, and only the first call to inject does any work.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not" +
                        " be retained.");
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager once, double-checked under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @Nullable
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryPromisedByActivity =
                DefaultViewModelFactories.getFragmentFactory(this);
        // A non-null factory from DefaultViewModelFactories.getFragmentFactory wins; otherwise the inherited default is used.
        if (factoryPromisedByActivity != null) {
            return factoryPromisedByActivity;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
