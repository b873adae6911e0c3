/*
 * Component contract LoginActivityBase uses to pass in its LoginActivity.
 */
package ui.login.callbacks;

import com.torritra.ui.activity.login.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity activity);
}
