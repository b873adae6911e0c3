/*
 * BaseViewAllActivity casts its generated component to this to inject the activity.
 */
package app.ui;

import com.torritra.ui.activity.ViewAllNavigationActivity;

public interface ViewAllInjector {
   void inject(ViewAllNavigationActivity activity);
}
