package app.chat;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.NewChatActivity;

import app.ui.BaseBindingActivity;

/**
 * Base class for NewChatActivity. It injects dependencies through the component returned by f().
 */
public abstract class NewChatBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
  public volatile ih.a_2 component;
  public final Object componentLock = new Object();

  public NewChatBaseActivity(String createdBy) {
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
    // The lock only guards building the component; its f() is called on each request.
    return component.f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When the helper returns null, the superclass factory is used instead.
    ViewModelProvider.Factory factory = hh.a_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Subclasses must be NewChatActivity, otherwise the cast before super.onCreate throws
   * ClassCastException.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((NewChatInjector) (f())).inject((NewChatActivity) this);
    // Injection comes first, so fields are set before the base onCreate.
    super.onCreate(savedInstanceState);
  }

}
