/*
 * Supplies Hilt wiring for a fragment: a per-fragment component, a wrapped context and a ViewModel
 * factory. The first attach wraps the host context, and through the component registers this
 * fragment as a HappeningNowFragment2. Later attaches only check that the host activity is
 * unchanged. getContext returns the wrapper, so code reading the context before attach gets null.
 * The component manager is created lazily under a lock, so concurrent first calls share one
 * manager.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach, and its null state is what marks injection as not yet done.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated for this fragment see a context tied to this fragment.
    return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads may run for one attach, and the null check in injectIfNeeded makes
    // the second call do nothing.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on the first attach, or when FragmentComponentManager.findActivity of the saved wrapper is this same
    // activity.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  // Wraps the context once and injects this fragment.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Uses super.getContext(), because the overridden getContext() would return the still-null
      // componentContext here.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((ResultRegistrar) generatedComponent()).registerResult((HappeningNowFragment2) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile makes the unlocked null check see a fully built manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

    // Falls back to the default Fragment factory when Hilt supplies none.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
