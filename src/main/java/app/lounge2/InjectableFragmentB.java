/*
 * Wires a Hilt fragment component into a Fragment through a context wrapper that is set up on the
 * first attach. generatedComponent creates its manager once under componentLock. Either onAttach
 * overload then runs injectFragment, which wraps the host context and passes this fragment to the
 * component's handle method. getContext and onGetLayoutInflater both expose that wrapped context.
 */
package app.lounge2;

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

public abstract class InjectableFragmentB extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Public, but the null check makes every call after the first attach do nothing.
     */
    public final void injectFragment() {
        if (this.componentContext == null) {
            // Built on super.getContext() since getContext here returns this field. The cast needs
            // generatedComponent() to implement SessionResultListener and this to be a QnaFragment, or attach
            // throws; handle runs only once.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((SessionResultListener) generatedComponent()).handle((QnaFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read once outside the lock and once inside it, so only one
        // FragmentComponentManager is ever assigned.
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
        // Gives null until attach has run.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's factory when one exists, else the superclass default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Throws through checkState when a wrapper already exists for a different activity; the
        // first attach always passes.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
