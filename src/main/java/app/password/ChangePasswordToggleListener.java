/*
 * Toggles whether one of the two new-password fields on the change-password screen shows its text,
 * when a touch is released over the field's trailing icon. The mode chosen at construction picks
 * the field: 0 addresses the confirm field and any other value the new-password field. Each toggle
 * flips the field's input type, moves the caret to the end and swaps the trailing icon. It also
 * records the result in the activity's activeField, which FieldTouchListener writes too, for the
 * old-password field.
 */
package app.password;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

import compat.ColorResolver;
import app.util.AppUtils;

public final class ChangePasswordToggleListener implements View.OnTouchListener {
    public ChangePasswordToggleListener(ChangePasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Fixed per instance; only 0 is tested, so every other value falls through to the default
     * branch.
     */
    public final int mode;
    public final ChangePasswordActivity activity;

    // Touch released on the trailing drawable toggles password visibility
    // (input type 1: visible text, 129: hidden password)
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returned true only when the release hit the icon; true keeps the view's own onTouchEvent
        // from receiving that event, false lets the field handle the touch normally.
        boolean handled = true;
        // Caret position used when getText() returns null.
        int defaultSelection = 0;

        switch(this.mode) {
            // The view argument is not consulted; both branches read their field from the
            // activity's binding.
            case 0: {
                // Hit test example: a confirm field 600 px wide with a 48 px end icon toggles for
                // an ACTION_UP at x 552 or more, measured from the field's left edge, while x 300
                // returns false.
                ChangePasswordActivity target = this.activity;

                // Fires only on ACTION_UP (1) with an X at or past the field's width minus the
                // width of the end drawable. The end drawable (index 2) must be set, or
                // getBounds() throws NullPointerException.
                if (event.getAction() == 1 && event.getX() >= ((float)(target.getBinding().edtConfirmNewPassword.getWidth() - target.getBinding().edtConfirmNewPassword.getCompoundDrawables()[2].getBounds().width()))) {
                    // An input type other than 1 means hidden, and this branch reveals the text.
                    // Each mode reads its own field's input type, so toggling one field does not
                    // decide which branch the other field takes next.
                    if (target.getBinding().edtConfirmNewPassword.getInputType() != 1) {
                        // 129 is 1 (the text class) plus 128 (the password variation), so
                        // revealing drops only the password variation.
                        target.getBinding().edtConfirmNewPassword.setInputType(1);
                        // activeField is shared by every toggle on this activity: 0 after a
                        // reveal, 1 after a hide, for whichever field was touched last.
                        target.activeField = 0;

                        EditText field = target.getBinding().edtConfirmNewPassword;
                        Editable text = target.getBinding().edtConfirmNewPassword.getText();

                        // Puts the caret after the last character, e.g. at 8 for an
                        // eight-character password.
                        field.setSelection(text != null ? text.length() : defaultSelection);

                        field = target.getBinding().edtConfirmNewPassword;
                        Object resolver = ColorResolver.instance;
                        // Lock at the start and eye at the end mark the revealed state; intrinsic
                        // bounds give the end icon the width the next hit test subtracts, and slot
                        // 2 stays filled so that test can read it.
                        field.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                            null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye),
                            null);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = target.getBinding().edtConfirmNewPassword;

                        AppUtils.setEditTextIcons(target,
                            passwordEditText,
                            R.drawable.ic_lock,
                            R.drawable.ic_eye);

                        passwordEditText = target.getBinding().edtConfirmNewPassword;

                        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                            null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye),
                            null
                        );

                        passwordEditText = target.getBinding().edtConfirmNewPassword;

                        AppUtils.setEditTextIcons(target,
                                passwordEditText,
                                R.drawable.ic_lock,
                                R.drawable.ic_eye);
                    } else {
                        // Hiding writes 129 back, so the next release on the icon sees a type
                        // other than 1 and reveals again.
                        target.getBinding().edtConfirmNewPassword.setInputType(129);
                        target.activeField = 1;

                        EditText field = target.getBinding().edtConfirmNewPassword;
                        Editable text = target.getBinding().edtConfirmNewPassword.getText();

                        field.setSelection(text != null ? text.length() : defaultSelection);

                        field = target.getBinding().edtConfirmNewPassword;
                        Object resolver = ColorResolver.instance;
                        // ic_eye_close marks the hidden state in both branches of this listener.
                        field.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                                null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye_close),
                                null);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = target.getBinding().edtConfirmNewPassword;

                        AppUtils.setEditTextIcons(target, passwordEditText,
                            R.drawable.ic_lock, R.drawable.ic_eye_close);
                        passwordEditText = target.getBinding().edtConfirmNewPassword;

                        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                            null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye_close),
                            null);
                        passwordEditText = target.getBinding().edtConfirmNewPassword;

                        AppUtils.setEditTextIcons(target, passwordEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    }

                    // Consumed, so the release over the icon does not also reach the field's own
                    // touch handling.
                    return handled;
                }

                // Down, move and other events, and releases left of the icon, go on to the field's
                // normal touch handling.
                handled = false;
                return handled;
            }
            // Any mode other than 0 toggles edtNewPassword with the same hit test and input-type
            // rules as the confirm field.
            default: {
                ChangePasswordActivity target = this.activity;

                if (event.getAction() == 1 && event.getX() >= ((float)(target.getBinding().edtNewPassword.getWidth() - target.getBinding().edtNewPassword.getCompoundDrawables()[2].getBounds().width()))) {
                    if (target.getBinding().edtNewPassword.getInputType() != 1) {
                        target.getBinding().edtNewPassword.setInputType(1);
                        target.activeField = 0;

                        EditText field = target.getBinding().edtNewPassword;
                        Editable text = target.getBinding().edtNewPassword.getText();

                        field.setSelection(text != null ? text.length() : defaultSelection);


                        field = target.getBinding().edtNewPassword;
                        Object resolver = ColorResolver.instance;

                        // The revealed state here uses ic_eye_open, while the confirm field uses
                        // ic_eye; the hidden state uses ic_eye_close for both.
                        field.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                            null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye_open),
                            null);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = target.getBinding().edtNewPassword;

                        AppUtils.setEditTextIcons(target,
                            passwordEditText,
                            R.drawable.ic_lock,
                            R.drawable.ic_eye_open);
                    } else {
                        // Hiding also sets activeField to 1, overwriting any value left by the
                        // confirm or old-password toggles.
                        target.getBinding().edtNewPassword.setInputType(129);
                        target.activeField = 1;

                        EditText field = target.getBinding().edtNewPassword;
                        Editable text = target.getBinding().edtNewPassword.getText();

                        field.setSelection(text != null ? text.length() : defaultSelection);

                        field = target.getBinding().edtNewPassword;
                        Object resolver = ColorResolver.instance;
                        field.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_lock),
                                null,
                            ColorResolver.DrawableLoader.loadDrawable(target, R.drawable.ic_eye_close),
                                null);

                        AppUtils appUtils = AppUtils.instance;

                        CustomThemeEditText passwordEditText = target.getBinding().edtNewPassword;

                        AppUtils.setEditTextIcons(target, passwordEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    }

                    return handled;
                }

                handled = false;
                return handled;
            }
        }
    }
}
