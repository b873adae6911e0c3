/*
 * Adds Hilt injection to a Material BottomSheetDialogFragment whose concrete class must be
 * FullScreenImageDialog. The first attach wraps the host context in a FragmentContextWrapper,
 * lazily creates a FragmentComponentManager, and injects this instance through
 * FullScreenImageDialogInjector. getContext and the dialog's layout inflater then use the wrapped
 * context. View models come from Hilt's fragment factory whenever it supplies one.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>
  {
/**
 * Null before the first attach, so getContext returns null then; once set, it blocks any further
 * injection.
 */
public ContextWrapper componentContext;
/**
 * Volatile because generatedComponent reads it without holding componentLock.
 */
public volatile FragmentComponentManager componentManager;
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
    injectBottomSheet();
  }

@Override
public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On the first attach the field is null and the check passes; a later attach for a different
    // activity fails it.
    Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectBottomSheet();
  }

@Override
public LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
  }

/**
 * Reached from both onAttach overloads; the null guard means the dialog is injected only once.
 */
private void injectBottomSheet()
  {
    if (componentContext == null)
      {
        // super.getContext is used since the overridden getContext returns this field, which is
        // still null here; a subclass that is not a FullScreenImageDialog fails the cast below.
        componentContext = new FragmentContextWrapper(super.getContext(), this);
        ((FullScreenImageDialogInjector)generatedComponent()).injectFullScreenImageDialog((FullScreenImageDialog)this);
      }
  }

@Override
public final Object generatedComponent()
  {
    if (componentManager == null)
      {
        // Only the thread that wins the lock and still sees null creates the manager, so each
        // dialog gets one.
        synchronized (componentLock)
          {
            if (componentManager == null)
              {
                componentManager = new FragmentComponentManager(this);
              }
          }
      }
    return componentManager.generatedComponent();
  }

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses the superclass factory only if Hilt returns none.
    if (defaultFactory != null)
      {
        return defaultFactory;
      }

    return super.getDefaultViewModelProviderFactory();
  }
  }
