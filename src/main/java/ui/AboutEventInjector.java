package ui;

import com.torritra.ui.activity.AboutEventActivity;

/**
 * BaseScreenActivity.onCreate casts generatedComponent()'s result to this type before super.onCreate.
 */
public interface AboutEventInjector {
   void inject(AboutEventActivity activity);
}
