package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torritra.ui.activity.WebViewActivity;

public abstract class BaseWebViewActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
   public volatile ih.a_2 componentManager;
   public final Object componentLock = new Object();

   public BaseWebViewActivity(String name) {
      super(name);
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object f() {
      // Volatile plus a second check inside the lock ensure only one fully built manager is ever
      // published.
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
      ((WebViewInjector) this.f()).inject((WebViewActivity) this);
      // Injection runs before super.onCreate, so injected members are set first. The cast fails
      // for subclasses that are not WebViewActivity.
      super.onCreate(bundle);
   }
}
