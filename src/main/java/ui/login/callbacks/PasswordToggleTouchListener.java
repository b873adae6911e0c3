/*
 * Handles taps on the end icon of three text fields, picked by the constructor: the LoginActivity
 * password field, the SignUpActivity confirm-password field and the ChatAction search field. For
 * the two password fields, a tap on the eye area flips between masked and plain text. It also
 * records the new state on the activity, keeps the cursor at the end and swaps the eye icon. For
 * the search field, a tap near the right edge empties it and hides its clear icon. Only these
 * handled taps consume the event; every other touch returns false so the field handles it as
 * usual.
 */
package ui.login.callbacks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;
import chat.conversation.ChatAction;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.signup.SignUpActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleTouchListener implements View.OnTouchListener {

    /**
     * Holds the activity or ChatAction; onTouch casts it by mode, so mode and target type must
     * match as the constructors set them.
     */
    public final Object target;
    /**
     * 0 for login, 1 for sign-up and 2 for chat; only the constructors set it.
     */
    public final int mode;


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Stays false on every path that doesn't return early, which lets the view handle the
        // touch.
        boolean result = false;

        switch(mode){
            case 0:
                LoginActivity this_ = (LoginActivity) target;
                int requestCode = LoginActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                // index 2 of the compound drawables is the end (eye) icon
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only on ACTION_UP, at or right of the field's right edge minus
                    // the end drawable's width. Example: width 900 with a 48-wide icon means x
                    // must be 852 or more. The end drawable (index 2) must be set, or this line
                    // throws.
                    if (motionEvent.getX() >= (this_.getBinding().edtPassword.getWidth() - this_.getBinding().edtPassword.getCompoundDrawables()[2].getBounds().width())) {

                        int selection;
                        // currentMode 1 means the field is masked: this tap unmasks it and sets 0;
                        // any other value masks it and sets 1.
                        if (this_.currentMode == 1) {
                            // A null transformation method shows the characters as typed.
                            this_.getBinding().edtPassword.setTransformationMethod(null);
                            this_.currentMode = 0;
                            EditText editText = this_.getBinding().edtPassword;

                            // The caret goes after the last character, or to 0 when getText
                            // returns null; for "abc" that is 3.
                            Editable text = this_.getBinding().edtPassword.getText();

                            if (text != null) {
                                selection = text.length();
                            } else {
                                selection = 0;
                            }
                            editText.setSelection(selection);


                            AppUtils appUtils = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText = this_.getBinding().edtPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText, "binding.edtPassword");
                            // While the text is plain, ic_lock is paired with ic_eye_close.
                            AppUtils.setPasswordIcons(this_, customThemeEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                            // Returning true consumes the event, so the field itself never
                            // receives this tap.
                            return true;
                        } else {
                            // A fresh PasswordTransformationMethod masks the text again.
                            this_.getBinding().edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                            this_.currentMode = 1;
                            EditText editText2 = this_.getBinding().edtPassword;
                            Editable text2 = this_.getBinding().edtPassword.getText();

                            if (text2 != null) {
                                selection = text2.length();
                            } else {
                                selection = 0;
                            }
                            editText2.setSelection(selection);


                            AppUtils appUtils2 = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText2 = this_.getBinding().edtPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText2, "binding.edtPassword");
                            // The masked state pairs ic_lock with ic_eye.
                            AppUtils.setPasswordIcons(this_, customThemeEditText2, R.drawable.ic_lock, R.drawable.ic_eye);
                            return true;
                        }

                    }
                }

                break;
            case 1:
                // Same toggle as mode 0, but on the confirm-password field, with pageIndex holding
                // the masked state.
                SignUpActivity this_2 = (SignUpActivity) target;
                int signUpDefaultValue = SignUpActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Same hit rule as the login field, measured on edtConfirmPassword; its end
                    // drawable must be set too.
                    if (motionEvent.getX() >= (this_2.getBinding().edtConfirmPassword.getWidth() - this_2.getBinding().edtConfirmPassword.getCompoundDrawables()[2].getBounds().width())) {

                        int selection2;
                        // pageIndex 1 means masked: the tap shows plain text and sets 0; otherwise
                        // it masks the text and sets 1.
                        if (this_2.pageIndex == 1) {
                            this_2.getBinding().edtConfirmPassword.setTransformationMethod(null);
                            this_2.pageIndex = 0;
                            EditText editText3 = this_2.getBinding().edtConfirmPassword;
                            Editable text3 = this_2.getBinding().edtConfirmPassword.getText();

                            // The caret goes to the end, or to 0 when there is no text object.
                            if (text3 != null) {
                                selection2 = text3.length();
                            } else {
                                selection2 = 0;
                            }
                            editText3.setSelection(selection2);


                            AppUtils appUtils3 = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText3 = this_2.getBinding().edtConfirmPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText3, "binding.edtConfirmPassword");
                            // Plain text gets ic_eye_close beside ic_lock.
                            AppUtils.setPasswordIcons(this_2, customThemeEditText3, R.drawable.ic_lock, R.drawable.ic_eye_close);
                            CustomThemeEditText customThemeEditText4 = this_2.getBinding().edtConfirmPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText4, "binding.edtConfirmPassword");
                            AppUtils.setPasswordIcons(this_2, customThemeEditText4, R.drawable.ic_lock, R.drawable.ic_eye_close);
                            return true;
                        } else {
                            this_2.getBinding().edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                            this_2.pageIndex = 1;
                            EditText editText4 = this_2.getBinding().edtConfirmPassword;
                            Editable text4 = this_2.getBinding().edtConfirmPassword.getText();

                            if (text4 != null) {
                                selection2 = text4.length();
                            } else {
                                selection2 = 0;
                            }
                            editText4.setSelection(selection2);


                            AppUtils appUtils5 = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText5 = this_2.getBinding().edtConfirmPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText5, "binding.edtConfirmPassword");
                            // Masked text gets ic_eye beside ic_lock.
                            AppUtils.setPasswordIcons(this_2, customThemeEditText5, R.drawable.ic_lock, R.drawable.ic_eye);
                            CustomThemeEditText customThemeEditText6 = this_2.getBinding().edtConfirmPassword;
                            Intrinsics.checkNotNullExpressionValue(customThemeEditText6, "binding.edtConfirmPassword");
                            AppUtils.setPasswordIcons(this_2, customThemeEditText6, R.drawable.ic_lock, R.drawable.ic_eye);
                            return true;
                        }

                    }
                }

                break;
            default:
                ChatAction this_3 = (ChatAction) target;
                int chatDefaultValue = ChatAction.DEFAULT_VALUE;
                // Fixed hit width: the last 100 pixels of etSearch count as the clear icon,
                // whatever icon is drawn. Example: a width of 600 means x must be 500 or more.
                int CLEAR_ICON_TOUCH_PADDING_PX = 100;

                Intrinsics.checkNotNullParameter(this_3, "this$0");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP inside that strip clears the field; other touches fall
                    // through with false.
                    if (motionEvent.getX() >= (this_3.binding.etSearch.getWidth() - CLEAR_ICON_TOUCH_PADDING_PX)) {

                        // Clear the search text
                        this_3.binding.etSearch.setText("");
                        // Hidden right after clearing, since the field is now empty.
                        this_3.setClearIconVisible(false);
                        return true;
                    }
                }

                break;
        }


        // Reached only when no toggle or clear happened, so it is always false.
        return result;
    }

    /**
     * Each constructor fixes the mode that matches its target's type.
     */
    public PasswordToggleTouchListener(LoginActivity loginActivity) {
        this.mode = 0;
        this.target = loginActivity;
    }

    public PasswordToggleTouchListener(SignUpActivity signUpActivity) {
        this.mode = 1;
        this.target = signUpActivity;
    }

    public PasswordToggleTouchListener(ChatAction chatAction) {
        this.mode = 2;
        this.target = chatAction;
    }
}
