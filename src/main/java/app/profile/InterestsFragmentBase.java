package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;
import hh.a_2;
import ih.e_2;
import ih.f_2;
import app.touch.d_2;
import kh.b_2;

/**
 * Base for InterestsFragment. injectFragment casts this to that type, so any other subclass fails
 * with ClassCastException.
 */
public abstract class InterestsFragmentBase extends BaseFragment implements b_2<Object>
  {
public ContextWrapper componentContext;
public volatile e_2 componentManager;
public final Object componentLock = new Object();

@Override
public Context getContext()
  {
    return componentContext;
  }

@Override
public void onAttach(Context context)
  {
    super.onAttach(context);
    injectFragment();
  }

@Override
public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Checked before injecting. On the first attach componentContext is still null, so the
    // condition holds.
    ContextWrapper componentContext = this.componentContext;
    d_2.p((componentContext == null || e_2.b(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectFragment();
  }

@Override
public LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.from(new f_2(layoutInflater, this));
  }

private void injectFragment()
  {
    if (componentContext == null)
      {
        // Uses super.getContext() because the override returns this field, which is still null
        // here. It is set before injecting.
        componentContext = new f_2(super.getContext(), this);
        ((InterestsFragmentInjector)f()).injectInterestsFragment((InterestsFragment)this);
      }
  }

@Override
public final Object f()
  {
    // Double-checked locking. The volatile field lets other threads see the one instance built
    // under componentLock.
    if (componentManager == null)
      {
        synchronized (componentLock)
          {
            if (componentManager == null)
              {
                componentManager = new e_2(this);
              }
          }
      }
    return componentManager.f();
  }

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory defaultFactory = a_2.c(this);
    if (defaultFactory != null)
      {
        return defaultFactory;
      }

    return super.getDefaultViewModelProviderFactory();
  }
  }
