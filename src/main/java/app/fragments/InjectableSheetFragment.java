/*
 * Base bottom sheet dialog wired into Hilt: on the first attach it wraps the base context in a
 * FragmentContextWrapper, creates the component manager lazily, and has the component's
 * ComponentInjector inject this instance cast to SingleDeviceAlertSheet. Both onAttach overloads
 * reach injectContext, whose null check on contextWrapper makes the injection run once. getContext
 * and the layout inflater both expose wrapped contexts, and view models prefer Hilt's factory.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableSheetFragment extends CallbackBottomSheetDialog implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked creation in generatedComponent() hand a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated lock guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public InjectableSheetFragment(String tag) {
        super(tag);
    }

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
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used when available; a null result falls back to the
        // inherited factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    private void injectContext() {
        if (this.contextWrapper == null) {
            // The cast that follows throws ClassCastException unless the subclass is a
            // SingleDeviceAlertSheet.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((ComponentInjector) generatedComponent()).inject((SingleDeviceAlertSheet) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views get a context wrapper tied to this fragment instead of the plain
        // inflater's context.
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the activity already behind contextWrapper; a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
