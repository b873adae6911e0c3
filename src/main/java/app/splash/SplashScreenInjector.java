/*
 * Cast target that SplashScreenActivityBase uses to inject a SplashScreenActivity.
 */
package app.splash;

import com.torritra.ui.activity.splash.SplashScreenActivity;

public interface SplashScreenInjector
  {
    void injectSplashScreen(SplashScreenActivity splash_screen_activity);
  }
