/*
 * Lets Hilt inject a bottom-sheet dialog: the first attach wraps the host context in a
 * FragmentContextWrapper and passes this fragment, cast to ScanLeadProfileSheet, to the generated
 * component. That component's FragmentComponentManager is made once under a lock. Afterwards
 * getContext, the inflater and the ViewModel factory all route through Hilt, and reattaching to a
 * different activity is refused.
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

public abstract class HiltListFragment extends CallbackBottomSheetDialog implements GeneratedComponentManager<Object> {
    /**
     * Null before attach; once it is non-null, injection has already happened.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltListFragment(String tag) {
        super(tag);
    }

    // Wraps the base context once and injects this fragment through its component.
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            // The parent's context is used here because the overridden getContext would return
            // null at this point.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((ProfileCallbackA) generatedComponent()).onResult((ScanLeadProfileSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Locking only when the manager is missing keeps later calls lock-free.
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
        // Callers get null before the first attach, and never the unwrapped host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see the fragment's wrapper as their context.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because the wrapper is null; later ones must come from the same
        // activity, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
