package app.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.splash.SplashScreenActivity;

import ih.a_2;
import kh.b_2;

/**
 * Base for SplashScreenActivity. onCreate casts this to that type, so any other subclass fails
 * with ClassCastException.
 */
public abstract class SplashScreenActivityBase extends AppCompatActivity implements b_2<Object>
  {
public volatile a_2 componentManager;
public final Object componentLock = new Object();

@Override
public void onCreate(Bundle savedInstanceState)
  {
    ((SplashScreenInjector)f()).injectSplashScreen((SplashScreenActivity)this);
    // Injection runs first, so members are set before the superclass onCreate runs.
    super.onCreate(savedInstanceState);
  }

@Override
public final Object f()
  {
    // Double-checked locking. The volatile field makes the single instance built under
    // componentLock visible to other threads.
    if (componentManager == null)
      {
        synchronized (componentLock)
          {
            if (componentManager == null)
              {
                componentManager = new a_2(this);
              }
          }
      }
    return componentManager.f();
  }

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory defaultFactory = hh.a_2.a(this);
    // The superclass factory is used only when this one is null.
    if (defaultFactory != null)
      {
        return defaultFactory;
      }

    return super.getDefaultViewModelProviderFactory();
  }
  }
