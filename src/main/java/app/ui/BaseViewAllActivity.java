/*
 * Base for view-all screens that joins each activity to its dependency graph. It lazily builds one
 * ActivityComponentManager per instance and exposes that manager's component. It prefers the
 * library's default ViewModel factory, and in onCreate it injects the activity before the
 * superclass runs.
 */
package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torritra.ui.activity.ViewAllNavigationActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseViewAllActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so a thread reading it outside the lock sees either null or a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();

   public BaseViewAllActivity(String name) {
      super(name);
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               // The second check inside the lock stops a thread that waited here from replacing a
               // manager another thread just stored.
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
      ViewModelProvider.Factory result = factory;
      // Falls back to the inherited factory when DefaultViewModelFactories.getActivityFactory returns none.
      if (factory == null) {
         result = super.getDefaultViewModelProviderFactory();
      }

      return result;
   }

   @Override
   public void onCreate(Bundle bundle) {
      ((ViewAllInjector) this.generatedComponent()).inject((ViewAllNavigationActivity) this);
      // Members are filled before the superclass onCreate runs, so code it calls can use them; a
      // subclass that is not a ViewAllNavigationActivity fails at the cast above.
      super.onCreate(bundle);
   }
}
