/*
 * Sets up Hilt injection for a plain Fragment subclass that must be a MyScheduleMeetingsFragment.
 * On the first attach, it wraps the host context in a FragmentContextWrapper and injects through
 * the component's FragmentInjector. getContext returns that wrapper, so it returns null before
 * attach. The component manager is created once, using double-checked locking on a volatile field.
 * Layout inflation and the default ViewModel factory are also routed through Hilt.
 */
package app.hilt;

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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * contextWrapper doubles as the injected-once flag: both onAttach overloads call this method,
     * and only a call made while it is null injects. The cast throws ClassCastException for any
     * subclass other than MyScheduleMeetingsFragment.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext is used here because this class's getContext returns the wrapper,
            // which is still null at this point.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment((MyScheduleMeetingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check under componentLock make threads racing
        // here build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the default factory when getFragmentFactory returns null.
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach to a different activity is rejected: once a wrapper exists, its activity must
        // be the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
