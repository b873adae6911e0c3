/*
 * Dispatches one click to one of five actions, picked by the kind that each constructor fixes.
 * Four Object slots are cast back by kind, and an int index is carried through to the follow-up
 * listener. Kinds 0 and 4 open a date picker for a profile date field, in onboarding or on the
 * personal info screen. Kinds 1 to 3 start from popup menus. Kind 1 asks for confirmation on a
 * contest item, and kinds 2 and 3 either confirm a delete or open a report sheet, for a contest
 * entry or a feed item, depending on the tapped menu label.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.contest.ui.CommentRefreshAction;
import app.contest.ui.ContestAdminFragment;
import app.contest.ui.ContestListFragment;
import app.feed.ui.FeedDeleteConfirmListener;
import app.feed.ui.FeedsFragment;
import app.fragments.ReportOptionsBottomSheet;
import app.profile.DateFieldCallback;
import app.profile.PersonalInfoFragment;
import app.ui2.CommentAdapter;
import app.ui2.ContestConfirmListener;
import app.util.DatePickerHelper;

import chat.conversation.ConfirmDialogFragment;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.text.StringUtils;

import java.util.Calendar;


/**
 * Instances are immutable: kind, the slots and index are final and set once by the chosen
 * constructor.
 */
public final class PopupActionListener implements View.OnClickListener {

    // Selects which captured click action runs.
    public final int kind;

    /**
     * Slot types depend on kind: kinds 1 to 3 hold the popup first and the item fourth, while
     * kinds 0 and 4 hold the host screen first and a placeholder string fourth.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Passed unchanged to the date listener or confirm listener each kind creates; this class
     * reads it for nothing else.
     */
    public final int index;

    /**
     * Kind 0: onboarding date field with a placeholder text.
     */
    public PopupActionListener(OnBoardingActivity onBoardingActivity, EditText editText, UserProfileFieldsItem userProfileFieldsItem, String placeholder, int index) {
        this.kind = 0;
        this.first = onBoardingActivity;
        this.second = editText;
        this.third = userProfileFieldsItem;
        this.fourth = placeholder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // kind and index are copied to locals once, and each case then casts the slots to the
        // types its constructor stored.
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                EditText input = (EditText) this.second;
                UserProfileFieldsItem field = (UserProfileFieldsItem) this.third;
                String placeholder = (String) this.fourth;
                int cropRequestCode = OnBoardingActivity.CROP_REQUEST_CODE;
                // Only the activity and input are checked; the field and placeholder may be null
                // and are passed on as they are.
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                DatePickerHelper datePickerHelper = new DatePickerHelper(onBoardingActivity, false);
                Calendar instance = Calendar.getInstance();
                // The picker starts on today's date (Calendar fields 5, 2 and 1 are day of month,
                // zero-based month and year), and GroupDateListener receives the chosen date with
                // the input, field, placeholder and index.
                datePickerHelper.show(instance.get(5), instance.get(2), instance.get(1), new GroupDateListener(input, field, placeholder, index));
                return;
            case 1:
                PopupWindow popupWindow = (PopupWindow) this.first;
                CommentAdapter commentAdapter = (CommentAdapter) this.second;
                ContestAdminFragment fragment = (ContestAdminFragment) this.third;
                ResponseContestItem data = (ResponseContestItem) this.fourth;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The popup is dismissed only if it is still showing, but unlike kinds 2 and 3,
                // the confirmation dialog opens either way.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Context context = commentAdapter.context;
                // The adapter's context is cast to FragmentActivity, so it must be one, or this
                // click throws ClassCastException.
                FragmentActivity activity = (FragmentActivity) context;
                String string = context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                String string2 = commentAdapter.context.getString(R.string.CONFIRM);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.CONFIRM)");
                String string3 = commentAdapter.context.getString(R.string.CANCEL);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.CANCEL)");
                ContestConfirmListener confirmListener = new ContestConfirmListener(fragment, data, index);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Bundle bundle = new Bundle();
                // The dialog gets its texts through arguments: an empty title, the proceed
                // question and the confirm and cancel labels.
                bundle.putString("dialog_title", "");
                bundle.putString("dialog_message", string);
                bundle.putString("dialog_positive_button_text", string2);
                bundle.putString("dialog_negative_button_text", string3);
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                // The listener is attached after show(); show() commits a fragment transaction
                // instead of drawing the dialog at once, so the listener is in place before a
                // button can be pressed.
                confirmDialogFragment.setListener(confirmListener);
                return;
            case 2:
                PopupWindow popupWindow2 = (PopupWindow) this.first;
                TextView menuItem = (TextView) this.second;
                ContestListFragment contestListFragment = (ContestListFragment) this.third;
                ResponseContestItem data2 = (ResponseContestItem) this.fourth;
                int defaultIndex = ContestListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
                Intrinsics.checkNotNullParameter(data2, "$data");
                // Nothing happens once the popup is no longer showing; otherwise it is dismissed
                // first and the tapped label decides the action.
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                    // The label is compared with the DELETE string while ignoring case, so a label
                    // that differs only in case still selects delete; a match opens a confirm
                    // dialog wired to CommentRefreshAction with the entry and index.
                    if (StringUtils.equalsIgnoreCase(menuItem.getText().toString(), contestListFragment.getString(R.string.DELETE), true)) {
                        FragmentActivity activity2 = contestListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                        String string4 = contestListFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string5 = contestListFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.CONFIRM)");
                        String string6 = contestListFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.CANCEL)");
                        CommentRefreshAction commentRefreshAction = new CommentRefreshAction(contestListFragment, data2, index);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("dialog_title", "");
                        bundle2.putString("dialog_message", string4);
                        bundle2.putString("dialog_positive_button_text", string5);
                        bundle2.putString("dialog_negative_button_text", string6);
                        ConfirmDialogFragment confirmDialogFragment2 = new ConfirmDialogFragment();
                        confirmDialogFragment2.setArguments(bundle2);
                        FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                        confirmDialogFragment2.show(supportFragmentManager2, ConfirmDialogFragment.TAG);
                        confirmDialogFragment2.setListener(commentRefreshAction);
                        return;
                    }
                    // Any other label opens the report sheet with true, the contest id, the entry
                    // id and its position; a null getFragmentManager() result skips showing it.
                    ReportOptionsBottomSheet.Companion companion5 = ReportOptionsBottomSheet.Companion;
                    DialogFragment newInstance = ReportOptionsBottomSheet.newInstance(true, data2.getContestId(), data2.getId(), data2.getPosition());
                    FragmentManager fragmentManager = contestListFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        ReportOptionsBottomSheet.Companion companion6 = ReportOptionsBottomSheet.Companion;
                        newInstance.show(fragmentManager, ReportOptionsBottomSheet.TAG);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PopupWindow popupWindow3 = (PopupWindow) this.first;
                TextView menuItem2 = (TextView) this.second;
                FeedsFragment feedsFragment = (FeedsFragment) this.third;
                FeedsItem data3 = (FeedsItem) this.fourth;
                int defaultValue = FeedsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                Intrinsics.checkNotNullParameter(data3, "$data");
                // Same flow as kind 2 for a feed item, except that a confirmed delete goes to
                // FeedDeleteConfirmListener.
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    if (StringUtils.equalsIgnoreCase(menuItem2.getText().toString(), feedsFragment.getString(R.string.DELETE), true)) {
                        FragmentActivity activity3 = feedsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity3, "this.requireActivity()");
                        String string7 = feedsFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string8 = feedsFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.CONFIRM)");
                        String string9 = feedsFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.CANCEL)");
                        FeedDeleteConfirmListener deleteListener = new FeedDeleteConfirmListener(feedsFragment, data3, index);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("dialog_title", "");
                        bundle3.putString("dialog_message", string7);
                        bundle3.putString("dialog_positive_button_text", string8);
                        bundle3.putString("dialog_negative_button_text", string9);
                        ConfirmDialogFragment confirmDialogFragment3 = new ConfirmDialogFragment();
                        confirmDialogFragment3.setArguments(bundle3);
                        FragmentManager supportFragmentManager3 = activity3.getSupportFragmentManager();
                        confirmDialogFragment3.show(supportFragmentManager3, ConfirmDialogFragment.TAG);
                        confirmDialogFragment3.setListener(deleteListener);
                        return;
                    }
                    // The feed report sheet gets false and an empty string where the contest flow
                    // passes true and a contest id.
                    ReportOptionsBottomSheet.Companion companion9 = ReportOptionsBottomSheet.Companion;
                    DialogFragment newInstance2 = ReportOptionsBottomSheet.newInstance(false, "", data3.getId(), data3.getPosition());
                    FragmentManager fragmentManager2 = feedsFragment.getFragmentManager();
                    if (fragmentManager2 != null) {
                        ReportOptionsBottomSheet.Companion companion10 = ReportOptionsBottomSheet.Companion;
                        newInstance2.show(fragmentManager2, ReportOptionsBottomSheet.TAG);
                        return;
                    }
                    return;
                }
                return;
            default:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.first;
                EditText input2 = (EditText) this.second;
                UserProfileFieldsItem field2 = (UserProfileFieldsItem) this.third;
                String placeholder2 = (String) this.fourth;
                int unset = PersonalInfoFragment.UNSET;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(input2, "$input");
                // requireContext() throws IllegalStateException if the fragment is detached;
                // otherwise the picker opens on today's date and reports to DateFieldCallback with
                // the input, field, placeholder and index.
                Context requireContext = personalInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                DatePickerHelper datePickerHelper2 = new DatePickerHelper(requireContext, false);
                Calendar instance2 = Calendar.getInstance();
                datePickerHelper2.show(instance2.get(5), instance2.get(2), instance2.get(1), new DateFieldCallback(input2, field2, placeholder2, index));
                return;
        }
    }

    /**
     * Kind 1: contest admin confirmation launched from a comment adapter popup.
     */
    public PopupActionListener(PopupWindow popupWindow, CommentAdapter commentAdapter, ContestAdminFragment contestAdminFragment, ResponseContestItem responseContestItem, int index) {
        this.kind = 1;
        this.first = popupWindow;
        this.second = commentAdapter;
        this.third = contestAdminFragment;
        this.fourth = responseContestItem;
        this.index = index;
    }

    /**
     * Kind 4, handled by the default branch of onClick: personal info date field with a
     * placeholder.
     */
    public PopupActionListener(PersonalInfoFragment personalInfoFragment, EditText editText, UserProfileFieldsItem userProfileFieldsItem, String placeholder, int index) {
        this.kind = 4;
        this.first = personalInfoFragment;
        this.second = editText;
        this.third = userProfileFieldsItem;
        this.fourth = placeholder;
        this.index = index;
    }

    /**
     * Kind 2: contest list popup entry; the TextView is the tapped menu item, whose label chooses
     * between delete and report.
     */
    public PopupActionListener(PopupWindow popupWindow, TextView textView, ContestListFragment contestListFragment, ResponseContestItem responseContestItem, int index) {
        this.kind = 2;
        this.first = popupWindow;
        this.second = textView;
        this.third = contestListFragment;
        this.fourth = responseContestItem;
        this.index = index;
    }

    /**
     * Kind 3: feed popup entry, using the same slot layout as kind 2.
     */
    public PopupActionListener(PopupWindow popupWindow, TextView textView, FeedsFragment feedsFragment, FeedsItem feedsItem, int index) {
        this.kind = 3;
        this.first = popupWindow;
        this.second = textView;
        this.third = feedsFragment;
        this.fourth = feedsItem;
        this.index = index;
    }
}
