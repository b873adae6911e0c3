/*
 * Gives a bottom sheet fragment a Hilt component that is created lazily and injected once when the
 * fragment attaches. Both onAttach overloads call injectIfNeeded. That method wraps the base
 * context in a FragmentContextWrapper and then injects through generatedComponent. Inflaters and
 * the default ViewModel factory also go through Hilt's wrapper and factories.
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
 * Only ContestInfoBottomSheet may extend this class, because the first attach casts this to that
 * type and the result of generatedComponent() to ContestInfoBottomSheetInjector.
 */
public abstract class HiltBaseFragmentV extends AppBaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Doubles as the injected-once flag, because injectIfNeeded acts only while this is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltBaseFragmentV(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists. The second check
        // stops two threads that both passed the first from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * This method is public, so other callers may run it. It stays idempotent once
     * contextWrapper is set.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // The wrapper is set before inject runs, so a re-entrant call during injection finds
            // it non-null and does not inject again.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((ContestInfoBottomSheetInjector) generatedComponent()).inject((ContestInfoBottomSheet) this);
        }
    }

    @Override
    public Context getContext() {
        // Null until the first attach, because only injectIfNeeded sets this field.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's fragment factory is used when present; the inherited factory is used only when it
        // returns null.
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
        // On the first attach this condition is true because contextWrapper is still null.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a context tied to this fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
