/*
 * Validates one onboarding text input when it loses focus. The trimmed text is checked against a
 * maximum length and, for required fields, against being empty. On success the input gets
 * background style 1 and the error view's error is cleared. On failure it gets style 2 and the
 * error view shows a message built from the field name, lengthLimit and the value held in
 * charOrNumberRule.
 */
package app.onboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ref.ValueRef;
import app.text.StringUtils;
import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.Objects;

public final class EditTextFocusValidator implements View.OnFocusChangeListener {
    public final EditText inputView;
    /**
     * maxLength is the bound actually checked. lengthLimit only appears in the error text, so the
     * two can differ.
     */
    public final int maxLength;
    public final UserProfileFieldsItem profileField;
    public final OnBoardingActivity activity;
    public final TextView errorView;
    public final int lengthLimit;
    public final ValueRef charOrNumberRule;

    public EditTextFocusValidator(EditText editText, int maxLength, UserProfileFieldsItem profileField, OnBoardingActivity activity, TextView errorView, int lengthLimit, ValueRef charOrNumberRule) {
        this.inputView = editText;
        this.maxLength = maxLength;
        this.profileField = profileField;
        this.activity = activity;
        this.errorView = errorView;
        this.lengthLimit = lengthLimit;
        this.charOrNumberRule = charOrNumberRule;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.inputView;
        int maxLength = this.maxLength;
        UserProfileFieldsItem userProfileFieldsItem = this.profileField;
        OnBoardingActivity onBoardingActivity = this.activity;
        TextView textView = this.errorView;
        int lengthLimit = this.lengthLimit;
        ValueRef objectRef = this.charOrNumberRule;
        // Gaining focus does nothing and leaves any earlier error in place.
        if (hasFocus) {
            return;
        }
        String trim = StringUtils.trim(editText.getText().toString()).toString();
        // The input passes when its trimmed length is at most maxLength and it is either non-empty
        // or the field's isRequired is not exactly "YES". Example with maxLength 10 and isRequired
        // "YES": "   " trims to "" and fails, "abc" passes, and 11 characters fail. Any other
        // isRequired value, including null, lets empty input pass.
        if (trim.length() <= maxLength && (trim.length() != 0 || !Objects.equals(userProfileFieldsItem.isRequired(), "YES"))) {
            AppUtils appUtils = AppUtils.instance;
            appUtils.applyViewBackground(onBoardingActivity, editText, 1);
            textView.setError(null);
            return;
        }
        AppUtils appUtils2 = AppUtils.instance;
        appUtils2.applyViewBackground(onBoardingActivity, editText, 2);
        // The same message is used whether the failure was emptiness or excess length.
        textView.setError(onBoardingActivity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, userProfileFieldsItem.getFieldName(), AppUtils.formatCount(lengthLimit), objectRef.value));
    }
}
