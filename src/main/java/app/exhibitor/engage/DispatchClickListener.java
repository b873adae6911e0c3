/*
 * Routes clicks from many unrelated screens through one listener: each constructor fixes an
 * integer action id and stores two objects, and onClick switches on that id, casts the objects
 * back to the types that constructor took, and runs the matching branch. Branches open brochure or
 * profile documents in a browser, show note and profile dialogs, start chat, event-info and search
 * screens, post a chosen reminder time on the event bus, apply or clear filter selections in the
 * filter sheet, and request a ticket invoice download through the profile view model. The three
 * final fields are the only state, and no branch changes them, so one instance always repeats the
 * same action. Every cast in onClick holds only because each id is set by exactly one constructor.
 */
package app.exhibitor.engage;

import app.binding.CalendarSheetBinding;
import app.binding.ListContentBinding;
import app.binding.DorteRexBottomSheetBinding;
import app.booth.actions.AttendeeAdapter;
import app.booth.actions.ChatUserAdapter;
import app.cover.AppEnvironmentConfig;
import app.fragments.DelegateProfileBottomSheet;
import app.fragments.FilterBottomSheetFragment;
import app.fragments.NotesBottomSheetDialog;
import app.fragments.PeopleProfileBottomSheetFragment;
import app.fragments.TimeSelectionBottomSheet;
import app.fragments.TimezoneBottomSheetDialog;
import app.lounge2.DateTimeSelectionFragment;
import app.lounge2.FilterFragment;
import app.lounge2.LoungeFragment;
import app.lounge2.PendingAction;
import app.lounge2.PeopleFragment;
import app.lounge2.ReceptionFragment;
import app.lounge2.RoomInfoFragment;
import app.lounge2.RoomsFragment;
import app.lounge2.BaseFragment3;
import app.mapping.ServiceResultMapper;
import app.mapping.VoteResultMapper;
import app.model.ReminderTime;
import app.profile.PersonalInfoFragment;
import app.profile.TicketInvoicesFragment;
import app.util.AppUtils;
import app.util.DateHelper;
import app.util2.CommonUtils;
import app.dorterex.DorteRexProfileFragment;
import survey.SurveyAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.enumeration.NoteType;
import com.torritra.models.FragmentWithTitle;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.Tags;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.people.ExhibitorDetail;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.ui.activity.AboutEventActivity;
import com.torritra.ui.activity.chat.NewChatActivity;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import consumers.DispatchConsumer;
import org.greenrobot.eventbus.EventBus;
import scheduling.SchedulerProvider;
import app.text.NumberParser;
import profileusecases.ProfileRepository;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import dorterex.DorteRexFragment2;
import kotlin.collections.CollectionsKt;

/**
 * Each instance is tied to one action when it is built and keeps strong references to both stored
 * objects for as long as a view holds the listener. Any change to a branch's casts must be matched
 * in the constructor that sets that id.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Ranges from 0 to 13 through the constructors and picks the switch branch in onClick; the
     * default branch ignores any other value.
     */
    public final int actionId;
    /**
     * The object the branch acts on. It is typed Object so one class can serve every action: an
     * adapter or fragment for most ids, but the people response for ids 5 and 7, the profile field
     * item for 11, the popup for 12 and a Context for 13.
     */
    public final Object owner;
    /**
     * The second object of the pair; what it holds depends on the action id, such as a view
     * holder, a dialog, a binding, a view or a plain string.
     */
    public final Object argument;

    /**
     * Brochure row action. The holder is stored rather than a position, so the row's position is
     * read at click time and stays correct after items move.
     */
    public DispatchClickListener(BrochureAdapter brochureAdapter, BrochureAdapter.BrochureViewHolder brochureViewHolder) {
        this.actionId = 0;
        this.owner = brochureAdapter;
        this.argument = brochureViewHolder;
    }

    /**
     * Survey option action: the click marks this row as the chosen answer.
     */
    public DispatchClickListener(SurveyAdapter surveyAdapter, SurveyAdapter.SurveyViewHolder surveyViewHolder) {
        this.actionId = 1;
        this.owner = surveyAdapter;
        this.argument = surveyViewHolder;
    }

    /**
     * Attendee row action: the click opens a notes sheet for that attendee.
     */
    public DispatchClickListener(AttendeeAdapter attendeeAdapter, AttendeeAdapter.AttendeeViewHolder attendeeViewHolder) {
        this.actionId = 2;
        this.owner = attendeeAdapter;
        this.argument = attendeeViewHolder;
    }

    /**
     * Chat user row action: the click starts a new chat screen aimed at that user.
     */
    public DispatchClickListener(ChatUserAdapter chatUserAdapter, ChatUserAdapter.ChatUserViewHolder chatUserViewHolder) {
        this.actionId = 3;
        this.owner = chatUserAdapter;
        this.argument = chatUserViewHolder;
    }

    /**
     * Time picker confirm action. The dialog is needed both to find the checked radio button and
     * to host the snackbar.
     */
    public DispatchClickListener(TimeSelectionBottomSheet timeSelectionBottomSheet, BottomSheetDialog bottomSheet) {
        this.actionId = 4;
        this.owner = timeSelectionBottomSheet;
        this.argument = bottomSheet;
    }

    /**
     * Opens the exhibitor profile from the delegate sheet; the response supplies the exhibitor id
     * and the sheet supplies the activity.
     */
    public DispatchClickListener(PeopleDetailResponse peopleDetailResponse, DelegateProfileBottomSheet delegateProfileBottomSheet) {
        this.actionId = 5;
        this.owner = peopleDetailResponse;
        this.argument = delegateProfileBottomSheet;
    }

    /**
     * Filter apply action. The layout is the reset-all view, which the people branch clicks itself
     * when no filter is applied.
     */
    public DispatchClickListener(FilterBottomSheetFragment filterBottomSheetFragment, LinearLayout linearLayout) {
        this.actionId = 6;
        this.owner = filterBottomSheetFragment;
        this.argument = linearLayout;
    }

    /**
     * Same profile action as id 5, started from the people profile sheet instead.
     */
    public DispatchClickListener(PeopleDetailResponse peopleDetailResponse, PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment) {
        this.actionId = 7;
        this.owner = peopleDetailResponse;
        this.argument = peopleProfileBottomSheetFragment;
    }

    /**
     * Timezone action; the string is the text matched against the timezone list on click.
     */
    public DispatchClickListener(TimezoneBottomSheetDialog timezoneBottomSheetDialog, String str) {
        this.actionId = 8;
        this.owner = timezoneBottomSheetDialog;
        this.argument = str;
    }

    /**
     * Reception action: opens the event information screen with the given state response.
     */
    public DispatchClickListener(ReceptionFragment receptionFragment, StateCallResponse stateCallResponse) {
        this.actionId = 9;
        this.owner = receptionFragment;
        this.argument = stateCallResponse;
    }

    /**
     * Room info action; the binding supplies the image view that is disabled for a short time
     * after the click.
     */
    public DispatchClickListener(RoomInfoFragment roomInfoFragment, ListContentBinding listContentBinding) {
        this.actionId = 10;
        this.owner = roomInfoFragment;
        this.argument = listContentBinding;
    }

    /**
     * Profile document action. The item may be null; onClick then treats the value as empty and
     * shows an error toast.
     */
    public DispatchClickListener(UserProfileFieldsItem userProfileFieldsItem, PersonalInfoFragment personalInfoFragment) {
        this.actionId = 11;
        this.owner = userProfileFieldsItem;
        this.argument = personalInfoFragment;
    }

    /**
     * Invoice download action, run from an item inside the given popup.
     */
    public DispatchClickListener(PopupWindow popupWindow, TicketInvoicesFragment ticketInvoicesFragment) {
        this.actionId = 12;
        this.owner = popupWindow;
        this.argument = ticketInvoicesFragment;
    }

    /**
     * Search action for the DorteRexFragment2 list; the context builds the intent and the fragment
     * starts it.
     */
    public DispatchClickListener(Context context, DorteRexFragment2 dorteRexFragment2) {
        this.actionId = 13;
        this.owner = context;
        this.argument = dorteRexFragment2;
    }

    /**
     * The clicked view is never read; every branch works only from the stored fields, and each
     * ends by returning, so there is no fall-through between cases.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                BrochureAdapter brochureAdapter = (BrochureAdapter) this.owner;
                RecyclerView.ViewHolder holder = (BrochureAdapter.BrochureViewHolder) this.argument;
                // These parameter checks fail at once if either stored object is null, before any
                // work starts.
                Intrinsics.checkNotNullParameter(brochureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Store store = Store.INSTANCE;
                String baseUrl = Store.cdnBaseUrl;
                AppEnvironmentConfig appEnvironmentConfig = AppEnvironmentConfig.instance;
                // Size and position are read once up front. getAdapterPosition gives -1 while the
                // holder is detached or its position is pending, and the guard below returns for
                // that as well as for stale positions; for example, with 3 brochures a position of
                // 3 returns without opening anything.
                int size = brochureAdapter.brochures.size();
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= size) {
                    return;
                }
                // The file URL is the CDN base, then "brochure/", the app id, a slash and the file
                // name, so a file "a.pdf" ends in "brochure/<appId>/a.pdf".
                String filePath = baseUrl + "brochure/" + AppEnvironmentConfig.appId + "/" + brochureAdapter.brochures.get(position).getFilename();
                // Only entries whose format equals the text of the PDF enum value are rewrapped:
                // the same CDN path is appended to an embedded document-viewer prefix so the
                // browser shows it instead of downloading it. Every other format keeps the direct
                // URL.
                if (size > position && Intrinsics.areEqual(brochureAdapter.brochures.get(holder.getAdapterPosition()).getFormat(), FileFormatEnum.PDF.toString())) {
                    filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnBaseUrl + "brochure/" + AppEnvironmentConfig.appId + "/" + brochureAdapter.brochures.get(holder.getAdapterPosition()).getFilename();
                }
                System.out.println((Object) Intrinsics.stringPlus("File Path => ", filePath));
                // The chosen URL is opened through the adapter's own activity, not through the
                // clicked view's context.
                AppUtils.instance.openWebsite(brochureAdapter.activity, filePath);
                return;
            }
            case 1: {
                SurveyAdapter surveyAdapter = (SurveyAdapter) this.owner;
                SurveyAdapter.SurveyViewHolder surveyViewHolder = (SurveyAdapter.SurveyViewHolder) this.argument;
                int surveyFlags = SurveyAdapter.SurveyViewHolder.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(surveyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(surveyViewHolder, "this$1");
                // The absolute position marks the chosen row, and the stored answer is 1-based, so
                // the first row (position 0) saves answer 1 and the third saves answer 3. The save
                // flag is set so the survey state records that there is an answer to keep.
                surveyAdapter.selectedPosition = surveyViewHolder.getAbsoluteAdapterPosition();
                surveyAdapter.surveyState.setSaveSurvey(true);
                surveyAdapter.answerItem.setAnswer(surveyViewHolder.getAbsoluteAdapterPosition() + 1);
                // A full rebind is needed because both the newly chosen row and the row chosen
                // before must redraw.
                surveyAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                AttendeeAdapter attendeeAdapter = (AttendeeAdapter) this.owner;
                AttendeeAdapter.AttendeeViewHolder attendeeViewHolder = (AttendeeAdapter.AttendeeViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(attendeeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(attendeeViewHolder, "$holderDorteRexUser");
                // mask 4: the third argument takes its default value
                DialogFragment notesDialog = NotesBottomSheetDialog.Companion.newInstance(attendeeAdapter.attendees.get(attendeeViewHolder.getAdapterPosition()).getUserId(), NoteType.ATTENDEE.toString(), "");
                // The adapter's activity is cast to FragmentActivity to reach its support fragment
                // manager; a context of any other kind throws ClassCastException here.
                FragmentActivity fragmentActivity = (FragmentActivity) attendeeAdapter.activity;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                NotesBottomSheetDialog.Companion factory = NotesBottomSheetDialog.Companion;
                // The dialog is shown under the companion's tag, so the fragment manager can find
                // it by that tag later.
                notesDialog.show(supportFragmentManager, NotesBottomSheetDialog.Companion.getTAG());
                return;
            }
            case 3: {
                ChatUserAdapter chatUserAdapter = (ChatUserAdapter) this.owner;
                ChatUserAdapter.ChatUserViewHolder chatUserViewHolder = (ChatUserAdapter.ChatUserViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(chatUserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatUserViewHolder, "$holder");
                // The chat name joins first and last name with one space, so "Ada" and "Lee" give
                // "Ada Lee". The holder's position is read again for each lookup, so all reads see
                // the row at click time.
                String chatName = chatUserAdapter.users.get(chatUserViewHolder.getAbsoluteAdapterPosition()).getFirstName() + " " + chatUserAdapter.users.get(chatUserViewHolder.getAbsoluteAdapterPosition()).getLastName();
                // The intent carries a flag, an empty chat id, the target user's id and the
                // display name; it starts from the adapter's context, not from the clicked view.
                Intent intent = new Intent(chatUserAdapter.context, NewChatActivity.class);
                intent.putExtra("IsFromChatMessages", true);
                intent.putExtra("CHAT_ID", "");
                intent.putExtra("TARGET_ID", chatUserAdapter.users.get(chatUserViewHolder.getAbsoluteAdapterPosition()).getId());
                intent.putExtra("CHAT_NAME", chatName);
                chatUserAdapter.context.startActivity(intent);
                return;
            }
            case 4: {
                TimeSelectionBottomSheet timeSelectionBottomSheet = (TimeSelectionBottomSheet) this.owner;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.argument;
                TimeSelectionBottomSheet.Companion defaultInstance = TimeSelectionBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(timeSelectionBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                CalendarSheetBinding calendarSheetBinding = timeSelectionBottomSheet.binding;
                // The binding is set only once the sheet's view exists; reading it earlier throws
                // UninitializedPropertyAccessException. The same check repeats before each later
                // read.
                if (calendarSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // The checked button is looked up inside the dialog. With no button checked the
                // group reports -1, findViewById returns null and the check below throws, so a
                // choice must be made before confirming.
                RadioButton radioButton = (RadioButton) bottomSheet.findViewById(calendarSheetBinding.radioGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNull(radioButton);
                System.out.println((Object) Intrinsics.stringPlus("Selected meri-diem = ", radioButton.getTag()));
                AppUtils appUtils = AppUtils.instance;
                // The selected day is written as year-month-day in the event's locale, in the
                // local time zone from DateHelper, so the day shown matches what the user picked
                // on their device.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", appUtils.getLocaleByEvent2());
                DateHelper dateHelper = DateHelper.INSTANCE;
                Context requireContext = timeSelectionBottomSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                simpleDateFormat.setTimeZone(dateHelper.getLocalTimeZone(requireContext));
                // selectedDate must be set before the click; a null date throws here.
                Date date = timeSelectionBottomSheet.selectedDate;
                Intrinsics.checkNotNull(date);
                String format = simpleDateFormat.format(date);
                FragmentActivity requireActivity = timeSelectionBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                Intrinsics.checkNotNullExpressionValue(format, "result");
                Window window = bottomSheet.getWindow();
                Intrinsics.checkNotNull(window);
                // The formatted date is shown in a snackbar over the dialog's decor view, so it
                // appears above the sheet and not under it.
                AppUtils.showSnackbar(requireActivity, format, (ViewGroup) window.getDecorView());
                String cameFor = timeSelectionBottomSheet.cameFor;
                Locale locale = Locale.getDefault();
                Object[] hourArgs = new Object[1];
                CalendarSheetBinding calendarSheetBinding2 = timeSelectionBottomSheet.binding;
                if (calendarSheetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // The hour value is formatted with %02d, which needs an integer, and padded to two
                // digits: 7 becomes "07" and 12 stays "12". The minutes below follow the same
                // rule, so 5 becomes "05".
                hourArgs[0] = calendarSheetBinding2.firstDigitText.getValue();
                String hours = String.format(locale, "%02d", Arrays.copyOf(hourArgs, 1));
                Intrinsics.checkNotNullExpressionValue(hours, "format(locale, format, *args)");
                Locale minuteLocale = Locale.getDefault();
                Object[] minuteArgs = new Object[1];
                CalendarSheetBinding calendarSheetBinding3 = timeSelectionBottomSheet.binding;
                if (calendarSheetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                minuteArgs[0] = calendarSheetBinding3.secondDigitText.getValue();
                String minutes = String.format(minuteLocale, "%02d", Arrays.copyOf(minuteArgs, 1));
                Intrinsics.checkNotNullExpressionValue(minutes, "format(locale, format, *args)");
                // The meridiem comes from the checked button's tag; a button with no tag throws
                // NullPointerException here.
                String meridiem = radioButton.getTag().toString();
                // The reminder bundles where the sheet was opened from, the date string, the
                // padded hours and minutes, and the meridiem; for example 7:05 in the evening
                // gives "07", "05" and the evening button's tag.
                ReminderTime reminderTime = new ReminderTime(cameFor, format, hours, minutes, meridiem);
                // Posting on the default bus reaches every registered subscriber for ReminderTime.
                // Posting comes before dismiss, so the event is sent while the sheet still exists.
                EventBus.getDefault().post(reminderTime);
                timeSelectionBottomSheet.dismiss();
                return;
            }
            case 5: {
                PeopleDetailResponse peopleDetailResponse = (PeopleDetailResponse) this.owner;
                DelegateProfileBottomSheet delegateProfileBottomSheet = (DelegateProfileBottomSheet) this.argument;
                String defaultInstance = DelegateProfileBottomSheet.DEFAULT_INSTANCE;
                Intrinsics.checkNotNullParameter(peopleDetailResponse, "$peopleDetailResponse");
                Intrinsics.checkNotNullParameter(delegateProfileBottomSheet, "this$0");
                DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                ExhibitorDetail exhibitorDetails = peopleDetailResponse.getExhibitorDetails();
                // A response without exhibitor details gives a null id, and the check below
                // throws. A non-numeric id throws NumberFormatException in parseInt, so only
                // numeric exhibitor ids open the profile.
                String exhibitorId = exhibitorDetails == null ? null : exhibitorDetails.getId();
                Intrinsics.checkNotNull(exhibitorId);
                DialogFragment profileDialog = companion.newInstance(Integer.parseInt(exhibitorId), "");
                // The profile dialog goes on the hosting activity's fragment manager, not on the
                // sheet's, so it stays up after the sheet closes.
                FragmentManager supportFragmentManager = delegateProfileBottomSheet.requireActivity().getSupportFragmentManager();
                DorteRexProfileFragment.Companion tagCompanion = DorteRexProfileFragment.Companion;
                profileDialog.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                return;
            }
            case 6: {
                FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) this.owner;
                LinearLayout linearLayout = (LinearLayout) this.argument;
                FilterBottomSheetFragment.Companion defaultInstance = FilterBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(filterBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(linearLayout, "$tvResetAll");
                // The sheet is dismissed before any branch runs, so it closes even for unknown
                // filter types and on the date-error path below.
                filterBottomSheetFragment.getBottomSheet().dismiss();
                String filterType = filterBottomSheetFragment.filterType;
                // filterType is compared with the simple class names of the host screens; the
                // first match wins, and a type matching none of them does nothing beyond the
                // dismiss.
                if (Intrinsics.areEqual(filterType, DorteRexFragment2.class.getSimpleName())) {
                    if (filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                        // The applied counters go back to zero before the new selections are read,
                        // so counts from an earlier apply do not carry over.
                        filterBottomSheetFragment.appliedCategoryCount = 0;
                        filterBottomSheetFragment.appliedVbTagCount = 0;
                        // Tabs are read by position: tab 0 feeds interestList and tab 1 feeds
                        // industryList. A size greater than 0 alone does not guarantee that tab 1
                        // exists.
                        filterBottomSheetFragment.interestList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(0).getFragment()).getFilterKeys();
                        ArrayList<String> filterKeys = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(1).getFragment()).getFilterKeys();
                        filterBottomSheetFragment.industryList = filterKeys;
                        // The industry keys go to the tag updater and the interest keys to the
                        // reset callback, and onClear runs last, after both lists have been passed
                        // on.
                        filterBottomSheetFragment.backupTagUpdater.updateSelections(filterKeys);
                        filterBottomSheetFragment.backupResetCallback.onSelectionsChanged(filterBottomSheetFragment.interestList);
                        filterBottomSheetFragment.backupClearCallback.onClear();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(filterType, BaseFragment3.class.getSimpleName())) {
                    if (filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                        // This screen type reads three tabs by position, industry, interest and
                        // session tracks, so its sheet must hold at least three tabs. The size
                        // check only rules out an empty sheet.
                        filterBottomSheetFragment.industryList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(0).getFragment()).getFilterKeys();
                        filterBottomSheetFragment.interestList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(1).getFragment()).getFilterKeys();
                        filterBottomSheetFragment.sessionTracks = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(2).getFragment()).getFilterKeys();
                        filterBottomSheetFragment.backupTagUpdater.updateSelections(filterBottomSheetFragment.industryList);
                        filterBottomSheetFragment.backupFilterCallback.onSelectionsChanged(filterBottomSheetFragment.interestList);
                        filterBottomSheetFragment.backupResetCallback.onSelectionsChanged(filterBottomSheetFragment.sessionTracks);
                        filterBottomSheetFragment.backupClearCallback.onClear();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(filterType, RoomsFragment.class.getSimpleName())) {
                    if (filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                        // For rooms, tab 0 gives the company keys and tab 1 must be the date-time
                        // fragment; a tab of another type throws ClassCastException in the cast
                        // below.
                        filterBottomSheetFragment.VBAdapterCompanyList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(0).getFragment()).getFilterKeys();
                        DateTimeSelectionFragment fragment = (DateTimeSelectionFragment) filterBottomSheetFragment.fragmentsWithTitles.get(1).getFragment();
                        Objects.requireNonNull(fragment);
                        ArrayList<String> dateList = new ArrayList<>();
                        Editable startText = fragment.getBinding().edtStartTime.getText();
                        Intrinsics.checkNotNull(startText);
                        boolean hasStartDate;
                        // An empty start field adds nothing. A filled one is parsed with the
                        // context's date-time pattern into epoch milliseconds and stored as a
                        // decimal string, so the list can hold zero, one or two entries, start
                        // first when both exist.
                        if (startText.toString().length() > 0) {
                            hasStartDate = true;
                        } else {
                            hasStartDate = false;
                        }
                        if (hasStartDate) {
                            DateHelper dateHelper = DateHelper.INSTANCE;
                            Editable startInput = fragment.getBinding().edtStartTime.getText();
                            Intrinsics.checkNotNull(startInput);
                            String startValue = startInput.toString();
                            Context patternContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(patternContext, "requireContext()");
                            String dateTimePattern = dateHelper.getDateTimePattern(patternContext);
                            Context parseContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(parseContext, "requireContext()");
                            dateList.add(String.valueOf(dateHelper.convertDateToMillis(startValue, dateTimePattern, parseContext)));
                        }
                        Editable endText = fragment.getBinding().edtEndTime.getText();
                        Intrinsics.checkNotNull(endText);
                        boolean hasEndDate;
                        if (endText.toString().length() > 0) {
                            hasEndDate = true;
                        } else {
                            hasEndDate = false;
                        }
                        // The end field gets the same treatment, so a filled end with an empty
                        // start leaves the end value at index 0.
                        if (hasEndDate) {
                            DateHelper dateHelper = DateHelper.INSTANCE;
                            Editable endInput = fragment.getBinding().edtEndTime.getText();
                            Intrinsics.checkNotNull(endInput);
                            String endValue = endInput.toString();
                            Context patternContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(patternContext, "requireContext()");
                            String dateTimePattern = dateHelper.getDateTimePattern(patternContext);
                            Context parseContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(parseContext, "requireContext()");
                            dateList.add(String.valueOf(dateHelper.convertDateToMillis(endValue, dateTimePattern, parseContext)));
                        }
                        // tagLabels is replaced with the new list before the check below, so it
                        // keeps the new values even when the range is rejected.
                        filterBottomSheetFragment.tagLabels = dateList;
                        // A date filter needs both dates, with the end after the start
                        if (dateList.size() != 0) {
                            boolean validRange = false;
                            // Only two entries can pass. Start alone, or end alone, gives size 1
                            // and is rejected. With both, the end must be strictly later: start
                            // 2000 and end 1000, or both 2000, are rejected. An empty list skips
                            // the check, so filtering by company alone is allowed.
                            if (filterBottomSheetFragment.tagLabels.size() == 2) {
                                String endDate = filterBottomSheetFragment.tagLabels.get(1);
                                Intrinsics.checkNotNullExpressionValue(endDate, "roomsSelectedDate[1]");
                                long endMillis = Long.parseLong(endDate);
                                String startDate = filterBottomSheetFragment.tagLabels.get(0);
                                Intrinsics.checkNotNullExpressionValue(startDate, "roomsSelectedDate[0]");
                                validRange = endMillis > Long.parseLong(startDate);
                            }
                            if (!validRange) {
                                AppUtils appUtils = AppUtils.instance;
                                FragmentActivity requireActivity = filterBottomSheetFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                String string = filterBottomSheetFragment.getResources().getString(R.string.PLEASE_SELECT_START_AND_END_DATE);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.PLEASE_SELECT_START_AND_END_DATE)");
                                // The snackbar uses the activity's decor view because the sheet is
                                // already dismissed; it stays for 3000 ms, and the branch returns
                                // without passing on any selections.
                                AppUtils.showSnackbar(requireActivity, string, (ViewGroup) filterBottomSheetFragment.requireActivity().getWindow().getDecorView(), 3000, true);
                                return;
                            }
                        }
                        // Session tracks are passed unchanged here, since this branch never reads
                        // them from a tab.
                        filterBottomSheetFragment.backupTagUpdater.updateSelections(filterBottomSheetFragment.VBAdapterCompanyList);
                        filterBottomSheetFragment.backupFilterCallback.onSelectionsChanged(filterBottomSheetFragment.tagLabels);
                        filterBottomSheetFragment.backupResetCallback.onSelectionsChanged(filterBottomSheetFragment.sessionTracks);
                        filterBottomSheetFragment.backupClearCallback.onClear();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(filterType, LoungeFragment.class.getSimpleName())) {
                    if (filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                        // For the lounge only the company keys are stored; no callback runs, so
                        // nothing is told about the new keys.
                        filterBottomSheetFragment.VBAdapterCompanyList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(0).getFragment()).getFilterKeys();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(filterType, PeopleFragment.class.getSimpleName()) && filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                    // With no filter applied the click is passed to the reset-all view, so that view's
                    // own handler does the work and none of the code below runs.
                    if (filterBottomSheetFragment.appliedFilterCount == 0) {
                        linearLayout.performClick();
                        return;
                    }
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    if (dorteRexBottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                        throw null;
                    }
                    // The page being viewed is cleared first: its key is the default field name
                    // when that is non-empty, otherwise the field name, and its list is set to
                    // empty. The loop below then rebuilds it from that tab's fragment.
                    int currentItem = dorteRexBottomSheetBinding.viewPager.getCurrentItem();
                    String clearedFieldName = filterBottomSheetFragment.filterList.get(currentItem).getDefaultFieldName().length() > 0 ? filterBottomSheetFragment.filterList.get(currentItem).getDefaultFieldName() : filterBottomSheetFragment.filterList.get(currentItem).getFieldName();
                    Map clearedOptions = filterBottomSheetFragment.selectedPeopleOptions;
                    if (clearedOptions != null) {
                        clearedOptions.put(clearedFieldName, CollectionsKt.emptyList());
                    }
                    // The interest list is taken from the tab at currentTabIndex, which is tracked
                    // apart from the view pager's current item.
                    filterBottomSheetFragment.interestList = ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(filterBottomSheetFragment.currentTabIndex).getFragment()).getFilterKeys();
                    // index follows the tab position to reach the matching filterList entry;
                    // selectedCount totals the options counted over all tabs.
                    int index = 0;
                    int selectedCount = 0;
                    // filterList is indexed in step with fragmentsWithTitles, so it must hold at
                    // least as many entries as there are tabs. Every tab's fragment is cast to
                    // FilterFragment.
                    for (Object item : filterBottomSheetFragment.fragmentsWithTitles) {
                        int nextIndex = index + 1;
                        // index can be negative only after int overflow, so this guard stops the
                        // loop instead of indexing with a wrapped value.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FragmentWithTitle fragmentWithTitle = (FragmentWithTitle) item;
                        System.out.println((Object) Intrinsics.stringPlus("Data of selected filter = ", filterBottomSheetFragment.filterList));
                        String fieldKey;
                        // The key falls back in order: default field name, then field name, then
                        // id. For example, an empty default and a field name of "City" give
                        // "City"; if both are empty, the filter id is used.
                        if (filterBottomSheetFragment.filterList.get(index).getDefaultFieldName().length() > 0) {
                            fieldKey = filterBottomSheetFragment.filterList.get(index).getDefaultFieldName();
                        } else if (filterBottomSheetFragment.filterList.get(index).getFieldName().length() > 0) {
                            fieldKey = filterBottomSheetFragment.filterList.get(index).getFieldName();
                        } else {
                            fieldKey = filterBottomSheetFragment.filterList.get(index).getId();
                        }
                        // After a fetch, only the first tab processed has its stored options
                        // removed, because the flag is cleared at once and later tabs see it
                        // false.
                        if (filterBottomSheetFragment.hasFetchedPeopleFilters) {
                            HashMap<String, List<Tags>> pendingOptions = filterBottomSheetFragment.selectedPeopleOptions;
                            if (pendingOptions != null) {
                                pendingOptions.remove(fieldKey);
                            }
                            filterBottomSheetFragment.hasFetchedPeopleFilters = false;
                        }
                        ArrayList<String> filterKeys = ((FilterFragment) fragmentWithTitle.getFragment()).getFilterKeys();
                        // Keys picked in the tab replace the stored list for that field. Each key
                        // becomes a Tags marked selected, with the filter id, the field key and
                        // whether a default field name exists.
                        if (!filterKeys.isEmpty()) {
                            ArrayList tagList = new ArrayList<>();
                            for (String filterKey : filterKeys) {
                                Tags tags;
                                // The Tags are built the same way whichever field this is,
                                // Interest, Industry or any other.
                                if (!Intrinsics.areEqual(fieldKey, "Interest") && !Intrinsics.areEqual(fieldKey, "Industry")) {
                                    boolean isDefaultField = filterBottomSheetFragment.filterList.get(index).getDefaultFieldName().length() > 0;
                                    String id = filterBottomSheetFragment.filterList.get(index).getId();
                                    tags = new Tags(filterKey, true, id, null, null, fieldKey, isDefaultField, null);
                                } else {
                                    boolean isDefaultField = filterBottomSheetFragment.filterList.get(index).getDefaultFieldName().length() > 0;
                                    String id = filterBottomSheetFragment.filterList.get(index).getId();
                                    tags = new Tags(filterKey, true, id, null, null, fieldKey, isDefaultField, null);
                                }
                                // Each key picked adds one to the total, so a tab with three
                                // picked keys adds 3.
                                selectedCount++;
                                tagList.add(tags);
                            }
                            Map optionsMap = filterBottomSheetFragment.selectedPeopleOptions;
                            if (optionsMap != null) {
                                optionsMap.put(fieldKey, tagList);
                            }
                        } else {
                            // With nothing picked in the tab, the options already stored for the
                            // field are kept and counted. A missing map or key gives a null count
                            // and adds nothing.
                            HashMap<String, List<Tags>> optionsMap = filterBottomSheetFragment.selectedPeopleOptions;
                            Integer optionCount;
                            List<Tags> options;
                            if (optionsMap != null && (options = optionsMap.get(fieldKey)) != null) {
                                optionCount = options.size();
                            } else {
                                optionCount = null;
                            }
                            if (!(optionCount == null || optionCount.intValue() == 0)) {
                                // The loop adds one per stored option: with 3 stored, counter runs
                                // 0, 1, 2 and breaks at lastIndex 2, adding 3 in all.
                                int lastIndex = optionCount.intValue() - 1;
                                if (lastIndex >= 0) {
                                    int counter = 0;
                                    while (true) {
                                        int nextCounter = counter + 1;
                                        selectedCount++;
                                        if (counter == lastIndex) {
                                            break;
                                        }
                                        counter = nextCounter;
                                    }
                                }
                            }
                        }
                        index = nextIndex;
                    }
                    // The people listener is only told when the options map exists, while
                    // onClear always runs. A missing tab at position 0 or 1 yields the
                    // literal text "null" through String.valueOf.
                    HashMap<String, List<Tags>> selectedOptions = filterBottomSheetFragment.selectedPeopleOptions;
                    if (selectedOptions != null) {
                        FilterBottomSheetFragment.PeopleOptionsListener peopleOptionsListener = filterBottomSheetFragment.peopleOptionsListener;
                        DorteRexBottomSheetBinding firstTabBinding = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                        if (firstTabBinding != null) {
                            TabLayout.Tab firstTab = firstTabBinding.tabLayout.getTabAt(0);
                            String firstTabText = String.valueOf(firstTab == null ? null : firstTab.getText());
                            DorteRexBottomSheetBinding secondTabBinding = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                            if (secondTabBinding != null) {
                                TabLayout.Tab secondTab = secondTabBinding.tabLayout.getTabAt(1);
                                // The listener receives the whole options map, the total selected
                                // count and the titles of the first two tabs.
                                peopleOptionsListener.onPeopleOptionsSelected(selectedOptions, selectedCount, firstTabText, String.valueOf(secondTab == null ? null : secondTab.getText()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                            throw null;
                        }
                    }
                    // onClear runs whether or not the listener above was called.
                    filterBottomSheetFragment.backupClearCallback.onClear();
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                PeopleDetailResponse peopleDetailResponse = (PeopleDetailResponse) this.owner;
                PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment = (PeopleProfileBottomSheetFragment) this.argument;
                PeopleProfileBottomSheetFragment.Companion defaultInstance = PeopleProfileBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(peopleDetailResponse, "$peopleDetailResponse");
                Intrinsics.checkNotNullParameter(peopleProfileBottomSheetFragment, "this$0");
                DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                ExhibitorDetail exhibitorDetails = peopleDetailResponse.getExhibitorDetails();
                String exhibitorId = exhibitorDetails == null ? null : exhibitorDetails.getId();
                Intrinsics.checkNotNull(exhibitorId);
                DialogFragment profileDialog = companion.newInstance(Integer.parseInt(exhibitorId), "");
                FragmentManager supportFragmentManager = peopleProfileBottomSheetFragment.requireActivity().getSupportFragmentManager();
                DorteRexProfileFragment.Companion tagCompanion = DorteRexProfileFragment.Companion;
                profileDialog.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                return;
            }
            case 8: {
                TimezoneBottomSheetDialog timezoneBottomSheetDialog = (TimezoneBottomSheetDialog) this.owner;
                String timeZoneText = (String) this.argument;
                TimezoneBottomSheetDialog.Companion defaultInstance = TimezoneBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(timezoneBottomSheetDialog, "this$0");
                // The first recommendation is highlighted before the adapter selects the entry
                // matching the stored text, so both changes show after one click.
                timezoneBottomSheetDialog.highlightFirstRecommendation();
                timezoneBottomSheetDialog.getTimeZoneListAdapter().selectMatch(timeZoneText);
                return;
            }
            case 9: {
                ReceptionFragment receptionFragment = (ReceptionFragment) this.owner;
                StateCallResponse stateCallResponse = (StateCallResponse) this.argument;
                int receptionFlags = ReceptionFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(stateCallResponse, "$stateCallResponse");
                // The state response travels as an intent extra, so its type must be one an Intent
                // can carry, such as Serializable or Parcelable; the activity starts from the
                // fragment.
                Intent intent = new Intent(receptionFragment.requireActivity(), AboutEventActivity.class);
                intent.putExtra("STATECALL_RESPONSE", stateCallResponse);
                receptionFragment.startActivity(intent);
                return;
            }
            case 10: {
                RoomInfoFragment roomInfoFragment = (RoomInfoFragment) this.owner;
                ListContentBinding listContentBinding = (ListContentBinding) this.argument;
                int roomInfoFlags = RoomInfoFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(roomInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(listContentBinding, "$this_apply");
                RoomsItem roomsItem = roomInfoFragment.roomItem;
                String partnerId = roomsItem == null ? null : roomsItem.getPartnerId();
                // Nothing happens when the room or its partner id is missing or empty, or when
                // there is no network connection.
                if ((partnerId == null || partnerId.length() == 0) || !CommonUtils.isNetworkConnected(roomInfoFragment.requireContext())) {
                    return;
                }
                DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                RoomsItem currentRoom = roomInfoFragment.roomItem;
                int boothId;
                String currentPartnerId;
                Integer parsedPartnerId;
                // A partner id that is not a number falls back to 0 rather than throwing, so "12"
                // opens booth 12 while "x" opens booth 0.
                if (currentRoom != null && (currentPartnerId = currentRoom.getPartnerId()) != null
                        && (parsedPartnerId = NumberParser.toIntOrNull(currentPartnerId)) != null) {
                    boothId = parsedPartnerId;
                } else {
                    boothId = 0;
                }
                DialogFragment profileDialog = companion.newInstance(boothId, "");
                // The fragment's context is cast to FragmentActivity to reach its fragment
                // manager; a context of another kind throws ClassCastException.
                FragmentManager supportFragmentManager = ((FragmentActivity) roomInfoFragment.requireContext()).getSupportFragmentManager();
                DorteRexProfileFragment.Companion tagCompanion = DorteRexProfileFragment.Companion;
                profileDialog.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                // Disabled views ignore clicks, so taps in the next moment cannot open a second
                // profile dialog. PendingAction gets the binding and runs on the main thread after
                // 200 ms.
                listContentBinding.imageView.setEnabled(false);
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new PendingAction(listContentBinding), 200L);
                return;
            }
            case 11: {
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.owner;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.argument;
                int personalInfoFlags = PersonalInfoFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // isEmpty starts true and becomes false only for a non-null item with a non-empty
                // value; a null item counts as empty.
                boolean isEmpty = true;
                String fieldValue;
                if (userProfileFieldsItem == null) {
                    fieldValue = null;
                } else {
                    fieldValue = userProfileFieldsItem.getFieldValue();
                }
                if (fieldValue != null && fieldValue.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // The field value is appended to an embedded document-viewer prefix, so a
                    // stored document link opens in the browser's viewer.
                    String viewerUrl = Intrinsics.stringPlus("https://drive.google.com/viewerng/viewer?embedded=true&url=", userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue());
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.openWebsite(requireActivity, viewerUrl);
                } else {
                    FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    // With no value, the invalid-URL message is looked up and shown as a short
                    // toast instead of opening anything.
                    String string = personalInfoFragment.getString(R.string.INVALID_WEBSITE_URL);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.INVALID_WEBSITE_URL)");
                    // isEmpty is reused here for the message text: the toast appears only when the
                    // string resource is non-empty.
                    if (string.length() > 0) {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        Toast.makeText(requireActivity, string, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                PopupWindow popupWindow = (PopupWindow) this.owner;
                TicketInvoicesFragment ticketInvoicesFragment = (TicketInvoicesFragment) this.argument;
                int initialTab = TicketInvoicesFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(ticketInvoicesFragment, "this$0");
                // The request is sent only while the popup is showing; a click after it has closed
                // does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    String sign = null;
                    TicketInvoiceResponse ticketInvoiceResponse = new TicketInvoiceResponse();
                    // Each invoice field is copied from the fragment's current invoice, and each
                    // becomes null when the fragment has none, so the request is still built and
                    // sent.
                    ticketInvoiceResponse.setDiscount(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getDiscount());
                    ticketInvoiceResponse.setInvoiceDate(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getInvoiceDate());
                    ticketInvoiceResponse.setInvoiceNo(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getInvoiceNo());
                    ticketInvoiceResponse.setInvoiceTo(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getInvoiceTo());
                    ticketInvoiceResponse.setProcessingFee(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getProcessingFee());
                    ticketInvoiceResponse.setQuantity(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getQuantity());
                    ticketInvoiceResponse.setSubtotal(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getSubtotal());
                    ticketInvoiceResponse.setTickets(ticketInvoicesFragment.ticketInvoiceResponse == null ? null : ticketInvoicesFragment.ticketInvoiceResponse.getTickets());
                    // Logo and name come from lastQuery and pendingQuery, and the currency sign is
                    // the symbol of the invoice's currency, or null when either is missing.
                    ticketInvoiceResponse.setEventLogo(ticketInvoicesFragment.lastQuery);
                    ticketInvoiceResponse.setEventName(ticketInvoicesFragment.pendingQuery);
                    TicketInvoiceResponse currentInvoice = ticketInvoicesFragment.ticketInvoiceResponse;
                    if (currentInvoice != null) {
                        Currency currency = currentInvoice.getCurrency();
                        if (currency != null) {
                            sign = currency.getSymbol();
                        }
                    }
                    ticketInvoiceResponse.setSign(sign);
                    ProfileSectionsViewModel profileViewModel = ticketInvoicesFragment.getProfileViewModel();
                    // The invoice is wrapped in a Payload inside a Request, the shape
                    // downloadTicketInvoice takes.
                    Request request = new Request(new Payload(ticketInvoiceResponse));
                    Objects.requireNonNull(profileViewModel);
                    ProfileRepository profileRepository = profileViewModel.getUseCase();
                    Objects.requireNonNull(profileRepository);
                    // The single API result is turned into an Observable so the chain below can
                    // prefix a loading state and map errors.
                    Observable apiObservable = profileRepository.getApi().downloadTicketInvoice(request).toObservable();
                    VoteResultMapper responseUnwrapper = VoteResultMapper.VARIANT_16;
                    Objects.requireNonNull(apiObservable);
                    Observable unwrapped = apiObservable.map(responseUnwrapper);
                    ServiceResultMapper responseMapper = ServiceResultMapper.VARIANT_19;
                    // onErrorReturn turns a failure into a normal value, so the subscriber gets a
                    // result instead of an error. startWith makes Loading the first item. Work
                    // runs on the io scheduler and results arrive on the ui scheduler, and the
                    // subscription is kept in the view model's disposables.
                    profileViewModel.getDisposables().add(unwrapped.onErrorReturn(responseMapper).startWith(ProfileRepository.ProfileUpdate.Loading.INSTANCE).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui()).subscribe(new DispatchConsumer(profileViewModel, 2)));
                    return;
                }
                return;
            }
            case 13: {
                Context context = (Context) this.owner;
                DorteRexFragment2 dorteRexFragment2 = (DorteRexFragment2) this.argument;
                int dorteRexFlags = DorteRexFragment2.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dorteRexFragment2, "this$0");
                Intent intent = new Intent(context, SearchActivity.class);
                // The search screen is told it was opened from DorteRexFragment2 by that class's
                // simple name.
                intent.putExtra("camefrom", DorteRexFragment2.class.getSimpleName());
                // When the fragment came from the view-all screen, its category list is sent under
                // one key; otherwise its subsections go under another, so the search screen gets
                // exactly one of the two.
                if (Intrinsics.areEqual(dorteRexFragment2.cameFrom, "ViewAllNavigationActivity")) {
                    intent.putExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION", dorteRexFragment2.getCategoryList());
                } else {
                    intent.putExtra("EXHIBITOR CATEGORY", dorteRexFragment2.subsections);
                }
                // The intent is built from the stored context but started from the fragment.
                dorteRexFragment2.startActivity(intent);
                return;
            }
            // Ids outside 0 to 13 end here without doing anything; no constructor sets such an id.
            default:
                return;
        }
    }
}
