/*
 * Base for web view screens whose binding type is fixed to ViewDataBinding. It lazily builds one
 * ActivityComponentManager per instance and hands out that manager's component. It prefers the
 * library's default ViewModel factory, and in onCreate it injects the activity before the
 * superclass runs.
 */
package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torritra.ui.activity.WebViewActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseWebViewActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check never sees a partly built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();

   public BaseWebViewActivity(String name) {
      super(name);
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               // Only the first thread to pass the inner check creates the manager, so later calls
               // reuse it.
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
      ((WebViewInjector) this.generatedComponent()).inject((WebViewActivity) this);
      // Injection comes first so members exist when the superclass onCreate runs; a subclass that
      // is not a WebViewActivity fails at the cast.
      super.onCreate(bundle);
   }
}
