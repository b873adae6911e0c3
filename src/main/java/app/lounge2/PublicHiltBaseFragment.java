/*
 * Gives its subclass a lazily created Hilt component and injects it once, when the fragment first
 * attaches. Both onAttach overloads call inject, which wraps the base context, stores the wrapper
 * and then injects. getContext returns that wrapper, or null before any attach. The Activity
 * overload first checks that a repeat attach targets the same activity as before.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

/**
 * Same flow as HiltBaseFragment2, but it injects through FragmentInjector2 and casts this to
 * RoomParticipantFragment, its one subclass.
 */
public abstract class PublicHiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;

    @Override
    public final Object generatedComponent() {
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
     * Public, so it can be called outside the attach callbacks. The baseContext null check keeps
     * repeat calls from wrapping or injecting a second time.
     */
    public final void inject() {
        if (baseContext == null) {
            Context base = super.getContext();
            // The wrapper is stored before injection runs, so getContext already returns it while
            // inject is in progress.
            this.baseContext = new FragmentContextWrapper(base, this);
            ((FragmentInjector2) generatedComponent()).inject((RoomParticipantFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's fragment factory and falls back to the platform default only when Hilt
        // returns null.
        ViewModelProvider.Factory result = DefaultViewModelFactories.getFragmentFactory(this);
        if (result != null) {
            return result;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment see the fragment's
        // Hilt context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }

}
