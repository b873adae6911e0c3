/*
 * Gives EditProfileFragment Hilt field injection at attach time. Both onAttach overloads call
 * inject, which does its work only once. It stores a FragmentContextWrapper over the host context
 * and passes the fragment to the component's injectEditProfileFragment through FragmentInjectorN.
 * The component comes from a FragmentComponentManager built lazily with double-checked locking,
 * and the default ViewModel factory prefers the one Hilt supplies. getContext and the inflater
 * return wrapped contexts, so callers and inflated views see the wrapper.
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

public abstract class HiltFragmentBaseN extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Nullable
    @Override
    public Context getContext() {
        // Reflects the injection state: null until inject stores the wrapper, and the wrapper from
        // then on.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext() is used because the overridden getContext returns null at this
            // point; both casts must match, or inject throws.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjectorN) generatedComponent()).injectEditProfileFragment( (EditProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the inflater bound to an FragmentContextWrapper wrapper rather than the host's own one.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach; if the fragment attaches again, contextWrapper is already
        // set and nothing is injected a second time.
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
        // A non-null factory from DefaultViewModelFactories.getFragmentFactory takes priority over the inherited default.
        if (factoryPromisedByActivity != null) {
            return factoryPromisedByActivity;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
