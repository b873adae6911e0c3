/*
 * Runs focus-loss validation for several kinds of profile inputs and writes the outcome into an
 * error view or the input's background. Four constructors store their arguments in the same four
 * untyped fields, in different roles, and set kind. Kind 0 checks a group option in the onboarding
 * activity, and kind 2 does the same in the personal-info fragment. Kind 1 checks the fragment's
 * phone input against a field's length rules. Kind 3 checks a social-link input. onFocusChange
 * casts the fields back according to kind and returns at once when focus is gained.
 */
package app.onboarding;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.profile.PersonalInfoFragment;
import app.profile.SocialLinksFragment;
import app.ref.ValueRef;
import app.text.NumberParser;
import app.text.StringUtils;
import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.Objects;

/**
 * Validates a profile field when it loses focus. The meaning of the stored
 * objects depends on {@link #kind}, which is set by the constructor used.
 */
public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * 0, 1 and 2 have their own branches; any other value, which the constructors only set as 3,
     * takes the social-link branch.
     */
    public final int kind;
    /**
     * The roles of these fields depend on kind. For kinds 0 and 2, target is the error view and
     * owner is the host. For kind 1, target is the fragment and owner is the localized field name
     * string. For kind 3, input is the EditText itself rather than a ValueRef.
     */
    public final Object item;
    public final Object input;
    public final Object target;
    public final Object owner;

    public ProfileFieldFocusListener(GroupOption item, ValueRef input, TextView errorView, OnBoardingActivity activity) {
        this.kind = 0;
        this.item = item;
        this.input = input;
        this.target = errorView;
        this.owner = activity;
    }

    public ProfileFieldFocusListener(GroupOption item, ValueRef input, TextView errorView, PersonalInfoFragment fragment) {
        this.kind = 2;
        this.item = item;
        this.input = input;
        this.target = errorView;
        this.owner = fragment;
    }

    public ProfileFieldFocusListener(UserProfileFieldsItem item, PersonalInfoFragment fragment, ValueRef charOrNumber, String fieldNameLang) {
        this.kind = 1;
        this.item = item;
        this.target = fragment;
        this.input = charOrNumber;
        this.owner = fieldNameLang;
    }

    public ProfileFieldFocusListener(UserProfileFieldsItem item, EditText inputView, SocialLinksFragment fragment, TextView errorView) {
        this.kind = 3;
        this.item = item;
        this.input = inputView;
        this.owner = fragment;
        this.target = errorView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                GroupOption groupOption = (GroupOption) this.item;
                ValueRef objectRef = (ValueRef) this.input;
                TextView textView = (TextView) this.target;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                if (hasFocus) {
                    return;
                }
                // The required check applies only when isRequired is exactly "YES". Empty means a
                // non-null EditText with zero-length text, so a null ValueRef value counts as not
                // empty and the error is hidden.
                if (Objects.equals(groupOption.isRequired(), "YES")) {
                    EditText editText = (EditText) objectRef.value;
                    Editable text;
                    boolean isEmpty = editText != null && (text = editText.getText()) != null
                            && text.toString().length() == 0;
                    if (isEmpty) {
                        textView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Hidden once a required field has text, before the email check below may show
                    // it again.
                    textView.setVisibility(View.GONE);
                }
                Integer fieldType = groupOption.getFieldType();
                if (Objects.equals(fieldType != null ? fieldType.toString() : null, "9")) {
                    EditText editText2 = (EditText) objectRef.value;
                    Editable text2;
                    boolean hasText = editText2 != null && (text2 = editText2.getText()) != null
                            && text2.toString().length() > 0;
                    if (hasText) {
                        String email = ((EditText) objectRef.value).getText().toString();
                        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            textView.setText(onBoardingActivity.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            textView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // Puts back the required-field message while hiding the view, so the email
                    // message does not linger in the text.
                    textView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                    textView.setVisibility(View.GONE);
                }
                return;
            case 1:
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.item;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                ValueRef objectRef2 = (ValueRef) this.input;
                String fieldNameLang = (String) this.owner;
                if (hasFocus) {
                    return;
                }
                // The minimum and maximum come from the field's length properties, which must be
                // non-null here. A null string or a parser result of null falls back to 3 and 10.
                // A max of "8" gives 8, and a missing max gives 10.
                String min = userProfileFieldsItem.getProperties().getLength().getMin();
                Integer parsedMin;
                // The minimum is never checked against the input. It only appears in the error
                // message.
                int intValue = (min == null || (parsedMin = NumberParser.toIntOrNull(min)) == null) ? 3 : parsedMin.intValue();
                String max = userProfileFieldsItem.getProperties().getLength().getMax();
                Integer parsedMax;
                int intValue2 = (max == null || (parsedMax = NumberParser.toIntOrNull(max)) == null) ? 10 : parsedMax.intValue();
                // Reads the text from the fragment binding's phone input, not from the view passed
                // to this method.
                String trim = StringUtils.trim(String.valueOf(personalInfoFragment.getBinding().edtPhone.getText())).toString();
                // Same rule as the single-field validator. With max 10 and a required field, empty
                // or 11-character input fails, and "12345" passes.
                if (trim.length() <= intValue2 && (trim.length() != 0 || !Objects.equals(userProfileFieldsItem.isRequired(), "YES"))) {
                    AppUtils appUtils = AppUtils.instance;
                    Context requireContext = personalInfoFragment.requireContext();
                    CustomThemeEditText customThemeEditText = personalInfoFragment.getBinding().edtPhone;
                    appUtils.applyViewBackground(requireContext, customThemeEditText, 1);
                    personalInfoFragment.getBinding().errorText.setText(personalInfoFragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                    personalInfoFragment.getBinding().errorText.setVisibility(View.GONE);
                } else {
                    AppUtils appUtils2 = AppUtils.instance;
                    Context requireContext2 = personalInfoFragment.requireContext();
                    CustomThemeEditText customThemeEditText2 = personalInfoFragment.getBinding().edtPhone;
                    appUtils2.applyViewBackground(requireContext2, customThemeEditText2, 2);
                    // The message is filled with the field name, the formatted minimum and the
                    // value in charOrNumber.
                    String string = personalInfoFragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, userProfileFieldsItem.getFieldName(), AppUtils.formatCount(intValue), objectRef2.value);
                    personalInfoFragment.getBinding().errorText.setText(string);
                    personalInfoFragment.getBinding().errorText.setVisibility(View.VISIBLE);
                }
                if (StringUtils.equalsIgnoreCase(userProfileFieldsItem.getFieldTypeId(), "9", false)) {
                    CharSequence phoneText = personalInfoFragment.getBinding().edtPhone.getText();
                    if (phoneText != null && phoneText.length() > 0) {
                        String email = String.valueOf(personalInfoFragment.getBinding().edtPhone.getText());
                        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            personalInfoFragment.getBinding().errorText.setText(personalInfoFragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            personalInfoFragment.getBinding().errorText.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (trim.length() <= intValue2 && (trim.length() != 0 || !Objects.equals(userProfileFieldsItem.isRequired(), "YES"))) {
                    personalInfoFragment.getBinding().errorText.setText(personalInfoFragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                    personalInfoFragment.getBinding().errorText.setVisibility(View.GONE);
                }
                return;
            case 2:
                // Same checks as kind 0, with strings resolved through the fragment instead of the
                // activity.
                GroupOption groupOption2 = (GroupOption) this.item;
                ValueRef objectRef3 = (ValueRef) this.input;
                TextView textView2 = (TextView) this.target;
                PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) this.owner;
                if (hasFocus) {
                    return;
                }
                if (Objects.equals(groupOption2.isRequired(), "YES")) {
                    EditText editText3 = (EditText) objectRef3.value;
                    Editable text3;
                    boolean isEmpty2 = editText3 != null && (text3 = editText3.getText()) != null
                            && text3.toString().length() == 0;
                    if (isEmpty2) {
                        textView2.setText(personalInfoFragment2.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption2.getFieldName()));
                        textView2.setVisibility(View.VISIBLE);
                        return;
                    }
                    textView2.setVisibility(View.GONE);
                }
                Integer fieldType2 = groupOption2.getFieldType();
                if (Objects.equals(fieldType2 != null ? fieldType2.toString() : null, "9")) {
                    EditText editText4 = (EditText) objectRef3.value;
                    Editable text4;
                    boolean hasText2 = editText4 != null && (text4 = editText4.getText()) != null
                            && text4.toString().length() > 0;
                    if (hasText2) {
                        String email2 = ((EditText) objectRef3.value).getText().toString();
                        if (TextUtils.isEmpty(email2) || !Patterns.EMAIL_ADDRESS.matcher(email2).matches()) {
                            textView2.setText(personalInfoFragment2.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            textView2.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    textView2.setText(personalInfoFragment2.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption2.getFieldName()));
                    textView2.setVisibility(View.GONE);
                }
                return;
            default:
                UserProfileFieldsItem userProfileFieldsItem2 = (UserProfileFieldsItem) this.item;
                EditText editText5 = (EditText) this.input;
                SocialLinksFragment socialLinksFragment = (SocialLinksFragment) this.owner;
                TextView textView3 = (TextView) this.target;
                if (hasFocus) {
                    return;
                }
                String min2 = userProfileFieldsItem2.getProperties().getLength().getMin();
                Integer parsedMin2;
                // The minimum is only used in the message. Defaults are 3 and 10, as in kind 1.
                int intValue3 = (min2 == null || (parsedMin2 = NumberParser.toIntOrNull(min2)) == null) ? 3 : parsedMin2.intValue();
                String max2 = userProfileFieldsItem2.getProperties().getLength().getMax();
                Integer parsedMax2;
                int intValue4 = (max2 == null || (parsedMax2 = NumberParser.toIntOrNull(max2)) == null) ? 10 : parsedMax2.intValue();
                String trim2 = StringUtils.trim(editText5.getText().toString()).toString();
                // Fails when the trimmed text is longer than the maximum, or when it is empty and
                // the field is required. With min "5" and no max, the message is built from 5 and
                // 10.
                if (trim2.length() > intValue4 || (trim2.length() == 0 && Objects.equals(userProfileFieldsItem2.isRequired(), "YES"))) {
                    AppUtils appUtils3 = AppUtils.instance;
                    Context requireContext3 = socialLinksFragment.requireContext();
                    appUtils3.applyViewBackground(requireContext3, editText5, 2);
                    // The error is set through TextView.setError, which shows an error indicator
                    // on the view rather than replacing its text.
                    textView3.setError(socialLinksFragment.getString(R.string.CHAR_VALIDATION, AppUtils.formatCount(intValue3), AppUtils.formatCount(intValue4)));
                    return;
                }
                AppUtils appUtils4 = AppUtils.instance;
                Context requireContext4 = socialLinksFragment.requireContext();
                appUtils4.applyViewBackground(requireContext4, editText5, 1);
                textView3.setError(null);
                return;
        }
    }
}
