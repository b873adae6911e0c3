package app.chat;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.MessageListActivity;

import app.ui.BaseBindingActivity;

/**
 * Base class for MessageListActivity. It injects dependencies through the component returned by
 * f().
 */
public abstract class MessageListBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
  public volatile ih.a_2 component;
  public final Object componentLock = new Object();

  public MessageListBaseActivity(String createdBy) {
    super(createdBy);
  }

  // Double-checked lazy creation of the component manager.
  @Override
  public final Object f() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ih.a_2(this);
        }
      }
    }
    // Only creation is guarded; component.f() is called on every access.
    return component.f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The helper may return null, in which case the default factory is used.
    ViewModelProvider.Factory factory = hh.a_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Only MessageListActivity can extend this, because the cast below throws ClassCastException for
   * any other subclass.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MessageListInjector) (f())).inject((MessageListActivity) this);
    // Injection happens first, so injected fields are already set when the base onCreate runs.
    super.onCreate(savedInstanceState);
  }

}
