/*
 * Base class for a bottom-sheet dialog fragment that is wired into Hilt when it is first attached.
 * On attach the framework context is wrapped in a FragmentContextWrapper, the fragment component
 * is created lazily, and the concrete PeopleProfileBottomSheetFragment is injected through its
 * injector interface. The wrapper then backs getContext and inflated views, and Hilt's ViewModel
 * factory is used ahead of the default factory.
 */
package app.fragments;

import android.app.Activity;
import app.fragments.PeopleProfileBottomSheetFragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragmentC extends CallbackBottomSheetDialog implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject, and returned as is by getContext, so the context reads as null
     * before attach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltBaseFragmentC(String classSimpleName) {
        super(classSimpleName);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    /**
     * Private here, so only the two onAttach overloads trigger it; the null check makes injection
     * happen once per instance. The cast requires the concrete subclass to be a
     * PeopleProfileBottomSheetFragment, or a ClassCastException is thrown.
     */
    private void inject() {
        if (this.componentContext == null) {
            // Takes the context from super.getContext because this class's getContext still
            // returns null at this point.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((PeopleProfileBottomSheetFragmentInjector) generatedComponent()).injectPeopleProfileBottomSheetFragment((PeopleProfileBottomSheetFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is cheap once the volatile manager is set, and
        // the second check under componentLock prevents a duplicate manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt returns none.
        return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater it = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(it, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Passes if nothing is wrapped yet or the wrapper's activity matches this one; a different
        // activity fails the check.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
