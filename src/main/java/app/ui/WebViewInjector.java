/*
 * BaseWebViewActivity casts its generated component to this to inject the activity.
 */
package app.ui;

import com.torritra.ui.activity.WebViewActivity;

public interface WebViewInjector {
   void inject(WebViewActivity activity);
}
