/*
 * Gives a SessionPollFragment its Hilt component, its wrapped context and its ViewModel factory.
 * On the first attach, injectIfNeeded wraps the host context and asks the component, as a
 * FragmentInjector, to inject the fragment. Any later attach must come from the same activity or
 * Preconditions throws. Until that first attach, getContext returns null, because it returns the
 * wrapper instead of the host context. The component manager is built at most once, behind
 * componentLock.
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

/**
 * injectIfNeeded casts this to SessionPollFragment, so a subclass of any other type throws
 * ClassCastException on its first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so inflated views receive a context bound to this fragment.
    return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads call injectIfNeeded, and the null check keeps injection to a single run.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when FragmentComponentManager.findActivity of the saved wrapper is this same
    // activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  /**
   * Null until the first attach. Once set, it both marks injection done and serves as this
   * fragment's context.
   */
  public ContextWrapper componentContext;
  /**
   * volatile, so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  // Wraps the context once and injects this fragment.
  private void injectIfNeeded() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext() returns componentContext,
      // which is still null at this point.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((FragmentInjector) generatedComponent()).injectFragment((SessionPollFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Re-checked inside the lock, so two threads racing on the first call create only one
          // manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getFragmentFactory(this);

    // Uses Fragment's default factory when Hilt provides none.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
