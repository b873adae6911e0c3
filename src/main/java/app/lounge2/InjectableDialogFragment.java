/*
 * Base fragment that joins Hilt injection for LiveRoomFragment. On first attach it wraps the host
 * context in a FragmentContextWrapper, then passes this fragment, cast to LiveRoomFragment, to the
 * generated component's EventListener.onEvent, so any other subclass would throw
 * ClassCastException there. The component comes from a FragmentComponentManager created lazily in
 * generatedComponent. getContext and the layout inflater both expose the wrapped context, so
 * neither can be used before onAttach has run.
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


public abstract class InjectableDialogFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, and getContext returns it, so getContext gives null until
     * then.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so that, under double-checked locking, a thread that sees it non-null also sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    public final void injectIfNeeded() {
        // Both onAttach overloads call this, and Fragment.onAttach(Context) can itself call
        // onAttach(Activity), so the null check limits injection to once per instance.
        if (componentContext == null) {
            // super.getContext() is the host context; this class's own getContext returns the
            // wrapper, which is still null at this point.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((EventListener) generatedComponent()).onEvent((LiveRoomFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps one FragmentComponentManager per fragment even under concurrent generatedComponent() calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public Context getContext() {
        return componentContext;
    }

    /**
     * A default {@link ViewModelProvider.Factory} for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to Fragment's own factory when getFragmentFactory returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around this fragment, built from the
        // inflater's own context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }



    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
