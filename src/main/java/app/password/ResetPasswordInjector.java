/*
 * Injection entry point that ResetPasswordBaseActivity casts its generated component to.
 */
package app.password;

import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity;

public interface ResetPasswordInjector {
    void inject(ResetPasswordActivity safeOwner);
}
