/*
 * Callback contract notified with the SetPasswordActivity through one method.
 */
package ui.login.callbacks;

import com.torritra.ui.activity.login.SetPasswordActivity;

public interface SetPasswordCallback {

    void onPasswordSet(SetPasswordActivity passwordActivity);

}
