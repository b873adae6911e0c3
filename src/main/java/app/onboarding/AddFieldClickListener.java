/*
 * Handles a tap on the add control of a repeatable group of profile fields. It hides an error
 * view, appends a newly built row to a container layout, and then shows or hides the add button
 * depending on whether the container has reached its child cap. The constructor used fixes which
 * host builds the row: the onboarding activity (kind 0) or a personal-info fragment (kind 1).
 * onClick branches on that kind. Each new row gets a callback holding the container, a limit and
 * the button, so the row can act on the container later.
 */
package app.onboarding;

import app.profile.ChildViewTrimmer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.profile.PersonalInfoFragment;

import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

public final class AddFieldClickListener implements View.OnClickListener {
    /**
     * kind: 0 from the activity constructor, 1 from the fragment constructor. onClick treats any
     * value other than 0 as the fragment case and casts host to match.
     */
    public final int kind;
    public final TextView errorView;
    public final LinearLayout containerLayout;
    // OnBoardingActivity for kind 0, PersonalInfoFragment otherwise
    public final Object host;
    public final UserProfileFieldsItem profileField;
    /**
     * maxChildCount: the container child count at which the add button is hidden. With a cap of 3
     * and two rows already present, adding the third row hides the button.
     */
    public final int maxChildCount;
    public final TextView buttonView;
    /**
     * fieldLimit: only handed to the new row's callback. This class never reads it otherwise.
     */
    public final int fieldLimit;

    public AddFieldClickListener(TextView errorView, LinearLayout containerLayout, OnBoardingActivity activity, UserProfileFieldsItem profileField, int maxChildCount, TextView buttonView, int fieldLimit) {
        this.kind = 0;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.host = activity;
        this.profileField = profileField;
        this.maxChildCount = maxChildCount;
        this.buttonView = buttonView;
        this.fieldLimit = fieldLimit;
    }

    public AddFieldClickListener(TextView errorView, LinearLayout containerLayout, PersonalInfoFragment fragment, UserProfileFieldsItem profileField, int maxChildCount, TextView buttonView, int fieldLimit) {
        this.kind = 1;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.host = fragment;
        this.profileField = profileField;
        this.maxChildCount = maxChildCount;
        this.buttonView = buttonView;
        this.fieldLimit = fieldLimit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextView textView = this.errorView;
                LinearLayout linearLayout = this.containerLayout;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.host;
                UserProfileFieldsItem userProfileFieldsItem = this.profileField;
                int maxChildCount = this.maxChildCount;
                TextView textView2 = this.buttonView;
                int fieldLimit = this.fieldLimit;
                textView.setVisibility(View.GONE);
                // The position passed to the row builder is the current child count plus one,
                // which is the 1-based slot the new row will fill. With two rows present, the new
                // row is built as number 3. It starts with an empty value list and the flag true.
                linearLayout.addView(onBoardingActivity.createGroupFieldRow(userProfileFieldsItem, linearLayout.getChildCount() + 1, new ArrayList<>(), true, new ClearSurplusChildrenC(linearLayout, fieldLimit, textView2)));
                // Checked after addView, so the count includes the new row. The test is equality,
                // so a container already past the cap keeps the button visible.
                if (linearLayout.getChildCount() == maxChildCount) {
                    textView2.setVisibility(View.GONE);
                    return;
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                TextView textView3 = this.errorView;
                LinearLayout linearLayout2 = this.containerLayout;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.host;
                UserProfileFieldsItem userProfileFieldsItem2 = this.profileField;
                int maxChildCount2 = this.maxChildCount;
                TextView textView4 = this.buttonView;
                int fieldLimit2 = this.fieldLimit;
                textView3.setVisibility(View.GONE);
                // The fragment path builds the row the same way, using a ChildViewTrimmer
                // for the new row.
                linearLayout2.addView(personalInfoFragment.createGroupSection(userProfileFieldsItem2, linearLayout2.getChildCount() + 1, new ArrayList<>(), true, new ChildViewTrimmer(linearLayout2, fieldLimit2, textView4)));
                if (linearLayout2.getChildCount() == maxChildCount2) {
                    textView4.setVisibility(View.GONE);
                    return;
                } else {
                    textView4.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
