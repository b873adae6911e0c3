/*
 * Attaches a Hilt fragment component to a plain Fragment, using a context wrapper that is created
 * on the first attach. The component is built lazily under componentLock and shared by later
 * calls. On the first attach, injectFragment wraps the host context and hands this fragment to the
 * component. getContext and the layout inflater then both go through FragmentContextWrapper.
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

public abstract class InjectableFragmentA extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, and also the flag that stops onLoaded from running twice.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    private void injectFragment() {
        if (this.componentContext == null) {
            // Uses super.getContext(), the host context, because the override below returns this
            // field. The cast needs generatedComponent() to implement LoadedListener and this to be a QnaFragment2,
            // or attach throws ClassCastException; onLoaded runs only on first attach.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((LoadedListener) generatedComponent()).onLoaded((QnaFragment2) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after setup, and the second
        // read inside the lock prevents a duplicate manager.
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
        // Before attach this returns null, not a host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt returns null.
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
        // A reattach is accepted only if no wrapper exists yet or the wrapper's activity is this
        // one; a different activity makes checkState throw.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
