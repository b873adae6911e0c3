/*
 * Connects a bottom sheet dialog fragment to Hilt's generated fragment component. The component
 * manager is created lazily under a lock, and attaching to an activity wraps the context and runs
 * member injection once. The wrapped context is what getContext returns and what layout inflation
 * builds on, and view models are resolved through Hilt's factory when one is available. Injection
 * needs the instance to be a NotificationListBottomSheet and the component to implement
 * BottomSheetInjector, since both are cast directly.
 */
package app.meeting.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base bottom sheet.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * The ContextWrapper cannot be initialized in the constructor.
     * It requires a Context, which is only provided after it has been attached to an Activity.
     * So, we initialize it in onAttach().
     */

    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor guarding the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    private void initComponentContext() {
        // The null check makes this run once per instance even though both onAttach overloads call
        // it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            ((BottomSheetInjector)generatedComponent()).injectBottomSheet((NotificationListBottomSheet)this);
        }
    }


    @Override
    public final Object generatedComponent() {
        // The first call creates the manager, and later calls and racing threads reuse it, so
        // every caller gets the same component.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Returns null until onAttach has built the wrapper.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes priority; the inherited factory is used only when none is returned.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context parent) {
        super.onAttach(parent);
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps a new FragmentContextWrapper around the inflater on every call.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity parent) {
        super.onAttach(parent);
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the same activity the existing wrapper resolves to;
        // otherwise the check fails with the message below before any injection runs.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == parent,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
    }

}
