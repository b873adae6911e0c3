package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * injectIfNeeded casts this to HappeningNowFragment2, so any other subclass throws
 * ClassCastException on its first attach.
 */
public abstract class HiltFragment extends Fragment implements kh.b_2<Object> {
  public ContextWrapper componentContext;

  public volatile ih.e_2 componentManager;

  public final Object componentLock = new Object();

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
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on the first attach, or when ih.e_2.b of the saved wrapper is this same
    // activity.
    kc.d_2.p(componentContext == null
            || ih.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    // Both onAttach overloads reach this, and the null check keeps the second call from injecting
    // again.
    injectIfNeeded();
  }

  // Wraps the context once and injects this fragment.
  public final void injectIfNeeded() {
    // componentContext serves as the done-once flag. It is set before registerResult, so a later
    // attach skips this block.
    if (componentContext == null) {
      // super.getContext() is needed because getContext() here returns componentContext, which is
      // still null at this point.
      componentContext = new ih.f_2(super.getContext(), this);
      ((ResultRegistrar) f()).registerResult((HappeningNowFragment2) this);
    }
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach, and nothing in this class clears it afterwards.
    return componentContext;
  }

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
    ViewModelProvider.Factory factory = hh.a_2.c(this);

    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
