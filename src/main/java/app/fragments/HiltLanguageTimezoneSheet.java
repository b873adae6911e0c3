/*
 * Base bottom sheet that hooks a language and timezone sheet into Hilt. On the first onAttach it
 * wraps the host context, builds the fragment component on demand and hands the concrete sheet to
 * it. getContext and onGetLayoutInflater both return wrapped contexts, so inflated views get a
 * context tied to this fragment. View models use Hilt's fragment factory when it returns one and
 * the superclass factory otherwise.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialog.AppBaseBottomSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Only LanguageSheetFragment may extend this class, because the first attach casts this to that
 * type and the result of generatedComponent() to ProfileCallback.
 */
public abstract class HiltLanguageTimezoneSheet extends AppBaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach. A non-null value means injection has already run.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so threads that skip the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltLanguageTimezoneSheet(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops duplicate creation.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void injectIfNeeded() {
        // Assigned before the component call, so the second onAttach overload finds it set and
        // skips injection.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ProfileCallback) generatedComponent()).onSelected((LanguageSheetFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when Hilt supplies none.
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against attaching the same instance to a second, different activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Also wraps the inflater, so views it inflates resolve against this fragment's context.
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
