package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torritra.ui.activity.ViewAllNavigationActivity;

public abstract class BaseViewAllActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
   /**
    * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
    * constructed.
    */
   public volatile ih.a_2 componentManager;
   public final Object componentLock = new Object();

   public BaseViewAllActivity(String name) {
      super(name);
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object f() {
      // The check is repeated inside the lock so that two racing callers create only one manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ih.a_2(this);
            }
         }
      }
      return this.componentManager.f();
   }

   @Override
   public androidx.lifecycle.b0_2.b_2 getDefaultViewModelProviderFactory() {
      androidx.lifecycle.b0_2.b_2 factory = hh.a_2.a(this);
      androidx.lifecycle.b0_2.b_2 result = factory;
      // Falls back to the inherited factory when hh.a_2.a returns none.
      if (factory == null) {
         result = super.getDefaultViewModelProviderFactory();
      }

      return result;
   }

   @Override
   public void onCreate(Bundle bundle) {
      ((ViewAllInjector) this.f()).inject((ViewAllNavigationActivity) this);
      // Injection runs before super.onCreate, so injected members are set first. The cast fails
      // for subclasses that are not ViewAllNavigationActivity.
      super.onCreate(bundle);
   }
}
