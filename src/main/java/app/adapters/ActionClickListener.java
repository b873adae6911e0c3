/*
 * Routes taps for four unrelated screens through one View.OnClickListener, with the branch chosen
 * by the mode each constructor fixes. Mode 0 submits a typed Q&A comment to the QnaListAdapter
 * callback. Mode 1 opens the other meeting party's profile bottom sheet. Mode 2 logs an analytics
 * event and opens the system calendar insert screen for the meeting, and mode 3 launches
 * ViewAllNavigationActivity with booth filters. The five Object fields take a different type and
 * meaning per mode, so each field is valid only under the casts of its own case.
 */
package app.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.DelegateProfileBottomSheet;
import app.lounge2.ReceptionFragment;
import app.meeting.schedule.MyScheduleMeetingAdapter;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.ViewAllNavigationActivity;

import app.util.DateHelper;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds the Q&A or meeting list in modes 0 and 1, the Context in mode 2, and the category list
     * in mode 3.
     */
    public final Object listArg;
    /**
     * Holds the ViewHolder in mode 0, the clicked ListSchedule in mode 1, the name reference in
     * mode 2, and the ReceptionFragment in mode 3.
     */
    public final Object dataArg;
    /**
     * Holds the edit text in mode 0, the id compared with the meeting target in mode 1, the
     * ListSchedule in mode 2, and the label in mode 3.
     */
    public final Object textArg;
    /**
     * Holds the comment layout in mode 0, the schedule holder in modes 1 and 2, and the
     * sub-section id in mode 3.
     */
    public final Object viewArg;
    /**
     * Holds the Q&A adapter in mode 0, the schedule adapter in mode 1, the location reference in
     * mode 2, and the section id in mode 3.
     */
    public final Object hostArg;

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        // JSONObject.put in mode 2 declares the checked JSONException, which onClick cannot
        // declare, so the outer catch hands every Throwable to sneakyThrow unchanged.
        try{
        switch (this.mode) {
            case 0: {
                ArrayList<CommentsItem> upNeedList = (ArrayList<CommentsItem>) this.listArg;
                RecyclerView.ViewHolder upHolder = (RecyclerView.ViewHolder) this.dataArg;
                CustomThemeEditText upEdit = (CustomThemeEditText) this.textArg;
                RelativeLayout commentLay_ = (RelativeLayout) this.viewArg;
                QnaListAdapter upHost = (QnaListAdapter) this.hostArg;
                // Each case first checks its required captured values and fails fast with an
                // exception on null before touching the UI. The edit text and comment layout are
                // allowed to be null.
                Intrinsics.checkNotNullParameter(upNeedList, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(upHolder, "$holder");
                Intrinsics.checkNotNullParameter(upHost, "this$0");
                // getAbsoluteAdapterPosition returns -1 once the holder is unbound, so both bounds
                // are checked before indexing. For example, with list size 3, position 3 or -1
                // ignores the tap.
                if (upNeedList.size() > upHolder.getAbsoluteAdapterPosition() && upHolder.getAbsoluteAdapterPosition() >= 0) {
                    boolean upHasText = false;
                    // Emptiness is judged on the raw text while the sent text is trimmed, so input
                    // of only spaces passes this check and is sent as an empty string.
                    if (upEdit != null) {
                        CharSequence text = upEdit.getText();
                        boolean hasText = false;
                        if (text != null) {
                            int txLen = text.length();
                            boolean isText = false;
                            if (txLen > 0) {
                                isText = true;
                            }
                            if (isText == true) {
                                hasText = true;
                            }
                        }
                        upHasText = hasText;
                    }
                    if (upHasText == true) {
                        if (commentLay_ != null) {
                            // The layout hides before the listener check, so it hides even when no
                            // callback is set.
                            commentLay_.setVisibility(View.GONE);
                        }
                        QnaListAdapter.QnaActionListener upListener = upHost.callback;
                        if (upListener != null) {
                            // A null question id is sent as an empty string. Action code 3 and the
                            // empty second argument are the same on every tap.
                            String upId = upNeedList.get(upHolder.getAbsoluteAdapterPosition()).getId();
                            upListener.onItemAction(
                                    3,
                                    "",
                                    (upId == null ? "" : upId),
                                    StringsKt.trim((CharSequence) String.valueOf(upEdit.getText())).toString(),
                                    upHolder.getAbsoluteAdapterPosition()
                            );
                        }
                    }
                }
                return;
            }
            case 1: {
                ListSchedule meetInfo = (ListSchedule) this.dataArg;
                String doctorId = (String) this.textArg;
                ArrayList<ListSchedule> meetItems = (ArrayList<ListSchedule>) this.listArg;
                MyScheduleMeetingAdapter.ScheduleViewHolder meetHolder = (MyScheduleMeetingAdapter.ScheduleViewHolder) this.viewArg;
                MyScheduleMeetingAdapter meetAdapter = (MyScheduleMeetingAdapter) this.hostArg;
                int unifSession = MyScheduleMeetingAdapter.ScheduleViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(meetInfo, "$data");
                Intrinsics.checkNotNullParameter(meetItems, "$myScheduleMeetingList");
                Intrinsics.checkNotNullParameter(meetHolder, "this$0");
                Intrinsics.checkNotNullParameter(meetAdapter, "this$1");
                Bundle mBundle = new Bundle();
                // Stays empty when the chosen list entry or its field is null, and the empty id is
                // still passed to the profile sheet.
                String targetExhibitorId = "";
                // the profile to open is the other party of the meeting
                if (!StringsKt.equals(meetInfo.getTarget(), doctorId, true)) {
                    targetExhibitorId = "";
                    // The target differs from the compared id, so the target's id is used. The
                    // entry is read from meetItems at the holder's current adapter position, not
                    // from meetInfo.
                    ListSchedule meetSchedule = meetItems.get(meetHolder.getAbsoluteAdapterPosition());
                    if (meetSchedule != null) {
                        String targetId = meetSchedule.getTarget();
                        if (targetId != null) targetExhibitorId = targetId;
                    }
                } else {
                    targetExhibitorId = "";
                    // The target matches the compared id ignoring case (for example "A1" and
                    // "a1"), so the requester's profile is opened instead.
                    ListSchedule meetSchedule2 = meetItems.get(meetHolder.getAbsoluteAdapterPosition());
                    if (meetSchedule2 != null) {
                        String reqById = meetSchedule2.getRequestedBy();
                        if (reqById != null) targetExhibitorId = reqById;
                    }
                }
                mBundle.putString("AttendeeId", targetExhibitorId);
                // The adapter's activity must be a FragmentActivity at runtime, or the cast below
                // throws ClassCastException.
                DialogFragment meetDialog = DelegateProfileBottomSheet.newInstance(0, MyScheduleMeetingAdapter.class.getSimpleName(), "", targetExhibitorId);
                meetDialog.show(
                        ((FragmentActivity) meetAdapter.activity).getSupportFragmentManager(),
                        DelegateProfileBottomSheet.TAG
                );
                return;
            }
            case 2: {
                Context metCtx = (Context) this.listArg;
                ObjectRef personName = (ObjectRef) this.dataArg;
                ListSchedule meetInfo = (ListSchedule) this.textArg;
                MyScheduleMeetingAdapter.ScheduleViewHolder meetHolder = (MyScheduleMeetingAdapter.ScheduleViewHolder) this.viewArg;
                ObjectRef venueName = (ObjectRef) this.hostArg;
                int unifSession = MyScheduleMeetingAdapter.ScheduleViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(metCtx, "$contextToPass");
                Intrinsics.checkNotNullParameter(personName, "$name");
                Intrinsics.checkNotNullParameter(meetInfo, "$data");
                Intrinsics.checkNotNullParameter(meetHolder, "this$0");
                Intrinsics.checkNotNullParameter(venueName, "$meetingLoc");
                // The title is the MEETING_WITH string formatted with the name reference's element
                // as read at tap time.
                String meetingWithText = metCtx.getResources().getString(R.string.MEETING_WITH, personName.element);
                Intrinsics.checkNotNullExpressionValue(meetingWithText, "contextToPass.resources.getString(R.string.MEETING_WITH, name)");

                String desc = meetInfo.getMessage();
                desc = desc != null ? StringsKt.trim((CharSequence) desc).toString() : "";
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                // The event properties carry only the source. The same JSON is printed to standard
                // output, then passed to the tracker with an empty Bundle and the adapter's list
                // type as the screen name.
                jsonObject.put("source", "my schedule - meeting");
                String message = "Tag session amplitude - " + jsonObject;
                System.out.println(message);
                AnalyticsTracker analyticsManager = new AnalyticsTracker(11);
                Context analCtx = meetHolder.adapter.activity;
                String amplitudeMode = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString();
                String eventTag = "click add to calendar";
                String screenTag = meetHolder.adapter.getListType();
                Bundle emptyBundle = bundle;
                JSONObject jsonObject2 = jsonObject;
                analyticsManager.track(analCtx, amplitudeMode, eventTag, screenTag, emptyBundle, jsonObject2);

                // Start and end go into the calendar extras, which take epoch milliseconds. The
                // location is read from its reference at tap time.
                long startTime = meetInfo.getMeetingStartTimeMilli();
                long stopTime = meetInfo.getMeetingEndTimeMilli();
                String eventLocation = (String) venueName.element;

                try {
                    Intent intent = new Intent("android.intent.action.INSERT")
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, stopTime)
                            .putExtra(CalendarContract.Events.TITLE, meetingWithText)
                            .putExtra(CalendarContract.Events.DESCRIPTION, desc)
                            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, DateHelper.INSTANCE.getLocalTimeZone(meetHolder.adapter.getContext()).getID())
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_INSERT)\n" +
                            "                    .setData(CalendarContract.Events.CONTENT_URI)\n" +
                            "                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)\n" +
                            "                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)\n" +
                            "                    .putExtra(CalendarContract.Events.TITLE, title)\n" +
                            "                    .putExtra(CalendarContract.Events.DESCRIPTION, description)\n" +
                            "                    .putExtra(CalendarContract.Events.EVENT_TIMEZONE, DateTimeHelper.getLocalTimeZone(context).id)\n" +
                            "                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)");

                    // The location extra is added only for a non-null, non-empty string. Otherwise
                    // the calendar's location field stays unset.
                    boolean isEmpty = true;
                    if (eventLocation != null) {
                        boolean notEmpty = false;
                        if (eventLocation.length() > 0) {
                            notEmpty = true;
                        }
                        isEmpty = !notEmpty;
                    }
                    if (isEmpty == false) {
                        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                    }

                    meetHolder.adapter.activity.startActivity(intent);
                } catch (Exception e) {
                    // Every exception from building or starting the intent is printed and
                    // swallowed. Only ActivityNotFoundException, thrown when no app handles the
                    // insert, also shows a short toast, and only if the localized message is
                    // non-empty.
                    e.printStackTrace();
                    if (e instanceof ActivityNotFoundException) {
                        Activity appAct = meetHolder.adapter.activity;
                        String calErr = appAct.getString(R.string.CALENDAR_APP_NOT_FOUND);
                        Intrinsics.checkNotNullExpressionValue(calErr, "activity.getString(R.string.CALENDAR_APP_NOT_FOUND)");
                        boolean errNotEmpty = false;
                        if (calErr.length() > 0) {
                            errNotEmpty = true;
                        }
                        if (errNotEmpty == true) {
                            Toast.makeText(appAct, calErr, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                return;
            }
            default: {
                // Handles mode 3, the only value the constructors set besides 0 to 2. The two
                // Integer ids are not checked and may be null.
                ReceptionFragment txHost = (ReceptionFragment) this.dataArg;
                String txLabel = (String) this.textArg;
                ArrayList<String> txCategoryList = (ArrayList<String>) this.listArg;
                Integer txSubsectionId = (Integer) this.viewArg;
                Integer eventSectionId = (Integer) this.hostArg;
                int txIdx = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(txHost, "this$0");
                Intrinsics.checkNotNullParameter(txLabel, "$label");
                Intrinsics.checkNotNullParameter(txCategoryList, "$categoryList");
                Intent intent = new Intent(txHost.getContext(), ViewAllNavigationActivity.class);
                intent.putExtra("camefrom", ReceptionFragment.class.getSimpleName());
                intent.putExtra("TITLE", txLabel);
                intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
                intent.putStringArrayListExtra("CategoryList", txCategoryList);
                // An Integer argument resolves to the Serializable putExtra overload, so each id
                // is stored boxed, and a null is stored without unboxing.
                intent.putExtra("EVENT_SUB_SECTION_ID", txSubsectionId);
                intent.putExtra("EVENT_SECTION_ID", eventSectionId);
                // Fragment.startActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                txHost.startActivity(intent);
                return;
            }
        }
    } catch(Throwable t){throw sneakyThrow(t);}
    }

    /**
     * Mode 2 keeps the ObjectRef holders themselves, so changes to their element before the tap
     * are seen.
     */
    public ActionClickListener(Context contextToPass, ObjectRef name, ListSchedule data, MyScheduleMeetingAdapter.ScheduleViewHolder holder, ObjectRef meetingLoc) {
        this.mode = 2;
        this.listArg = contextToPass;
        this.dataArg = name;
        this.textArg = data;
        this.viewArg = holder;
        this.hostArg = meetingLoc;
    }

    /**
     * Mode 1 compares doctorAttendeeId with the meeting target to decide whose profile opens.
     */
    public ActionClickListener(ListSchedule data, String doctorAttendeeId, ArrayList myScheduleMeetingList, MyScheduleMeetingAdapter.ScheduleViewHolder holder, MyScheduleMeetingAdapter adapter) {
        this.mode = 1;
        this.dataArg = data;
        this.textArg = doctorAttendeeId;
        this.listArg = myScheduleMeetingList;
        this.viewArg = holder;
        this.hostArg = adapter;
    }

    /**
     * Mode 0 needs the list, holder and adapter non-null at tap time. editText and commentLay_ may
     * be null.
     */
    public ActionClickListener(ArrayList sessionQnAList, RecyclerView.ViewHolder holder, CustomThemeEditText editText, RelativeLayout commentLay_, QnaListAdapter adapter) {
        this.mode = 0;
        this.listArg = sessionQnAList;
        this.dataArg = holder;
        this.textArg = editText;
        this.viewArg = commentLay_;
        this.hostArg = adapter;
    }

    public ActionClickListener(ReceptionFragment fragment, String label, ArrayList categoryList, Integer eventSubSectionId, Integer eventSectionId) {
        this.mode = 3;
        this.dataArg = fragment;
        this.textArg = label;
        this.listArg = categoryList;
        this.viewArg = eventSubSectionId;
        this.hostArg = eventSectionId;
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
