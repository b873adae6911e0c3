/*
 * Adds Hilt field injection to ContestListFragment2, a subclass of the plain androidx Fragment. On
 * the first attach the host context is wrapped, a lazily created FragmentComponentManager supplies
 * the component, and that component, cast to ContestInjector, injects the fragment. Afterwards the
 * wrapper serves as the fragment's context and as the base for its layout inflaters.
 */
package app.contest.ui;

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
 * Base class binding the Hilt dependency-injection component for
 * {@link ContestListFragment2}. The fragment is injected when it is first
 * attached.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach; once it is set, injection does not run again.
     */
    public ContextWrapper componentContext;
    /**
     * Created lazily by generatedComponent; volatile so an instance stored under the lock is seen
     * by lock-free reads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * super.getContext() is used because this class's getContext returns this field, which is null
     * here. The cast needs the instance to be a ContestListFragment2, or it throws
     * ClassCastException.
     */
    public final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ContestInjector) generatedComponent()).inject((ContestListFragment2) this);
        }
    }

    /**
     * The repeated null check under componentLock ensures only one manager is ever stored, even
     * with concurrent callers.
     */
    @Override
    public final Object generatedComponent() {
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
     * Returns the wrapper, so the result is null until the first attach.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when getFragmentFactory yields null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
     * injection usually runs in that inner call and this later call finds the field already set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    /**
     * Each inflater is rebuilt on a FragmentContextWrapper for this fragment, so inflated views
     * see the fragment in their context chain.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach; after that, FragmentComponentManager.findActivity of the wrapper must equal this activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
