/*
 * Hooks the WeldeTec activity into Hilt. One ActivityComponentManager is created on first demand
 * under a lock, and its component injects the activity before the base onCreate runs. View models
 * come from Hilt's activity factory when one is available.
 */
package app.injection;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.ui.BaseBindingActivity;

/**
 * Only WeldeTecActivity may extend this, because onCreate casts this to it and would throw
 * ClassCastException otherwise.
 */
public abstract class WeldeTecActivityBase extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, which the double-checked creation in generatedComponent relies on so that no thread
   * sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public WeldeTecActivityBase(String screenName) {
    super(screenName);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null factory falls back to the superclass default, so view models are still created
    // without Hilt's factory.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((WeldeTecInjector) generatedComponent()).injectWeldeTecActivity((WeldeTecActivity) this);
    super.onCreate(savedInstanceState);
  }
}
