/*
 * Dispatches one click to one of seven actions, picked by the kind value that each constructor
 * fixes. The constructor fills four Object slots whose types depend on kind, and onClick casts
 * them back. Kinds 0 and 6 open a date picker for a profile date field, from onboarding or the
 * personal info screen. Kinds 1 and 5 open a location picker sheet for a country or state field
 * and store the input, field and error views on the host. Kind 2 resets a survey upload answer,
 * kind 3 forwards a chat popup action for a message, and kind 4 toggles a speaker bookmark,
 * recording analytics when it bookmarks.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GroupChatAdapter;
import app.adapters.SpeakerListAdapter;
import app.binding.ShapeImageItemBinding;
import app.fragments.LocationPickerSheet;
import app.lounge2.GroupChatFragment;
import app.lounge2.ReceptionFragment;
import app.profile.DateFieldListener;
import app.profile.PersonalInfoFragment;
import app.util.DatePickerHelper;
import com.google.gson.internal.LinkedTreeMap;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.session.SpeakersItem;
import com.torritra.models.survey.AnswerDetails;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;


import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One instance serves exactly one click action, and since every field is final an instance never
 * changes kind or captured values after construction.
 */
public final class ActionClickListener implements View.OnClickListener {

    // Selects which captured click action runs.
    public final int kind;

    /**
     * Captured values for the action: each constructor fills the four slots with its own types,
     * and onClick casts them back by kind, so a slot holding another type would fail with
     * ClassCastException only when clicked.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Kind 0: onboarding date field whose input is a CustomEditTextWithCounter.
     */
    public ActionClickListener(OnBoardingActivity onBoardingActivity, CustomEditTextWithCounter customEditTextWithCounter, UserProfileFieldsItem userProfileFieldsItem, TextView textView) {
        this.kind = 0;
        this.first = onBoardingActivity;
        this.second = customEditTextWithCounter;
        this.third = userProfileFieldsItem;
        this.fourth = textView;
    }

    /**
     * Kind 1: onboarding location field; the parameters arrive as field then EditText but are
     * stored as third and second, the same slot layout kind 5 uses.
     */
    public ActionClickListener(OnBoardingActivity onBoardingActivity, UserProfileFieldsItem userProfileFieldsItem, EditText editText, TextView textView) {
        this.kind = 1;
        this.first = onBoardingActivity;
        this.third = userProfileFieldsItem;
        this.second = editText;
        this.fourth = textView;
    }

    @Override
    public final void onClick(View view) {
        GroupChatFragment chatEventListener;
        // Each case reads the slots in the layout its constructor wrote, checks the required
        // captures with Intrinsics, which throws on a null, performs its action and returns.
        switch (this.kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                CustomEditTextWithCounter inputView = (CustomEditTextWithCounter) this.second;
                UserProfileFieldsItem field = (UserProfileFieldsItem) this.third;
                TextView errorView = (TextView) this.fourth;
                int cropRequestCode = OnBoardingActivity.CROP_REQUEST_CODE;
                // The profile field is not checked and may be null; it is only handed on to the
                // listener.
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(inputView, "$inputView");
                Intrinsics.checkNotNullParameter(errorView, "$errorView");
                DatePickerHelper datePickerHelper = new DatePickerHelper(onBoardingActivity, false);
                Calendar instance = Calendar.getInstance();
                // The picker opens on today's date: Calendar field 5 is DAY_OF_MONTH, 2 is MONTH
                // counted from zero (March gives 2) and 1 is YEAR, and the chosen date goes to
                // DateSetListenerWithCounter with the input, field and error views.
                datePickerHelper.show(instance.get(5), instance.get(2), instance.get(1), new DateSetListenerWithCounter(inputView, field, errorView));
                return;
            case 1:
                OnBoardingActivity onBoardingActivity2 = (OnBoardingActivity) this.first;
                UserProfileFieldsItem field2 = (UserProfileFieldsItem) this.third;
                EditText inputView2 = (EditText) this.second;
                TextView errorView2 = (TextView) this.fourth;
                int cropRequestCode2 = OnBoardingActivity.CROP_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(inputView2, "$inputView");
                Intrinsics.checkNotNullParameter(errorView2, "$errorView");
                LocationPickerSheet.Companion companion = LocationPickerSheet.Companion;
                LocationPickerSheet locationPickerSheet = LocationPickerSheet.newInstance(onBoardingActivity2);
                Bundle bundle = new Bundle();
                // The field's default id picks the sheet mode: "9" sends cameFrom Country and
                // stores the views as the activity's country targets, while "10" sends State plus
                // the activity's current selectedCountry and stores them as state targets. A null
                // field or any other id leaves the bundle empty and stores nothing, yet the sheet
                // still opens.
                if (Intrinsics.areEqual(field2 != null ? field2.getDefaultFieldId() : null, "9")) {
                    bundle.putSerializable("cameFrom", "Country");
                    onBoardingActivity2.countryEditText = inputView2;
                    onBoardingActivity2.countryField = field2;
                    onBoardingActivity2.countryErrorView = errorView2;
                } else if (Intrinsics.areEqual(field2 != null ? field2.getDefaultFieldId() : null, "10")) {
                    bundle.putSerializable("cameFrom", "State");
                    bundle.putSerializable("SelectedCountry", onBoardingActivity2.selectedCountry);
                    onBoardingActivity2.stateEditText = inputView2;
                    onBoardingActivity2.stateField = field2;
                    onBoardingActivity2.stateErrorView = errorView2;
                }
                locationPickerSheet.setArguments(bundle);
                // The clicked view is disabled before show(), so taps while it is disabled do not
                // reach this listener; a ViewEnableRunnable for the view, with mode 1, is posted
                // to the main looper to run 300 ms later.
                view.setEnabled(false);
                FragmentManager supportFragmentManager = onBoardingActivity2.getSupportFragmentManager();
                LocationPickerSheet.Companion companion2 = LocationPickerSheet.Companion;
                locationPickerSheet.show(supportFragmentManager, LocationPickerSheet.TAG);
                new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 1), 300L);
                return;
            case 2:
                // Kind 2 slots: two ObjectRef holders for the upload and file name layouts, the
                // survey question item and the survey activity.
                ObjectRef linUploadLayout = (ObjectRef) this.first;
                ObjectRef linFileName = (ObjectRef) this.second;
                SurveyQuestionsListItem surveyQuestionsListItem = (SurveyQuestionsListItem) this.third;
                SurveyQuestionActivity surveyQuestionActivity = (SurveyQuestionActivity) this.fourth;
                int zeroValue = SurveyQuestionActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(linUploadLayout, "$linUploadLayout");
                Intrinsics.checkNotNullParameter(linFileName, "$linFileName");
                Intrinsics.checkNotNullParameter(surveyQuestionsListItem, "$surveyQuestionsListItem");
                Intrinsics.checkNotNullParameter(surveyQuestionActivity, "this$0");
                // The ObjectRef holders are read at click time and may hold null, so each layout
                // is checked separately. The upload prompt
                // returns and the file name row hides.
                LinearLayout linearLayout = (LinearLayout) linUploadLayout.element;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                LinearLayout linearLayout2 = (LinearLayout) linFileName.element;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
                // Only an answer held as a Gson LinkedTreeMap is cleared. In that case the
                // question at currentQuestionIndex - 1 is flagged for saving (index 3 flags
                // questions.get(2)), and saveRequest gets a new map with empty name and location.
                // A missing answer or any other answer type leaves the saved data as it was, after
                // the layouts have been reset.
                AnswerDetails answerDetails = surveyQuestionsListItem.getAnswerDetails();
                if ((answerDetails != null ? answerDetails.getAnswer() : null) instanceof LinkedTreeMap) {
                    surveyQuestionActivity.questions.get(surveyQuestionActivity.currentQuestionIndex - 1).setSaveSurvey(true);
                    LinkedTreeMap answerMap = new LinkedTreeMap<>();
                    answerMap.put("name", "");
                    answerMap.put("location", "");
                    surveyQuestionActivity.saveRequest.setAnswer(answerMap);
                    return;
                }
                return;
            case 3:
                // Kind 3 slots: the message row's holder, the chat adapter, the action name and
                // the popup that offered it.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
                GroupChatAdapter groupChatAdapter = (GroupChatAdapter) this.second;
                String action = (String) this.third;
                PopupWindow popupWindow = (PopupWindow) this.fourth;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(groupChatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // A result of -1 from holder.getBindingAdapterPosition(), or a null listener, skips the callback. The
                // popup is dismissed in every case.
                if (holder.getBindingAdapterPosition() != -1 && (chatEventListener = groupChatAdapter.chatEventListener) != null) {
                    // The id is read for the row's current binding position, and a null message id
                    // is sent as an empty string, so sendChatAction always receives a non-null id.
                    String id2 = groupChatAdapter.messages.get(holder.getBindingAdapterPosition()).getId();
                    chatEventListener.sendChatAction(action, id2 == null ? "" : id2);
                }
                popupWindow.dismiss();
                return;
            case 4:
                SpeakersItem speakersItem = (SpeakersItem) this.first;
                SpeakerListAdapter speakerListAdapter = (SpeakerListAdapter) this.second;
                SpeakerListAdapter.SpeakerViewHolder viewHolder = (SpeakerListAdapter.SpeakerViewHolder) this.third;
                ShapeImageItemBinding binding = (ShapeImageItemBinding) this.fourth;
                Intrinsics.checkNotNullParameter(speakersItem, "$speakersItem");
                Intrinsics.checkNotNullParameter(speakerListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // isBookmark() is compared with Boolean.TRUE, so a null flag counts as not
                // bookmarked and takes the bookmarking path below.
                if (Intrinsics.areEqual(speakersItem.isBookmark(), Boolean.TRUE)) {
                    String speakerId = speakersItem.getSpeakerId();
                    // For a bookmarked speaker with an id, the callback gets true with the
                    // holder's adapter position, the icon switches to the plain bookmark drawable
                    // and the item's flag becomes FALSE. With no id, nothing changes.
                    if (speakerId != null) {
                        speakerListAdapter.callback.onSpeakerAction(true, speakerId, viewHolder.getAdapterPosition());
                        binding.iconImage.setImageResource(R.drawable.ic_bookmark);
                        speakersItem.setBookmark(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                // Bookmarking also needs a speaker id, so without one the click does nothing; a
                // null name is tracked as an empty string.
                String speakerId2 = speakersItem.getSpeakerId();
                if (speakerId2 != null) {
                    String name = speakersItem.getName() != null ? speakersItem.getName() : "";
                    Bundle bundle2 = new Bundle();
                    JSONObject jSONObject = new JSONObject();
                    // The analytics payload holds the recipient id and name, type speaker, and
                    // source reception when the adapter's listType equals ReceptionFragment's
                    // simple name, otherwise people.
                    try {
                        jSONObject.put("recipient attendee id", speakerId2);
                        jSONObject.put("recipient attendee name", name);
                        jSONObject.put("type", "speaker");
                        if (Intrinsics.areEqual(speakerListAdapter.listType, ReceptionFragment.class.getSimpleName())) {
                            jSONObject.put("source", "reception");
                        } else {
                            jSONObject.put("source", "people");
                        }
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchanged and unchecked, ending the click
                        // before tracking, the callback or any state change.
                        throw sneakyThrow(e);
                    }
                    // The event bookmark people is tracked with the adapter's activity as context,
                    // the mode's string form and this adapter's simple name, and bundle2 is passed
                    // empty.
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(11);
                    Context context = speakerListAdapter.activity;
                    AnalyticsEnum.AnalyticsModeEnum mode = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE;
                    String simpleName = SpeakerListAdapter.class.getSimpleName();
                    analyticsTracker.track(context, mode.toString(), "bookmark people", simpleName, bundle2, jSONObject);
                    // Only after tracking does the callback get false, the icon switch to the
                    // selected drawable and the flag become TRUE, so the next click on this item
                    // takes the removal path.
                    speakerListAdapter.callback.onSpeakerAction(false, speakersItem.getSpeakerId(), viewHolder.getAdapterPosition());
                    binding.iconImage.setImageResource(R.drawable.ic_bookmark_selected);
                    speakersItem.setBookmark(Boolean.TRUE);
                    return;
                }
                return;
            case 5:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.first;
                UserProfileFieldsItem mField = (UserProfileFieldsItem) this.third;
                EditText inputView3 = (EditText) this.second;
                TextView errorView3 = (TextView) this.fourth;
                int unset = PersonalInfoFragment.UNSET;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(inputView3, "$inputView");
                Intrinsics.checkNotNullParameter(errorView3, "$errorView");
                LocationPickerSheet.Companion companion3 = LocationPickerSheet.Companion;
                LocationPickerSheet locationPickerSheet2 = LocationPickerSheet.newInstance(personalInfoFragment);
                Bundle bundle3 = new Bundle();
                // Same id rules as kind 1: "9" selects Country, "10" selects State with the
                // fragment's selectedCountry, and the views are stored on the fragment instead of
                // the activity.
                if (Intrinsics.areEqual(mField != null ? mField.getDefaultFieldId() : null, "9")) {
                    bundle3.putSerializable("cameFrom", "Country");
                    personalInfoFragment.countryEdit = inputView3;
                    personalInfoFragment.countryFieldItem = mField;
                    personalInfoFragment.countryErrorView = errorView3;
                } else if (Intrinsics.areEqual(mField != null ? mField.getDefaultFieldId() : null, "10")) {
                    bundle3.putSerializable("cameFrom", "State");
                    bundle3.putSerializable("SelectedCountry", personalInfoFragment.selectedCountry);
                    personalInfoFragment.stateEdit = inputView3;
                    personalInfoFragment.stateFieldItem = mField;
                    personalInfoFragment.stateErrorView = errorView3;
                }
                locationPickerSheet2.setArguments(bundle3);
                // With no activity, or a null FragmentManager, the method returns before disabling
                // the view, so the view stays enabled and no sheet appears.
                FragmentActivity activity = personalInfoFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    if (supportFragmentManager2 == null) {
                        return;
                    }
                    // Same tap guard as kind 1, but the posted ViewEnableRunnable gets mode 3.
                    view.setEnabled(false);
                    LocationPickerSheet.Companion companion4 = LocationPickerSheet.Companion;
                    locationPickerSheet2.show(supportFragmentManager2, LocationPickerSheet.TAG);
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 3), 300L);
                    return;
                }
                return;
            default:
                PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) this.first;
                CustomEditTextWithCounter inputView4 = (CustomEditTextWithCounter) this.second;
                UserProfileFieldsItem field3 = (UserProfileFieldsItem) this.third;
                TextView errorView4 = (TextView) this.fourth;
                int unset2 = PersonalInfoFragment.UNSET;
                Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                Intrinsics.checkNotNullParameter(inputView4, "$inputView");
                Intrinsics.checkNotNullParameter(errorView4, "$errorView");
                // requireContext() throws IllegalStateException when the fragment is not attached;
                // once attached, the picker opens on today's date and reports to
                // DateFieldListener.
                Context requireContext = personalInfoFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                DatePickerHelper datePickerHelper2 = new DatePickerHelper(requireContext, false);
                Calendar instance2 = Calendar.getInstance();
                datePickerHelper2.show(instance2.get(5), instance2.get(2), instance2.get(1), new DateFieldListener(inputView4, field3, errorView4));
                return;
        }
    }

    /**
     * Kind 4: bookmark toggle for one speaker item, with its adapter, view holder and the bound
     * icon binding.
     */
    public ActionClickListener(SpeakersItem speakersItem, SpeakerListAdapter speakerListAdapter, SpeakerListAdapter.SpeakerViewHolder speakerViewHolder, ShapeImageItemBinding shapeImageItemBinding) {
        this.kind = 4;
        this.first = speakersItem;
        this.second = speakerListAdapter;
        this.third = speakerViewHolder;
        this.fourth = shapeImageItemBinding;
    }

    /**
     * Kind 6, handled by the default branch of onClick: personal info date field with a counter
     * input.
     */
    public ActionClickListener(PersonalInfoFragment personalInfoFragment, CustomEditTextWithCounter customEditTextWithCounter, UserProfileFieldsItem userProfileFieldsItem, TextView textView) {
        this.kind = 6;
        this.first = personalInfoFragment;
        this.second = customEditTextWithCounter;
        this.third = userProfileFieldsItem;
        this.fourth = textView;
    }

    /**
     * Kind 5: personal info location field, stored with the same field and EditText slot swap as
     * kind 1.
     */
    public ActionClickListener(PersonalInfoFragment personalInfoFragment, UserProfileFieldsItem userProfileFieldsItem, EditText editText, TextView textView) {
        this.kind = 5;
        this.first = personalInfoFragment;
        this.third = userProfileFieldsItem;
        this.second = editText;
        this.fourth = textView;
    }

    /**
     * Kind 2: the ObjectRef holders themselves are kept rather than their contents, so onClick
     * sees whatever layouts they hold at click time.
     */
    public ActionClickListener(ObjectRef objectRef, ObjectRef objectRef2, SurveyQuestionsListItem surveyQuestionsListItem, SurveyQuestionActivity surveyQuestionActivity) {
        this.kind = 2;
        this.first = objectRef;
        this.second = objectRef2;
        this.third = surveyQuestionsListItem;
        this.fourth = surveyQuestionActivity;
    }

    /**
     * Kind 3: str is the chat action name forwarded for the message at the holder's position.
     */
    public ActionClickListener(RecyclerView.ViewHolder holder, GroupChatAdapter groupChatAdapter, String str, PopupWindow popupWindow) {
        this.kind = 3;
        this.first = holder;
        this.second = groupChatAdapter;
        this.third = str;
        this.fourth = popupWindow;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it does nothing at run time and the original exception
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
