/*
 * Base bottom sheet that connects LikesBottomSheetFragment to Hilt. On the first onAttach it wraps
 * the host context, creates the fragment component lazily and passes the concrete fragment to it.
 * getContext and the layout inflater both return wrapped contexts, so views built here get a
 * context tied to this fragment. View models come from Hilt's fragment factory when one exists,
 * with the superclass factory as fallback.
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
 * Only LikesBottomSheetFragment may extend this class, because the first attach casts this to that
 * type and the result of generatedComponent() to OnWidgetSelectedListener.
 */
public abstract class HiltLikesBottomSheetFragment extends AppBaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. It doubles as the injected-already marker.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the null check made outside the lock observes a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltLikesBottomSheetFragment(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager at most once, even when threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Public here, but still safe to call repeatedly, because it does nothing once
        // componentContext is set.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((OnWidgetSelectedListener) generatedComponent()).onItemSelected((LikesBottomSheetFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has wrapped the host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's factory and uses the superclass one only when Hilt returns null.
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
        // Throws when the fragment is attached again to an activity other than the one behind its
        // existing wrapper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context too, so inflated views see this fragment's wrapper.
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
