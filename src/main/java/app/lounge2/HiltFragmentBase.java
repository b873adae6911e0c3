package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * injectIfNeeded casts this to PollFragment, so a subclass of any other type throws
 * ClassCastException on its first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements kh.b_2<Object> {
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ih.f_2(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when ih.e_2.b of the saved wrapper is this same
    // activity.
    kc.d_2.p(
        componentContext == null
            || ih.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  public ContextWrapper componentContext;
  public volatile ih.e_2 componentManager;
  // Wraps the context once and injects this fragment.
  private void injectIfNeeded() {
    // Setting componentContext before injectFragment makes a second onAttach call skip injection.
    if (componentContext == null) {
      // This calls super.getContext(), because the override below returns componentContext, which
      // is still null here.
      componentContext = new ih.f_2(super.getContext(), this);
      ((FragmentInjector) f()).injectFragment((PollFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Gives null before the first onAttach.
    return componentContext;
  }

  public final Object componentLock = new Object();

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ih.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        hh.a_2.c(this);

    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
