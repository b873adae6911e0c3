/*
 * Dispatches radio-group check changes for four owners: the people search result tabs, a meeting
 * slot picker in a bottom sheet, a session list filter and a schedule list filter. As in
 * CategoryCheckHandler, the constructor fixes kind and target, and onCheckedChanged casts target
 * back in the matching branch. The search branch resets paging state, starts speaker and attendee
 * loads and toggles result sections from the current list sizes. The slot branch parses the chosen
 * time range, locks the message for physical meetings and submits a location check through an Rx
 * chain feeding the view model, observed afterwards through LiveData. The last two branches
 * restyle the buttons, and the session one also reloads by the button tag.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.util.RadioStyles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.SetMeetingResponse;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import app.fragments.ScheduleMeetingSheet;
import app.hilt.MyScheduleMeetingsFragment;
import app.hilt.ResultObserver;
import app.lounge2.PeopleFragment;
import app.lounge2.BaseFragment3;
import app.binding.LayoutBottomSheetBinding;
import app.util.AppUtils;
import app.util.DateHelper;
import app.util2.CommonUtils;
import app.ui.ResponseObserver2;
import app.mapping.MeetingInteractionRepository;
import app.mapping.ReactionResponseMappers;
import app.mapping.ResponseMapperC;

import java.util.List;
import java.util.Objects;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;

/**
 * One instance per owner: the four constructors set kind and target together, and the casts in
 * onCheckedChanged rely on them agreeing.
 */
public final class CheckedChangeHandler implements android.widget.RadioGroup.OnCheckedChangeListener {

    // Selects which owner's handler body runs; fixed by the constructor used.
    public final int kind;

    /**
     * This is the owning screen, cast in each branch to the type that matches kind.
     */
    public final Object target;

    public CheckedChangeHandler(SearchActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public CheckedChangeHandler(ScheduleMeetingSheet target) {
        this.kind = 1;
        this.target = target;
    }

    public CheckedChangeHandler(BaseFragment3 target) {
        this.kind = 2;
        this.target = target;
    }

    public CheckedChangeHandler(MyScheduleMeetingsFragment target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0: {
    Intrinsics.checkNotNullParameter((SearchActivity) target, "this$0");
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton outside = (RadioButton) findViewById;
    // Styling happens only on a press here, and the other buttons are reset through the binding's
    // radioGrpSelection, not the argument group.
    if (outside.isPressed()) {
      RadioStyles.setCheckedStyle((RadioButton) outside, true);
      RadioGroup outside1 = ((SearchActivity) target).getBinding().radioGrpSelection;
      Intrinsics.checkNotNullExpressionValue(outside1, "binding.radioGrpSelection");
      RadioStyles.resetOtherButtons((RadioGroup) outside1, ((RadioButton) outside).getId());
      // This applies to people search only: cameFrom must equal PeopleFragment's simple name and
      // searchText must be non-empty. searchText is read directly, so it must be non-null at this
      // point.
      if (Intrinsics.areEqual(((SearchActivity) target).cameFrom, PeopleFragment.class.getSimpleName()) && ((SearchActivity) target).searchText.length() > 0) {
        CharSequence outside2 = outside.getText();
        Intrinsics.checkNotNull(outside2);
        // The ALL tab resets both paginations: speakers restart at page 1 with one total page, and
        // attendees at page 0 with zero total pages. It clears both lists, fires loadSpeakers and
        // fetchAttendees with searchText, sets selectedTab to 2 and hides the session, exhibitor,
        // room and category sections.
        if (Intrinsics.areEqual(outside2.toString(), ((SearchActivity) target).getResources().getString(R.string.ALL))) {
          ((SearchActivity) target).speakerPageOffset = 0;
          ((SearchActivity) target).isAllTabActive = true;
          ((SearchActivity) target).isLoading = false;
          ((SearchActivity) target).isSpeakerFirstPage = true;
          ((SearchActivity) target).attendeeTotalPages = 0;
          ((SearchActivity) target).speakerTotalPages = 1;
          ((SearchActivity) target).speakers.clear();
          ((SearchActivity) target).speakerCurrentPage = 1;
          ((SearchActivity) target).loadSpeakers(((SearchActivity) target).searchText);
          ((SearchActivity) target).isLastPage = false;
          ((SearchActivity) target).isAttendeeFirstPage = true;
          ((SearchActivity) target).attendees.clear();
          ((SearchActivity) target).attendeeCurrentPage = 0;
          String query = ((SearchActivity) target).searchText;
          // The ALL string is only checked for null here; fetchAttendees receives just the query.
          Intrinsics.checkNotNullExpressionValue(((SearchActivity) target).getResources().getString(R.string.ALL), "resources.getString(R.string.ALL)");
          ((SearchActivity) target).fetchAttendees(query);
          ((SearchActivity) target).selectedTab = 2;
          ((SearchActivity) target).getBinding().sessionResultsLayout.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().exhibitorResultsLayout.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().roomResultsLayout.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().categoryFilterLayout.setVisibility(View.GONE);
          // total adds the list sizes as they stand at this moment; for example, 3 speakers and 4
          // attendees give 7. buildResultCountText then combines the count with searchText and the
          // ALL label.
          int speakerSize = ((SearchActivity) target).speakers.size();
          int attendeeSize = ((SearchActivity) target).attendees.size();
          int total = speakerSize + attendeeSize;
          TextView tvResultCount = ((SearchActivity) target).getBinding().tvResultCount;
          String searchText = ((SearchActivity) target).searchText;
          String all1 = ((SearchActivity) target).getResources().getString(R.string.ALL);
          Intrinsics.checkNotNullExpressionValue(all1, "resources.getString(R.string.ALL)");
          tvResultCount.setText(((SearchActivity) target).buildResultCountText(total, searchText, all1));
          // When both lists are non-empty,
          // control falls to the final else, which shows both sections and both view-all links.
          if (((SearchActivity) target).speakers.size() <= 0 || ((SearchActivity) target).attendees.size() <= 0) {
            // This branch is reached when at least one list is empty. The test is false only when
            // speakers are non-empty and attendees are empty, which selects the speakers-only
            // layout in the else below.
            if (((SearchActivity) target).speakers.size() <= 0 || ((SearchActivity) target).attendees.size() > 0) {
              // This test is false only for zero speakers with some attendees, which selects the
              // attendees-only layout; when it holds, both lists are empty and the no-data layout
              // replaces every list, title and view-all link.
              if (((SearchActivity) target).speakers.size() > 0 || ((SearchActivity) target).attendees.size() <= 0) {
                ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().speakerList.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().speakerViewAll.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeViewAll.setVisibility(View.GONE);
              } else {
                ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().speakerList.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().speakerViewAll.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeViewAll.setVisibility(View.VISIBLE);
              }
            } else {
              ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().speakerList.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().speakerViewAll.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().attendeeViewAll.setVisibility(View.GONE);
            }
          } else {
            ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().speakerList.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().speakerViewAll.setVisibility(View.VISIBLE);
            ((SearchActivity) target).getBinding().attendeeViewAll.setVisibility(View.VISIBLE);
          }
        } else {
          // Any non-ALL label is compared first with speakerLabel. A match resets speaker paging
          // to page 1, sets selectedTab to 0, hides the attendee list and reloads speakers.
          CharSequence speakerText = outside.getText();
          Intrinsics.checkNotNull(speakerText);
          if (Intrinsics.areEqual(speakerText.toString(), ((SearchActivity) target).speakerLabel)) {
            ((SearchActivity) target).speakerPageOffset = 0;
            ((SearchActivity) target).isAllTabActive = false;
            ((SearchActivity) target).selectedTab = 0;
            ((SearchActivity) target).isSpeakerFirstPage = true;
            ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.GONE);
            ((SearchActivity) target).isLoading = false;
            ((SearchActivity) target).speakerTotalPages = 1;
            ((SearchActivity) target).speakers.clear();
            ((SearchActivity) target).speakerCurrentPage = 1;
            ((SearchActivity) target).loadSpeakers(((SearchActivity) target).searchText);
            // Visibility follows the speaker count held right after loadSpeakers returns, and the
            // result text uses the same count with speakerLabel; the session, exhibitor, room and
            // attendee views and the speaker view-all link are hidden either way.
            if (((SearchActivity) target).speakers.size() > 0) {
              ((SearchActivity) target).getBinding().speakerList.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.VISIBLE);
            } else {
              ((SearchActivity) target).getBinding().speakerList.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.VISIBLE);
              ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.GONE);
            }
            ((SearchActivity) target).getBinding().tvResultCount.setText(((SearchActivity) target).buildResultCountText(((SearchActivity) target).speakers.size(), ((SearchActivity) target).searchText, ((SearchActivity) target).speakerLabel));
            ((SearchActivity) target).getBinding().sessionResultsLayout.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().exhibitorResultsLayout.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().roomResultsLayout.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.GONE);
            ((SearchActivity) target).getBinding().speakerViewAll.setVisibility(View.GONE);
          } else {
            CharSequence delegateText = outside.getText();
            Intrinsics.checkNotNull(delegateText);
            // The delegate tab is matched against delegateLabel. It resets attendee paging to page
            // 0, sets selectedTab to 1 and refetches attendees. A label matching neither tab
            // changes nothing beyond the restyle above.
            if (Intrinsics.areEqual(delegateText.toString(), ((SearchActivity) target).delegateLabel)) {
              ((SearchActivity) target).speakerPageOffset = 0;
              ((SearchActivity) target).isLastPage = false;
              ((SearchActivity) target).isAttendeeFirstPage = true;
              ((SearchActivity) target).isAllTabActive = false;
              ((SearchActivity) target).selectedTab = 1;
              ((SearchActivity) target).attendeeTotalPages = 0;
              ((SearchActivity) target).attendees.clear();
              ((SearchActivity) target).attendeeCurrentPage = 0;
              ((SearchActivity) target).fetchAttendees(((SearchActivity) target).searchText);
              // This mirrors the speaker tab for attendee views: the list, count and title appear
              // only when attendees are non-empty, and speaker-side views are hidden.
              if (((SearchActivity) target).attendees.size() > 0) {
                ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.VISIBLE);
                ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
              } else {
                ((SearchActivity) target).getBinding().attendeeList.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().tvAttendeeResultCount.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().attendeeTitle.setVisibility(View.GONE);
                ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.VISIBLE);
              }
              ((SearchActivity) target).getBinding().tvAttendeeResultCount.setText(((SearchActivity) target).buildResultCountText(((SearchActivity) target).attendees.size(), ((SearchActivity) target).searchText, ((SearchActivity) target).delegateLabel));
              ((SearchActivity) target).getBinding().speakerList.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().sessionResultsLayout.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().exhibitorResultsLayout.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().roomResultsLayout.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().tvResultCount.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().speakerTitle.setVisibility(View.GONE);
              ((SearchActivity) target).getBinding().attendeeViewAll.setVisibility(View.GONE);
            }
          }
        }
      }
    }
    return;
            }
            case 1: {
    Intrinsics.checkNotNullParameter((ScheduleMeetingSheet) target, "this$0");
    // Each binding read throws an uninitialized-property error when layoutBottomSheetBinding is
    // null, so the sheet's views must be bound before any slot is checked.
    LayoutBottomSheetBinding outside = ((ScheduleMeetingSheet) target).layoutBottomSheetBinding;
    if (outside == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
      throw (RuntimeException) null;
    }
    // Every slot change resets the message to the connect template with targetUserName and puts
    // the cursor at its end.
    outside.etMessage.setText(((ScheduleMeetingSheet) target).getResources().getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, ((ScheduleMeetingSheet) target).targetUserName));
    LayoutBottomSheetBinding outside1 = ((ScheduleMeetingSheet) target).layoutBottomSheetBinding;
    if (outside1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
      throw (RuntimeException) null;
    }
    EditText editText = outside1.etMessage;
    editText.setSelection(editText.length());
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton radio = (RadioButton) findViewById;
    // The slot label has the form "start-end"; its tag holds the start time in millis.
    CharSequence text = radio.getText();
    Intrinsics.checkNotNullExpressionValue(text, "radio.text");
    // meetingAgenda takes the text before the first dash and meetingNote the text after it, so
    // "10:00-10:30" gives "10:00" and "10:30". A label without a dash has a single part, and
    // get(1) then throws IndexOutOfBoundsException.
    List startSplit = StringsKt.split(text, new String[]{"-"}, false, 0);
    ((ScheduleMeetingSheet) target).meetingAgenda = (String) startSplit.get(0);
    ((ScheduleMeetingSheet) target).meetingLocation = radio.getTag().toString();
    CharSequence text1 = radio.getText();
    Intrinsics.checkNotNullExpressionValue(text1, "radio.text");
    List endSplit = StringsKt.split(text1, new String[]{"-"}, false, 0);
    ((ScheduleMeetingSheet) target).meetingNote = (String) endSplit.get(1);
    String record = "Selected Start date = " + ((ScheduleMeetingSheet) target).meetingAgenda + " end Date = " + ((ScheduleMeetingSheet) target).meetingNote;
    System.out.println(record);
    ((ScheduleMeetingSheet) target).updateRadioButtonState(radio, true);
    ((ScheduleMeetingSheet) target).clearOtherSlotSelections(radioGroup, radio.getId());
    ((ScheduleMeetingSheet) target).setSubmitEnabled(false);
    // After this slot is marked and the others are cleared, submit is left disabled and the slot
    // error is hidden because a slot is now chosen.
    LayoutBottomSheetBinding outside3 = ((ScheduleMeetingSheet) target).layoutBottomSheetBinding;
    if (outside3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
      throw (RuntimeException) null;
    }
    outside3.tvSlotError.setVisibility(View.GONE);
    // Only physical meetings lock the message input and request a location check; other meetings
    // stop after updating the selection.
    if (((ScheduleMeetingSheet) target).isPhysicalMeet) {
      LayoutBottomSheetBinding outside4 = ((ScheduleMeetingSheet) target).layoutBottomSheetBinding;
      if (outside4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
        throw (RuntimeException) null;
      }
      outside4.etMessage.setEnabled(false);
      LayoutBottomSheetBinding outside5 = ((ScheduleMeetingSheet) target).layoutBottomSheetBinding;
      if (outside5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
        throw (RuntimeException) null;
      }
      outside5.messageInputLayout.setEnabled(false);
      String record1 = "Set meeting request " + ((ScheduleMeetingSheet) target).meetingTitle + " <=> " + ((ScheduleMeetingSheet) target).meetingAgenda + " <=> " + ((ScheduleMeetingSheet) target).meetingNote + " start milli " + ((ScheduleMeetingSheet) target).meetingLocation;
      System.out.println(record1);
      // meetingTitle serves as the date prefix. Start and end become "<meetingTitle> <time>", are
      // trimmed at both ends, and are parsed with "yyyy-MM-dd " plus DateHelper's
      // context-dependent time pattern, so the title must be in yyyy-MM-dd form.
      String startStr = ((ScheduleMeetingSheet) target).meetingTitle + " " + ((ScheduleMeetingSheet) target).meetingAgenda;
      String endStr = ((ScheduleMeetingSheet) target).meetingTitle + " " + ((ScheduleMeetingSheet) target).meetingNote;
      DateHelper outside6 = DateHelper.INSTANCE;
      String trimmedStart = StringsKt.trim(startStr).toString();
      Context startContext = ((ScheduleMeetingSheet) target).requireContext();
      Intrinsics.checkNotNullExpressionValue(startContext, "requireContext()");
      String startPattern = Intrinsics.stringPlus("yyyy-MM-dd ", outside6.getTimePattern(startContext));
      Context startContext1 = ((ScheduleMeetingSheet) target).requireContext();
      Intrinsics.checkNotNullExpressionValue(startContext1, "requireContext()");
      long startMillis = outside6.getMillisFromDate(trimmedStart, startPattern, startContext1);
      String trimmedEnd = StringsKt.trim(endStr).toString();
      Context endContext = ((ScheduleMeetingSheet) target).requireContext();
      Intrinsics.checkNotNullExpressionValue(endContext, "requireContext()");
      String endPattern = Intrinsics.stringPlus("yyyy-MM-dd ", outside6.getTimePattern(endContext));
      Context endContext1 = ((ScheduleMeetingSheet) target).requireContext();
      Intrinsics.checkNotNullExpressionValue(endContext1, "requireContext()");
      long endMillis = outside6.getMillisFromDate(trimmedEnd, endPattern, endContext1);
      String record2 = "Set meeting request " + startMillis + " <=> " + endMillis;
      System.out.println(record2);
      // The tag millis are formatted as a time of day; Long.parseLong throws NumberFormatException
      // for a non-numeric tag.
      long slotMillis = Long.parseLong(((ScheduleMeetingSheet) target).meetingLocation);
      Context timeContext = ((ScheduleMeetingSheet) target).requireContext();
      Intrinsics.checkNotNullExpressionValue(timeContext, "requireContext()");
      String time = outside6.formatTimeOfDay(slotMillis, timeContext, false, false);
      String record3 = "Start time milli " + ((ScheduleMeetingSheet) target).meetingLocation + "  time = " + time;
      System.out.println(record3);
      String date = ((ScheduleMeetingSheet) target).meetingTitle;
      String trimmedDate = StringsKt.trim(date).toString();
      // record4 joins the trimmed date, "T", the time, ":00" and timeZoneHours into an ISO-style
      // date-time that is only printed.
      String record4 = Intrinsics.stringPlus("meeting date - ", trimmedDate + "T" + time + ":00" + ((ScheduleMeetingSheet) target).timeZoneHours);
      System.out.println(record4);
      // Without a network connection, only a snackbar is shown on the activity's decor view for
      // 3000 ms, and no request is sent.
      if (CommonUtils.isNetworkAvailable(((ScheduleMeetingSheet) target).requireContext())) {
        // The request body carries only the parsed start and end millis, wrapped as
        // Request(Payload(SetMeetingResponse)).
        SetMeetingResponse payloadPojo = new SetMeetingResponse();
        payloadPojo.setMeetingEndTime(endMillis);
        payloadPojo.setMeetingStartTime(startMillis);

        Payload payload = new Payload<>(payloadPojo);
        Request requestWrapper = new Request<>(payload);
        MeetingInteractionViewModel viewModel = ((ScheduleMeetingSheet) target).getViewModel();
        Objects.requireNonNull(viewModel);
        MeetingInteractionRepository repository = viewModel.getMeetingsInteractionUseCase();
        Objects.requireNonNull(repository);

        // checkLocation's result is turned into an Observable so it can be mapped, recovered and
        // prefixed below.
        Observable setMeetingApi = repository.getRepository().checkLocation(requestWrapper).toObservable();

        ReactionResponseMappers errorMapper = ReactionResponseMappers.SET_MEETING;
        Objects.requireNonNull(setMeetingApi);

        // Successful results pass through the SET_MEETING mapper, and onErrorReturn turns upstream
        // errors into a value through ResponseMapperC, so ResultObserver receives a state instead
        // of onError, with Loading emitted first.
        Observable errorMappedObs =
                setMeetingApi.map(errorMapper);

        ResponseMapperC responseMapper = ResponseMapperC.SET_MEETING;

        // Work runs on the io scheduler and results arrive on the main thread. The subscription is
        // added to the view model's disposables. Earlier checkLocationResponse observers tied to
        // this sheet are removed before a new ResponseObserver2 is attached, so repeated slot
        // changes keep a single observer.
        viewModel.getDisposables().add(errorMappedObs.onErrorReturn(responseMapper)
                .startWith(MeetingInteractionRepository.MeetingInteractionState.Loading.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(viewModel)));
        ((ScheduleMeetingSheet) target).getViewModel().getCheckLocationResponse().removeObservers((ScheduleMeetingSheet) target);
        ((ScheduleMeetingSheet) target).getViewModel().getCheckLocationResponse().observe((ScheduleMeetingSheet) target, new ResponseObserver2((ScheduleMeetingSheet) target));
      } else {
        AppUtils outside7 = AppUtils.instance;
        FragmentActivity outside8 = ((ScheduleMeetingSheet) target).requireActivity();
        Intrinsics.checkNotNullExpressionValue(outside8, "this.requireActivity()");
        String outside9 = ((ScheduleMeetingSheet) target).requireActivity().getString(R.string.NO_INTERNET_CONNECTION);
        Intrinsics.checkNotNullExpressionValue(outside9, "this.requireActivity().getString(R.string.NO_INTERNET_CONNECTION)");
        AppUtils.showSnackbar(outside8, outside9, (ViewGroup) ((ScheduleMeetingSheet) target).requireActivity().getWindow().getDecorView(), 3000);
      }
    }
    return;
            }
            case 2: {
    Intrinsics.checkNotNullParameter((BaseFragment3) target, "this$0");
    // The steps run inside a try, so an exception at any step, for example no view for
    // selectedRadioId, ends the sequence without a reload.
    try {
      View findViewById = radioGroup.findViewById(i);
      Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
      RadioButton btn = (RadioButton) findViewById;
      if (btn.isPressed()) {
        // On a tap, the button at selectedRadioId is unchecked first, liveAgendaFlag becomes "NO"
        // and the tapped button is checked. previousSearch keeps its tag, and sessions reload for
        // that tag with "NO".
        View findViewById1 = radioGroup.findViewById(((BaseFragment3) target).selectedRadioId);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "group.findViewById(\n                            selectedRadioBtnId\n                        )");
        ((BaseFragment3) target).setRadioChecked((RadioButton) findViewById1, false);
        ((BaseFragment3) target).liveAgendaFlag = "NO";
        ((BaseFragment3) target).setRadioChecked(btn, true);
        ((BaseFragment3) target).previousSearch = btn.getTag().toString();
        ((BaseFragment3) target).loadSessions(btn.getTag().toString(), "NO");
      }
    } catch (Exception e) {
    }
    return;
            }
            default: {
    Intrinsics.checkNotNullParameter((MyScheduleMeetingsFragment) target, "this$0");
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton checkedRadioButton = (RadioButton) findViewById;
    // A user press only restyles: the tapped button is marked and the others in the argument group
    // are unchecked, with no data reload.
    if (checkedRadioButton.isPressed()) {
      ((MyScheduleMeetingsFragment) target).setRadioChecked((RadioButton) checkedRadioButton, true);
      ((MyScheduleMeetingsFragment) target).uncheckOtherButtons((RadioGroup) radioGroup, ((RadioButton) checkedRadioButton).getId());
    }
    return;
            }
        }
    }
}
