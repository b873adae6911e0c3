/*
 * Callback contract that receives a LoginWithCodeActivity through one method.
 */
package ui.login.callbacks;

import com.torritra.ui.activity.login.LoginWithCodeActivity;

public interface LoginWithCodeListener {
    void onLoginWithCode(LoginWithCodeActivity activity);
}
