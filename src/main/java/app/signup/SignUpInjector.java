/*
 * Contract for injecting dependencies into a SignUpActivity instance.
 */
package app.signup;

import com.torritra.ui.activity.signup.SignUpActivity;

public interface SignUpInjector {
  
  void injectSignUpActivity(SignUpActivity activity);
}
