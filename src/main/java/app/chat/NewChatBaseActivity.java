package app.chat;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.NewChatActivity;

import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for NewChatActivity. It injects dependencies through the component returned by generatedComponent().
 */
public abstract class NewChatBaseActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager component;
  public final Object componentLock = new Object();

  public NewChatBaseActivity(String createdBy) {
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
    // The lock only guards building the component; its generatedComponent() is called on each request.
    return component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When the helper returns null, the superclass factory is used instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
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
    ((NewChatInjector) (generatedComponent())).inject((NewChatActivity) this);
    // Injection comes first, so fields are set before the base onCreate.
    super.onCreate(savedInstanceState);
  }

}
