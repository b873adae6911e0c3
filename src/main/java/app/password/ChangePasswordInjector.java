/*
 * Injection entry point that ChangePasswordBaseActivity casts its generated component to.
 */
package app.password;

import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

public interface ChangePasswordInjector {
    void inject(ChangePasswordActivity safeOwner);
}
