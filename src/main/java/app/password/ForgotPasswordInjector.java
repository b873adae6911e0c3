/*
 * Injection entry point that ForgotPasswordBaseActivity casts its generated component to.
 */
package app.password;

import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity;

public interface ForgotPasswordInjector {
    void inject(ForgotPasswordActivity safeOwner);
}
