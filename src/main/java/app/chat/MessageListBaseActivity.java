/*
 * Abstract base that gives the message-list screen its Hilt dependency-injection setup: a lazily
 * built activity component, the activity's default ViewModel factory, and injection at the start
 * of onCreate. onCreate casts the component to MessageListInjector and injects before calling
 * super, so injected fields are already set when the superclass onCreate runs.
 */
package app.chat;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.MessageListActivity;

import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for MessageListActivity. It injects dependencies through the component returned by
 * generatedComponent().
 */
public abstract class MessageListBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that passes the unlocked null check sees a fully built manager.
   */
  public volatile ActivityComponentManager component;
  public final Object componentLock = new Object();

  /**
   * createdBy is only handed up to BaseBindingActivity.
   */
  public MessageListBaseActivity(String createdBy) {
    super(createdBy);
  }

  // Double-checked lazy creation of the component manager.
  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    // Only creation is guarded; component.generatedComponent() is called on every access.
    return component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt activity factory is preferred, so ViewModels built through the default provider can
    // be injected; when it returns null, the superclass factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MessageListInjector) (generatedComponent())).inject((MessageListActivity) this);
    super.onCreate(savedInstanceState);
  }

}
