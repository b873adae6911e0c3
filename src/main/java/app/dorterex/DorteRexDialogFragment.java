/*
 * Hilt field injection for a bottom-sheet dialog through DorteRexUserMeetDialogInjector. The first
 * attach wraps the host context, creates the component on demand and injects the subclass. Because
 * componentContext is non-null from then on, the second onAttach overload and any later attach
 * skip injection. Inflated views get the wrapped context, and view models use Hilt's fragment
 * factory when present.
 */
package app.dorterex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects once on the first attach and serves a wrapped context. The cast in injectIfNeeded means
 * only a DorteRexUserMeetDialog may extend this.
 */
public abstract class DorteRexDialogFragment extends CallbackBottomSheetDialog implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, which is also what getContext returns until then.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so threads skipping the lock still see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public DorteRexDialogFragment(String screenName) {
        super(screenName);
    }

    public final void injectIfNeeded() {
        // The wrapper is stored first, so injection runs at most once per instance.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((DorteRexUserMeetDialogInjector) generatedComponent()).inject((DorteRexUserMeetDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: one manager at most, and the lock is taken only while none
        // exists.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive the fragment's wrapped context.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity after injection throws IllegalStateException; an
        // attach before injection is never checked.
        Preconditions.checkState(this.componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fromFragment = DefaultViewModelFactories.getFragmentFactory(this);
        // Without a Hilt factory the inherited default is returned.
        return fromFragment != null ? fromFragment : super.getDefaultViewModelProviderFactory();
    }
}
