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


/**
 * Base for HappeningNowFragment only: injectIfNeeded casts this to it, so any other subclass
 * throws ClassCastException on first attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so a thread that sees a non-null manager outside the lock sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the base context and injects this fragment on the first attach.
    public final void injectIfNeeded() {
        // componentContext doubles as the done flag, so later attaches neither rewrap nor inject
        // again.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ResultCallback2) generatedComponent()).onResult((HappeningNowFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps this to one FragmentComponentManager per fragment even if generatedComponent() is called from
        // several threads.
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
        // Null until the first attach has run injectIfNeeded.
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
        // AndroidX onAttach(Context) also calls onAttach(Activity) for activity hosts; the null
        // guard keeps injection to one run.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
