/*
 * Holds the views of bottom-sheet layouts as final fields that the constructor fills once, with
 * several fields sharing one argument so callers can use either name. For example, bottomSheet is
 * the same object as bottomSheetNestedScroll, and edtTxtSearch and writeSomethingForUserEdittext
 * are both edtMeetingMsg. The two getters expose the slot radio group and the no-slot message
 * under other names. Nothing is checked, so any field is null when the subclass passes null for
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of TimeSlotSheetBinding (layout_schedule_meeting) and, through LayoutBottomSheetBinding2, of
 * TimezoneSheetBinding (layout_phone_code_bottom_sheet): the views they pass in constructor order, kept as final fields.
 */
public abstract class LayoutBottomSheetBinding extends ViewDataBinding {
    /**
     * Hidden by LayoutBottomSheetBinding2's own appBarLayout field; that subclass passes null
     * here, so reading appBarLayout through a LayoutBottomSheetBinding reference gives null for
     * it.
     */
    public final CustomThemeAppBarLayout appBarLayout;

    public final LinearLayout rootView;

    public final NestedScrollView bottomSheetNestedScroll;

    /**
     * Same object as bottomSheetNestedScroll, not a separate view.
     */
    public final NestedScrollView bottomSheet;

    public final ImageButton cancelBtn;

    public final CustomThemeDividerLine divider;

    public final CustomThemeDividerLine dividerDates;

    public final CustomThemeEditText edtMeetingMsg;

    /**
     * This and edtTxtSearch both refer to edtMeetingMsg, so text or listeners set through one name
     * apply to all three.
     */
    public final CustomThemeEditText writeSomethingForUserEdittext;

    public final CustomThemeEditText edtTxtSearch;

    public final HorizontalScrollView hrzScrollTimeSlot;

    /**
     * Holds the hrzScrollTimeSlot view under a second name, hence its HorizontalScrollView type.
     */
    public final HorizontalScrollView tvSlotError;

    public final RelativeLayout linMain;

    public final LinearLayout linMeetingMsg;

    public final LinearLayout profileLayout;

    public final RadioGroup radioGrpMeetingSlot;

    public final RecyclerView recyclerViewDate;
    /** The meeting-date list, as the slot selection of the schedule sheet names it. */
    public final RecyclerView rvMeetingDates;

    public final RelativeLayout relNotch;

    public final CustomThemeTextView txtAgendaForMeet;

    public final CustomThemeTextView txtMeetingMsgCount;

    /**
     * Same view as txtMeetingMsgCount.
     */
    public final CustomThemeTextView tvSlotCount;

    public final CustomThemeTextView txtNoSlot;

    /**
     * Same view as txtNoSlot, which getTvTimeSlotErrorMsg also returns.
     */
    public final CustomThemeTextView txtNoDataFound;

    public final TextView txtPhysicalMeetError;

    /**
     * Same view as txtPhysicalMeetError.
     */
    public final TextView txtError;

    public final CustomThemeTextView txtSelectedTimeSlot;

    /**
     * Holds the txtSelectedTimeSlot text view, hence its CustomThemeTextView type.
     */
    public final CustomThemeTextView imgSelected;

    public final ProgressButton txtSubmit;

    public final CustomThemeTextView txtTimeZone;

    /**
     * Same view as txtTimeZone.
     */
    public final CustomThemeTextView txtGMTTimeZone;

    public final CustomThemeTextView txtTitle;

    public final EditText etMessage;

    public final View messageInputLayout;

    /**
     * Typed as View. LayoutBottomSheetBinding2 declares its own imgClose that hides this one, so
     * which field is read depends on the static type of the reference.
     */
    public final View imgClose;

    public final View rbOptional;

    public final View shimmerConstraintLayout;

    public final View slotsConstraintLayout;

    public final View relTop;

    public final View imgBack;

    public final ShimmerRecyclerView rvCountries;

    /**
     * A nested binding rather than a view, passed in whole by the subclass.
     */
    public final TimezoneRecommendedBinding recommendedLayout;

    /**
     * There are fewer parameters than fields: each aliased field has no parameter of its own and
     * takes its partner's value. Null arguments become null fields.
     */
    public LayoutBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, ImageButton cancelBtn, CustomThemeDividerLine divider, CustomThemeDividerLine dividerDates, CustomThemeEditText edtMeetingMsg, HorizontalScrollView hrzScrollTimeSlot, RelativeLayout linMain, LinearLayout linMeetingMsg, LinearLayout profileLayout, RadioGroup radioGrpMeetingSlot, RecyclerView recyclerViewDate, RelativeLayout relNotch, CustomThemeTextView txtAgendaForMeet, CustomThemeTextView txtMeetingMsgCount, CustomThemeTextView txtNoSlot, TextView txtPhysicalMeetError, CustomThemeTextView txtSelectedTimeSlot, ProgressButton txtSubmit, CustomThemeTextView txtTimeZone, CustomThemeTextView txtTitle, EditText etMessage, View messageInputLayout, View imgClose, View rbOptional, View shimmerConstraintLayout, View slotsConstraintLayout, View relTop, View imgBack, ShimmerRecyclerView rvCountries, TimezoneRecommendedBinding recommendedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.bottomSheet = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.divider = divider;
        this.dividerDates = dividerDates;
        this.edtMeetingMsg = edtMeetingMsg;
        this.writeSomethingForUserEdittext = edtMeetingMsg;
        this.edtTxtSearch = edtMeetingMsg;
        this.hrzScrollTimeSlot = hrzScrollTimeSlot;
        this.tvSlotError = hrzScrollTimeSlot;
        this.linMain = linMain;
        this.linMeetingMsg = linMeetingMsg;
        this.profileLayout = profileLayout;
        this.radioGrpMeetingSlot = radioGrpMeetingSlot;
        this.recyclerViewDate = recyclerViewDate;
        this.rvMeetingDates = recyclerViewDate;
        this.relNotch = relNotch;
        this.txtAgendaForMeet = txtAgendaForMeet;
        this.txtMeetingMsgCount = txtMeetingMsgCount;
        this.tvSlotCount = txtMeetingMsgCount;
        this.txtNoSlot = txtNoSlot;
        this.txtNoDataFound = txtNoSlot;
        this.txtPhysicalMeetError = txtPhysicalMeetError;
        this.txtError = txtPhysicalMeetError;
        this.txtSelectedTimeSlot = txtSelectedTimeSlot;
        this.imgSelected = txtSelectedTimeSlot;
        this.txtSubmit = txtSubmit;
        this.txtTimeZone = txtTimeZone;
        this.txtGMTTimeZone = txtTimeZone;
        this.txtTitle = txtTitle;
        this.etMessage = etMessage;
        this.messageInputLayout = messageInputLayout;
        this.imgClose = imgClose;
        this.rbOptional = rbOptional;
        this.shimmerConstraintLayout = shimmerConstraintLayout;
        this.slotsConstraintLayout = slotsConstraintLayout;
        this.relTop = relTop;
        this.imgBack = imgBack;
        this.rvCountries = rvCountries;
        this.recommendedLayout = recommendedLayout;
    }

    /** The meeting sheet's slot row, which holds one button per open time slot. */
    public RadioGroup getLayoutTimeSlots() {
        // Returns null when the subclass passed no radio group, as LayoutBottomSheetBinding2 does.
        return radioGrpMeetingSlot;
    }

    /** The message shown when the picked day has no open slot. */
    public CustomThemeTextView getTvTimeSlotErrorMsg() {
        // Returns the same view as txtNoDataFound; in LayoutBottomSheetBinding2 this is its
        // txtNoDataFound argument.
        return txtNoSlot;
    }
}
