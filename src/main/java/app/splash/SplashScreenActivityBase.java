/*
 * Gives SplashScreenActivity Hilt injection. onCreate lazily builds an ActivityComponentManager
 * through generatedComponent and injects the activity via SplashScreenInjector. View models come
 * from Hilt's activity factory when it returns one, otherwise from the superclass.
 */
package app.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.splash.SplashScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SplashScreenActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object>
  {
public volatile ActivityComponentManager componentManager;
public final Object componentLock = new Object();

@Override
public void onCreate(Bundle savedInstanceState)
  {
    ((SplashScreenInjector)generatedComponent()).injectSplashScreen((SplashScreenActivity)this);
    // Injection runs first, so injected fields are already set when the superclass's creation work
    // starts.
    super.onCreate(savedInstanceState);
  }

@Override
public final Object generatedComponent()
  {
    // Double-checked locking: the volatile field plus componentLock give one
    // ActivityComponentManager per activity, even when first calls race.
    if (componentManager == null)
      {
        synchronized (componentLock)
          {
            if (componentManager == null)
              {
                componentManager = new ActivityComponentManager(this);
              }
          }
      }
    return componentManager.generatedComponent();
  }

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null)
      {
        return defaultFactory;
      }

    return super.getDefaultViewModelProviderFactory();
  }
  }
