/*
 * Turns login API responses into LoginActivity navigation and screen changes, with type picking
 * the handler. On success, type 0 records whether login is restricted to a code. It then opens the
 * code screen, opens sign-up, reveals the password fields or validates the email again, based on
 * the activity's otpLoginStatus and the response flags. Any other type passes a successful payload
 * to handleLoginResponse with true. Both handlers show the server's error message in a snackbar on
 * failure.
 */
package ui.login.callbacks;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import app.util.SessionPrefs;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import com.torritra.ui.activity.signup.SignUpActivity;
import com.torritra.ecnoviembre2022.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginResponseObserver implements Observer<Object> {

    public final LoginActivity activity;
    /**
     * 0 selects the branching handler; any other value selects the handleLoginResponse one.
     */
    public final int type;


    @Override
    public final void onChanged(Object t) {

        switch(type){
            case 0:
                LoginActivity this_ = (LoginActivity) activity;
                CommonResponse<LoginResponse> commonResponse = (CommonResponse<LoginResponse>) t;
                int DEFAULT_REQUEST_CODE = LoginActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (commonResponse.getError() == null) {
                    Success<LoginResponse> success = commonResponse.getSuccess();
                    LoginResponse loginResponse = success == null ? null : success.getData();
                    // Builds the shared SessionPrefs singleton on first use; its preferences file
                    // name joins a fixed prefix, the app_name string and Store.eventType with
                    // underscores, and the file is opened in private mode (0).
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs companion = SessionPrefs.instance;
                        if (companion != null) {
                            String string = this_.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            String str = "TORRITRA_APP_" + string + "_" + Store.eventType;

                            companion.preferences = this_.getSharedPreferences(str, 0);
                        }
                    }
                    SessionPrefs companion2 = SessionPrefs.instance;
                    if (companion2 != null) {
                        // Saved before any navigation, so the flag is stored whichever screen
                        // opens next; it is true only when otpLoginStatus equals "YES".
                        companion2.saveBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(this_.otpLoginStatus, "YES"));
                    }
                    // otpLoginStatus wins over every response flag: with "YES" the code screen
                    // opens even if isRegister is false.
                    if (Intrinsics.areEqual(this_.otpLoginStatus, "YES")) {
                        Intent intent = new Intent(this_.getApplicationContext(), LoginWithCodeActivity.class);
                        intent.putExtra("camefrom", "LoginActivity");
                        intent.putExtra("UserConsentData", this_.buildUserConsents());
                        intent.putExtra("EmailData", StringsKt.trim(String.valueOf(this_.getBinding().edtEmail.getText())).toString());
                        // loginResponse may be null here, in which case the extra is put as null.
                        intent.putExtra("IS_OTP_MAIL_SUPPORTED", loginResponse == null ? null : loginResponse.isOtpMailSupported());
                        Store store2 = Store.INSTANCE;
                        // The selected event is forwarded only when the event type equals the
                        // MULTI name.
                        if (Intrinsics.areEqual(Store.eventType, Store.EventType.MULTI.name())) {
                            intent.putExtra("event", this_.selectedEvent);
                        }
                        // Every launch in this handler uses signUpRequestCode.
                        this_.startActivityForResult(intent, this_.signUpRequestCode);
                    } else {
                        Boolean isRegister = loginResponse == null ? null : loginResponse.isRegister();
                        // A null response or a null isRegister throws here; the checks below
                        // likewise need isPassword and isOTP to be set when they are reached.
                        Intrinsics.checkNotNull(isRegister);
                        // Decision order: not registered goes to sign-up, then isPassword shows
                        // the password fields, then isOTP opens the code screen, and otherwise the
                        // email is validated again. Example: isRegister true, isPassword false and
                        // isOTP true opens LoginWithCodeActivity.
                        if (!isRegister.booleanValue()) {
                            Intent intent2 = new Intent(this_.getApplicationContext(), SignUpActivity.class);
                            intent2.putExtra("EmailData", StringsKt.trim(String.valueOf(this_.getBinding().edtEmail.getText())).toString());
                            intent2.putExtra("UserConsentData", this_.buildUserConsents());
                            Store store3 = Store.INSTANCE;
                            if (Intrinsics.areEqual(Store.eventType, Store.EventType.MULTI.name())) {
                                intent2.putExtra("event", this_.selectedEvent);
                            }
                            this_.startActivityForResult(intent2, this_.signUpRequestCode);
                        } else {
                            Boolean isPassword = loginResponse.isPassword();
                            Intrinsics.checkNotNull(isPassword);
                            if (isPassword.booleanValue()) {
                                // No navigation here: the password and forgot-password rows are
                                // shown so the user can go on from this screen.
                                this_.getBinding().passwordLayout.setVisibility(View.VISIBLE);
                                this_.getBinding().forgotPasswordLayout.setVisibility(View.VISIBLE);
                            } else {
                                Boolean isOTP = loginResponse.isOTP();
                                Intrinsics.checkNotNull(isOTP);
                                if (isOTP.booleanValue()) {
                                    Intent intent3 = new Intent(this_.getApplicationContext(), LoginWithCodeActivity.class);
                                    intent3.putExtra("IS_OTP_MAIL_SUPPORTED", loginResponse.isOtpMailSupported());
                                    intent3.putExtra("UserConsentData", this_.buildUserConsents());
                                    intent3.putExtra("EmailData", StringsKt.trim(String.valueOf(this_.getBinding().edtEmail.getText())).toString());
                                    Store store4 = Store.INSTANCE;
                                    if (Intrinsics.areEqual(Store.eventType, Store.EventType.MULTI.name())) {
                                        intent3.putExtra("event", this_.selectedEvent);
                                    }
                                    this_.startActivityForResult(intent3, this_.signUpRequestCode);
                                } else {
                                    // Reached only when the user is registered and neither
                                    // password nor code login is flagged.
                                    this_.validateEmail(true);
                                }
                            }
                        }
                    }
                } else {
                    String message = commonResponse.getError().getMessage();
                    // A failure without a message throws here instead of showing a snackbar.
                    Intrinsics.checkNotNull(message);
                    AppUtils.INSTANCE.showSnackbar(this_, message, (ViewGroup) this_.getWindow().getDecorView(), 3000, true, false);
                }
                // Reset after both success and failure, so the loading state ends even when
                // navigation starts.
                this_.setContinueLoading(false);

                break;
            default:
                LoginActivity this_2 = (LoginActivity) activity;
                 int DEFAULT_REQUEST_COD = LoginActivity.DEFAULT_REQUEST_CODE;

                CommonResponse<LoginResponse> commonResponse2 = (CommonResponse<LoginResponse>) t;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                if (commonResponse2.getError() == null) {
                    Success<LoginResponse> success2 = commonResponse2.getSuccess();
                    LoginResponse loginResponse2 = success2 == null ? null : success2.getData();
                    // A success with no data is ignored without any feedback.
                    if (loginResponse2 != null) {
                        this_2.handleLoginResponse(loginResponse2, true);
                    }
                } else {
                    String message2 = commonResponse2.getError().getMessage();
                    Intrinsics.checkNotNull(message2);
                    // Unlike type 0, this handler leaves the continue-loading state untouched.
                    AppUtils.showSnackbar(this_2, message2, (ViewGroup) this_2.getWindow().getDecorView(), 3000, true);
                }
                break;
        }

    }

    public LoginResponseObserver(LoginActivity loginActivity, int index) {
        this.type = index;
        this.activity = loginActivity;
    }
}
