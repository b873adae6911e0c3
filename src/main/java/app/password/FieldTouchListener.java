/*
 * Handles a touch released near the trailing edge of one of four text fields. It toggles password
 * visibility on the change-password old-password field and on the set-password field. It clears
 * the text of the search field and of the filter fragment's search field. Each constructor fixes
 * both the target and a mode from 0 to 3, and onTouch casts the target according to that mode.
 * Handled releases return true to consume the event, and every other event returns false.
 */
package app.password;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;
import com.torritra.ui.activity.search.SearchActivity;

import compat.ColorResolver;
import app.lounge2.FilterFragment;
import app.util.AppUtils;

public final class FieldTouchListener implements View.OnTouchListener {
    /**
     * Held as Object because four unrelated types share it; the cast in onTouch matches because
     * both final fields are set together in each constructor.
     */
    public final Object target;

    /**
     * 0 change-password, 1 set-password, 2 search activity, 3 the filter fragment (the default
     * branch); only the constructors assign it.
     */
    public final int mode;

    public FieldTouchListener(ChangePasswordActivity target) {
        this.mode = 0;
        this.target = target;
    }
    public FieldTouchListener(SetPasswordActivity target) {
        this.mode = 1;
        this.target = target;
    }
    public FieldTouchListener(SearchActivity target) {
        this.mode = 2;
        this.target = target;
    }

    public FieldTouchListener(FilterFragment target) {
        this.mode = 3;

        this.target = target;
    }

    // Touch released on the trailing part of the field toggles password visibility
    // or clears the search text
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // true means consumed: the field's own onTouchEvent is not called for that event.
        boolean handled = true;
        // Caret position used if getText() returns null.
        int defaultSelection = 0;

        switch(this.mode) {
            case 0: {
                // Old-password field: the hit test needs the end drawable at index 2, e.g. a 500
                // px field with a 40 px icon toggles for x of 460 or more.
                ChangePasswordActivity activity = (ChangePasswordActivity) this.target;

                if (event.getAction() == 1 && event.getX() >= ((float)(activity.getBinding().etOldPassword.getWidth() - activity.getBinding().etOldPassword.getCompoundDrawables()[2].getBounds().width()))) {

                    // An input type other than 1 means hidden. ChangePasswordToggleListener
                    // reads its own fields' input types, so their toggles do not decide this one.
                    if (activity.getBinding().etOldPassword.getInputType() != 1) {
                        // Same scheme as the new-password fields: 1 shows text and 129 (1 plus the
                        // 128 password variation) hides it, and activeField on the shared activity
                        // becomes 0 or 1.
                        activity.getBinding().etOldPassword.setInputType(1);
                        activity.activeField = 0;

                        EditText field = activity.getBinding().etOldPassword;
                        Editable text = activity.getBinding().etOldPassword.getText();

                        // Keeps the caret after the last character, e.g. at 6 for six characters.
                        field.setSelection(text != null ? text.length() : defaultSelection);

                        field = activity.getBinding().etOldPassword;
                        Object resolver = ColorResolver.instance;

                        // Intrinsic bounds keep the end icon's width available for the next hit
                        // test.
                        field.setCompoundDrawablesWithIntrinsicBounds(ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_lock), null, ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_eye), null);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = activity.getBinding().etOldPassword;

                        AppUtils.setEditTextIcons(activity,
                            passwordEditText,
                            R.drawable.ic_lock,
                            R.drawable.ic_eye);
                        passwordEditText = activity.getBinding().etOldPassword;

                        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                            ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_lock),
                                null,
                            ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_eye),
                                null);

                        passwordEditText = activity.getBinding().etOldPassword;

                        AppUtils.setEditTextIcons(activity,
                                passwordEditText,
                                R.drawable.ic_lock,
                                R.drawable.ic_eye);
                    } else {
                        // Hiding: the next release over the icon reveals again because 129 is not
                        // 1.
                        activity.getBinding().etOldPassword.setInputType(129);
                        activity.activeField = 1;

                        EditText field = activity.getBinding().etOldPassword;
                        Editable text = activity.getBinding().etOldPassword.getText();
                        field.setSelection(text != null ? text.length() : defaultSelection);

                        field = activity.getBinding().etOldPassword;
                        Object resolver = ColorResolver.instance;


                        field.setCompoundDrawablesWithIntrinsicBounds(ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_lock), null, ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_eye_close), null);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText;
                        passwordEditText = activity.getBinding().etOldPassword;

                        AppUtils.setEditTextIcons(activity, passwordEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                        passwordEditText = activity.getBinding().etOldPassword;

                        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_lock), null, ColorResolver.DrawableLoader.loadDrawable(activity, R.drawable.ic_eye_close), null);

                        passwordEditText = activity.getBinding().etOldPassword;

                        AppUtils.setEditTextIcons(activity, passwordEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    }

                    return handled;
                }

                handled = false;
                return handled;
            }
            case 1: {
                // Set-password field: visibility is tracked by the activity's passwordState flag
                // (1 masked, 0 shown) and applied through a transformation method, leaving the
                // input type unchanged.
                SetPasswordActivity activity = (SetPasswordActivity) this.target;

                if (event.getAction() == 1 && event.getX() >= ((float)(activity.getBinding().firstEditText.getWidth() - activity.getBinding().firstEditText.getCompoundDrawables()[2].getBounds().width()))) {
                    if (activity.passwordState == 1) {
                        // A null transformation method shows the raw characters.
                        activity.getBinding().firstEditText.setTransformationMethod(null);
                        activity.passwordState = 0;

                        EditText field = activity.getBinding().firstEditText;
                        Editable text = activity.getBinding().firstEditText.getText();

                        field.setSelection(text != null ? text.length() : defaultSelection);

                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = activity.getBinding().firstEditText;

                        // Icons here run opposite to the change-password fields: the shown state
                        // gets ic_eye_close and the masked state ic_eye.
                        AppUtils.setEditTextIcons(activity,
                            passwordEditText, R.drawable.ic_lock,
                                R.drawable.ic_eye_close);
                        passwordEditText = activity.getBinding().firstEditText;

                        AppUtils.setEditTextIcons(activity,
                                passwordEditText,
                                R.drawable.ic_lock,
                                R.drawable.ic_eye_close);
                    } else {
                        // Any passwordState other than 1 lands here, so a release masks the field
                        // unless the flag is already 1.
                        activity.getBinding().firstEditText.setTransformationMethod(new PasswordTransformationMethod());
                        activity.passwordState = 1;

                        EditText field = activity.getBinding().firstEditText;
                        Editable text = activity.getBinding().firstEditText.getText();

                        field.setSelection(text != null ? text.length() : defaultSelection);
                        AppUtils appUtils = AppUtils.instance;
                        CustomThemeEditText passwordEditText = activity.getBinding().firstEditText;

                        AppUtils.setEditTextIcons(activity, passwordEditText,
                                R.drawable.ic_lock, R.drawable.ic_eye);

                        passwordEditText = activity.getBinding().firstEditText;

                        AppUtils.setEditTextIcons(activity, passwordEditText, R.drawable.ic_lock, R.drawable.ic_eye);
                    }
                    return handled;
                }

                handled = false;
                return handled;
            }
            case 2: {
                // Search clear: getRawX is a screen coordinate while getRight is in the parent's
                // coordinates. With getRight 1000, a release at raw x 900 or more clears the text.
                // No drawable is read, so none has to be set.
                SearchActivity activity = (SearchActivity) this.target;

                if (event.getAction() == 1 && event.getRawX() >= ((float)(activity.getBinding().layoutSearch.etSearch.getRight() - 100))) {
                    // Consumes the release so the field's own touch handling does not also receive
                    // it.
                    activity.getBinding().layoutSearch.etSearch.setText("");
                    return handled;
                }

                handled = false;
                return handled;
            }
            default: {
                FilterFragment filter = (FilterFragment) this.target;

                // Filter clear covers the last 100 px of the field in its own coordinates, e.g. x
                // of 700 or more on an 800 px field.
                if (event.getAction() == 1 && event.getX() >= ((float)(filter.getFragmentLayoutBinding().searchEditText.getWidth() - 100))) {
                    filter.getFragmentLayoutBinding().searchEditText.setText("");
                    return handled;
                }

                handled = false;
                return handled;
            }
        }
    }
}
