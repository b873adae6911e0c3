/*
 * Turns a session-list response into the agenda screen of a BaseFragment3 in three steps. It may
 * reopen a session detail sheet from the launch arguments, then rebuild a row of themed date
 * buttons, then fill the track pager from the live or the regular agenda, depending on
 * liveAgendaFlag. All work goes through the fragment's view binding and the fields it shares with
 * this observer, such as isSearchEmpty, the selected filter id sets, previousSearch and
 * entityHoverDialog. Any exception from these steps, checked or not, leaves onChanged unchanged.
 */
package app.lounge2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.NotificationAdapter;
import app.cover.AppEnvironmentConfig;
import app.fragments.SessionDetailBottomSheet;
import app.ui.BaseBindingActivity;
import app.util.AppUtils;
import app.util.DateHelper;
import app.util.ThemePrefs;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import theme.ThemeColors;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Observer for BaseFragment3 whose behaviour is chosen by kind. Kind 0 expects a
 * CommonResponse carrying the session list and rebuilds the agenda screen. Any other kind expects
 * an Error, or null, for the feed tags. An object of the wrong type throws ClassCastException.
 */
public final class SessionObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 handles the session response and every other value
     * handles a feed-tag error.
     */
    public final int kind;
    /**
     * Fragment whose binding and fields both branches read and write; each branch touches them
     * only after isAdded returns true.
     */
    public final BaseFragment3 fragment;

    public SessionObserver(BaseFragment3 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The whole switch sits in a try so that any Throwable, including the ParseException that
        // SimpleDateFormat.parse declares, can be rethrown from a method that declares no checked
        // exceptions.
        try {
            switch (kind) {
                case 0:
                    BaseFragment3 f1 = fragment;
                    // A value that is not a CommonResponse throws ClassCastException here, before
                    // the isAdded check; a null value passes the cast and fails later at
                    // it.getError().
                    CommonResponse it = (CommonResponse) obj;
                    int defaultInt = BaseFragment3.DEFAULT_INT;
                    // The guard is needed because requireContext and requireActivity, used
                    // throughout, throw IllegalStateException once the fragment is detached.
                    if (f1.isAdded()) {
                        // fromListScreen stays true only when the camefrom argument equals
                        // "ViewAllNavigationActivity" or the simple name of NotificationAdapter.
                        // With no arguments, both comparisons are against null and it becomes
                        // false.
                        boolean fromListScreen = true;
                        String contextId = null;
                        Bundle arguments = f1.getArguments();
                        if (!Objects.equals(arguments == null ? null : arguments.getString("camefrom"), "ViewAllNavigationActivity")) {
                            Bundle arguments1 = f1.getArguments();
                            if (!Objects.equals(arguments1 == null ? null : arguments1.getString("camefrom"), NotificationAdapter.class.getSimpleName())) {
                                fromListScreen = false;
                            }
                        }
                        // The detail sheet opens only for the two launch sources above and only
                        // with a non-empty CONTEXT_ID argument; any other launch goes straight to
                        // rendering.
                        if (fromListScreen) {
                            Bundle arguments2 = f1.getArguments();
                            boolean hasContextId = false;
                            if (arguments2 != null) {
                                hasContextId = arguments2.containsKey("CONTEXT_ID");
                            }
                            if (hasContextId) {
                                Bundle arguments3 = f1.getArguments();
                                String string = arguments3 == null ? null : arguments3.getString("CONTEXT_ID");
                                // An empty CONTEXT_ID is treated like a missing one, so "" opens
                                // no sheet.
                                if (!(string == null || string.length() == 0)) {
                                    Dialog dialog = null;
                                    // A sheet that is already showing is dismissed first, so only
                                    // one detail sheet is visible; the assignment below then
                                    // replaces the stored reference.
                                    DialogFragment dialogFragment = f1.entityHoverDialog;
                                    if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && dialog.isShowing()) {
                                        DialogFragment dialogFragment2 = f1.entityHoverDialog;
                                        if (dialogFragment2 != null && (dialog = dialogFragment2.getDialog()) != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                    Bundle arguments4 = f1.getArguments();
                                    if (arguments4 != null) {
                                        contextId = arguments4.getString("CONTEXT_ID");
                                    }
                                    // Falls back to 0 when the id is not a decimal integer. "42"
                                    // opens the sheet for 42, while "abc" or "4.2" gives null from
                                    // toIntOrNull and opens it for 0.
                                    int contextIdValue = 0;
                                    if (contextId != null) {
                                        Integer parsedContextId = StringsKt.toIntOrNull(contextId);
                                        if (parsedContextId != null) {
                                            contextIdValue = parsedContextId.intValue();
                                        }
                                    }
                                    (f1.entityHoverDialog = SessionDetailBottomSheet.Companion.newInstance(contextIdValue, null, null, null))
                                            .show(f1.requireActivity().getSupportFragmentManager(), BaseFragment3.class.getSimpleName());
                                }
                            }
                        }
                        // A non-null error takes the else branch at the end, which leaves
                        // contentLayout, headerLayout and progressBar with the visibility they
                        // already had.
                        if (it.getError() == null) {
                            f1.getFragmentLayoutBinding().contentLayout.setVisibility(View.VISIBLE);
                            f1.getFragmentLayoutBinding().headerLayout.setVisibility(View.VISIBLE);
                            Success success = it.getSuccess();
                            SessionResponse sessionResponse = success == null ? null : (SessionResponse) success.getData();
                            // Throws NullPointerException when the success part or its data is
                            // null; the catch below rethrows it.
                            Objects.requireNonNull(sessionResponse);
                            // Starts true and flips only when the regular agenda has at least one
                            // entry; the live-agenda branch never reads it.
                            boolean agendaEmpty = true;

                            // The date row is handled only while isSearchEmpty is set; otherwise
                            // its visibility is left as it was and only the agenda pages below are
                            // refreshed.
                            if (f1.isSearchEmpty) {

                                // The comparison ignores case, so "no" or "No" also shows the
                                // dates. Any other value, including null, hides the date row.
                                if (StringsKt.equals(f1.liveAgendaFlag, "NO", true)) {
                                    f1.getFragmentLayoutBinding().dateSelectorLayout.setVisibility(View.VISIBLE);
                                    List selectableDates = sessionResponse.getSelectableDates();
                                    if (!(selectableDates == null || selectableDates.isEmpty())) {
                                        // Old buttons are removed first, so each button's child
                                        // index equals its position in selectableDates; the scroll
                                        // step after the loop relies on this.
                                        f1.getFragmentLayoutBinding().dateButtonsContainer.removeAllViews();
                                        List selectableDates2 = sessionResponse.getSelectableDates();
                                        String selectedDate = sessionResponse.getSelectedDate();
                                        int index = 0;
                                        Iterator iterator = selectableDates2.iterator();
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            // nextIndex is both the next loop position and this
                                            // button's view id, so ids run from 1 to the list
                                            // size, while index still addresses the current date.
                                            int nextIndex = index + 1;
                                            String dateValue = (String) next;
                                            Context requireContext = f1.requireContext();
                                            RadioButton radioButton = new RadioButton(requireContext);
                                            Context requireContext2 = f1.requireContext();
                                            new HorizontalScrollView(requireContext2);
                                            radioButton.setId(nextIndex);
                                            // A StateListDrawable matches states in the order they
                                            // are added, and the first match wins. The empty state
                                            // set matches everything, so it must stay last or it
                                            // would hide the other three.
                                            StateListDrawable stateListDrawable = new StateListDrawable();
                                            int[] pressedState = {16842919};
                                            // Colors are looked up through ThemeColors by the
                                            // named string resources. The first three states use
                                            // the primary fill with an accent stroke; the default
                                            // state uses the primary font color for its stroke.
                                            ThemeColors themeColors = ThemeColors.INSTANCE;
                                            Context requireContext3 = f1.requireContext();
                                            String string2 = f1.requireContext().getString(R.string.PRIMARY_COLOR);
                                            int pressedFillColor = themeColors.getColor(requireContext3, string2);
                                            Context requireContext4 = f1.requireContext();
                                            String string3 = f1.requireContext().getString(R.string.ACCENT_COLOR);
                                            int pressedStrokeColor = themeColors.getColor(requireContext4, string3);
                                            float dimension = f1.getResources().getDimension(R.dimen._500sdp);
                                            GradientDrawable gradientDrawable = new GradientDrawable();
                                            gradientDrawable.setColor(pressedFillColor);
                                            gradientDrawable.setCornerRadius(dimension);
                                            // The stroke width of 1 is in pixels, and the same
                                            // width and corner radius are used for all four
                                            // states, so only the colors differ.
                                            gradientDrawable.setStroke(1, pressedStrokeColor);
                                            gradientDrawable.setShape(0);
                                            stateListDrawable.addState(pressedState, gradientDrawable);
                                            int[] focusedState = {android.R.attr.state_focused};
                                            ThemeColors themeColors2 = ThemeColors.INSTANCE;
                                            Context requireContext5 = f1.requireContext();
                                            String string4 = f1.requireContext().getString(R.string.PRIMARY_COLOR);
                                            int focusedFillColor = themeColors2.getColor(requireContext5, string4);
                                            Context requireContext6 = f1.requireContext();
                                            String string5 = f1.requireContext().getString(R.string.ACCENT_COLOR);
                                            int focusedStrokeColor = themeColors2.getColor(requireContext6, string5);
                                            float dimension2 = f1.getResources().getDimension(R.dimen._500sdp);
                                            GradientDrawable gradientDrawable2 = new GradientDrawable();
                                            gradientDrawable2.setColor(focusedFillColor);
                                            gradientDrawable2.setCornerRadius(dimension2);
                                            gradientDrawable2.setStroke(1, focusedStrokeColor);
                                            gradientDrawable2.setShape(0);
                                            stateListDrawable.addState(focusedState, gradientDrawable2);
                                            int[] checkedState = {16842912};
                                            ThemeColors themeColors3 = ThemeColors.INSTANCE;
                                            Context requireContext7 = f1.requireContext();
                                            String string6 = f1.requireContext().getString(R.string.PRIMARY_COLOR);
                                            int checkedFillColor = themeColors3.getColor(requireContext7, string6);
                                            Context requireContext8 = f1.requireContext();
                                            String string7 = f1.requireContext().getString(R.string.ACCENT_COLOR);
                                            int checkedStrokeColor = themeColors3.getColor(requireContext8, string7);
                                            float dimension3 = f1.getResources().getDimension(R.dimen._500sdp);
                                            GradientDrawable gradientDrawable3 = new GradientDrawable();
                                            gradientDrawable3.setColor(checkedFillColor);
                                            gradientDrawable3.setCornerRadius(dimension3);
                                            gradientDrawable3.setStroke(1, checkedStrokeColor);
                                            gradientDrawable3.setShape(0);
                                            stateListDrawable.addState(checkedState, gradientDrawable3);
                                            int[] defaultState = new int[0];
                                            ThemeColors themeColors4 = ThemeColors.INSTANCE;
                                            Context requireContext9 = f1.requireContext();
                                            String string8 = f1.requireContext().getString(R.string.PRIMARY_COLOR);
                                            int defaultFillColor = themeColors4.getColor(requireContext9, string8);
                                            Context requireContext10 = f1.requireContext();
                                            String string9 = f1.requireContext().getString(R.string.PRIMARY_FONT_COLOR);
                                            int defaultStrokeColor = themeColors4.getColor(requireContext10, string9);
                                            float dimension4 = f1.getResources().getDimension(R.dimen._500sdp);
                                            GradientDrawable gradientDrawable4 = new GradientDrawable();
                                            gradientDrawable4.setColor(defaultFillColor);
                                            gradientDrawable4.setCornerRadius(dimension4);
                                            gradientDrawable4.setStroke(1, defaultStrokeColor);
                                            gradientDrawable4.setShape(0);
                                            stateListDrawable.addState(defaultState, gradientDrawable4);
                                            // Text colors also follow first-match order. The first
                                            // two sets get the accent color; the last entry is
                                            // negative, which ColorStateList reads as that state
                                            // being absent, and gets the primary font color.
                                            int[][] textStates = {new int[]{16842912}, new int[]{16842919}, new int[]{-16842919}};
                                            int[] textColors = new int[3];
                                            ThemeColors themeColors5 = ThemeColors.INSTANCE;
                                            Context requireContext11 = f1.requireContext();
                                            String string10 = f1.requireContext().getString(R.string.ACCENT_COLOR);
                                            textColors[0] = themeColors5.getColor(requireContext11, string10);
                                            Context requireContext12 = f1.requireContext();
                                            String string11 = f1.requireContext().getString(R.string.ACCENT_COLOR);
                                            textColors[1] = themeColors5.getColor(requireContext12, string11);
                                            Context requireContext13 = f1.requireContext();
                                            String string12 = f1.requireContext().getString(R.string.PRIMARY_FONT_COLOR);
                                            textColors[2] = themeColors5.getColor(requireContext13, string12);
                                            ColorStateList colorStateList = new ColorStateList(textStates, textColors);
                                            // Clearing the button drawable removes the radio
                                            // indicator, so only the text over the state
                                            // background is drawn.
                                            radioButton.setButtonDrawable(null);
                                            DateHelper dateHelper = DateHelper.INSTANCE;

                                            Activity requireActivity = f1.requireActivity();
                                            Context requireContext14 = f1.requireContext();
                                            // This is the same element as dateValue, because index
                                            // still points at the current position.
                                            String dateText = (String) selectableDates2.get(index);
                                            int eventId = AppEnvironmentConfig.instance.getEventId();
                                            Context appContext = TorritraApplicationClass.getAppContext();
                                            // Creates the shared ThemePrefs on first use. Its
                                            // preferences file name combines the TORRITRA_THEME
                                            // string with Store.eventType.
                                            if (ThemePrefs.instance == null) {
                                                ThemePrefs.instance = new ThemePrefs();
                                                ThemePrefs themePrefs = ThemePrefs.instance;
                                                if (themePrefs != null) {
                                                    themePrefs.preferences = appContext.getSharedPreferences("TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType, Context.MODE_PRIVATE);
                                                }
                                            }
                                            // The date locale comes from the preference named
                                            // LOCALE_BY_EVENT_ plus the event id; event id 17, for
                                            // example, reads LOCALE_BY_EVENT_17. "EN" is used when
                                            // the preference or the shared instance is missing.
                                            String localeCode = "EN";
                                            ThemePrefs themePrefs2 = ThemePrefs.instance;
                                            if (themePrefs2 != null) {
                                                localeCode = themePrefs2.getString("LOCALE_BY_EVENT_" + eventId, "EN");
                                            }
                                            Locale locale = new Locale(localeCode);
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                                            // Parsing uses DateHelper's local time zone, so the
                                            // result marks the start of that day in that zone.
                                            // Text not in yyyy-MM-dd form throws ParseException,
                                            // which the outer catch rethrows.
                                            simpleDateFormat.setTimeZone(dateHelper.getLocalTimeZone(requireContext14));
                                            Date parse = simpleDateFormat.parse(dateText);
                                            long time = parse.getTime();
                                            // Today and the session date are both formatted as
                                            // day, full month and year, so equal strings mean the
                                            // same calendar day as DateHelper renders it.
                                            String todayKey = DateHelper.formatDateMillis(dateHelper, new Date().getTime(), "dd MMMM yyyy", requireContext14, false, 8);
                                            String dateLabel = DateHelper.formatDateMillis(dateHelper, time, "dd MMMM yyyy", requireContext14, false, 8);
                                            // A date equal to today gets the TODAY_SESSION_DATE
                                            // text with a day and short month as its argument. Any
                                            // other date is labelled with the weekday
                                            // abbreviation, day and short month.
                                            if (Objects.equals(todayKey, dateLabel)) {
                                                String string13 = requireActivity.getResources().getString(R.string.TODAY_SESSION_DATE, DateHelper.formatDateMillis(dateHelper, time, "dd MMM", requireContext14, false, 8));
                                                dateLabel = string13;
                                            } else {
                                                dateLabel = DateHelper.formatDateMillis(dateHelper, time, "E, dd MMM", requireContext14, false, 8);
                                            }
                                            radioButton.setText(dateLabel);
                                            // The tag keeps the raw date string from the response,
                                            // so it can be compared directly with selectedDate,
                                            // which comes from the same response.
                                            radioButton.setTag(selectableDates2.get(index));
                                            radioButton.setGravity(17);
                                            radioButton.setTextSize(2, 12.0f);
                                            radioButton.setCompoundDrawablePadding(14);
                                            radioButton.setTypeface(Typeface.createFromAsset(f1.requireActivity().getAssets(), "fonts/circular_std_book.ttf"));
                                            radioButton.setBackground(stateListDrawable);
                                            radioButton.setTextColor(colorStateList);
                                            // The padding is horizontal only; the button's height
                                            // follows the container through the MATCH_PARENT
                                            // layout params below.
                                            int dimension5 = (int) f1.getResources().getDimension(R.dimen._12sdp);
                                            radioButton.setPadding(dimension5, 0, dimension5, 0);
                                            // Every button starts unchecked, and only the one
                                            // whose tag equals selectedDate is checked through the
                                            // fragment's setRadioChecked. If no date matches, none
                                            // is checked.
                                            radioButton.setChecked(false);
                                            // This is written on every pass with the same value,
                                            // so after the loop previousSearch holds the
                                            // response's selected date even when no button matched
                                            // it.
                                            f1.previousSearch = selectedDate;
                                            if (Objects.equals(radioButton.getTag(), selectedDate)) {
                                                f1.setRadioChecked(radioButton, true);
                                            }
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            // Margins are in pixels, leaving 6 pixels on each side
                                            // of every button.
                                            layoutParams.setMargins(6, 0, 6, 0);
                                            radioButton.setLayoutParams(layoutParams);
                                            f1.getFragmentLayoutBinding().dateButtonsContainer.addView(radioButton);
                                            index = nextIndex;
                                        }
                                        // Buttons were added in list order, so this list index is
                                        // also the child index. indexOf returns -1 for an absent
                                        // date, and getChildAt(-1) returns null.
                                        int selectedPosition = CollectionsKt.indexOf(selectableDates2, selectedDate);
                                        System.out.println((Object) ("Session - Horizontal scroll view position - " + selectedPosition));
                                        View childAt = f1.getFragmentLayoutBinding().dateButtonsContainer.getChildAt(selectedPosition);
                                        // The selected date may be missing from the list of selectable dates
                                        if (childAt != null) {
                                            ViewParent parent = childAt.getParent();
                                            // Reports the selected button as the focused child of
                                            // its container, and the container passes the request
                                            // on up the view tree.
                                            parent.requestChildFocus(f1.getFragmentLayoutBinding().dateButtonsContainer.getChildAt(selectedPosition), f1.getFragmentLayoutBinding().dateButtonsContainer.getChildAt(selectedPosition));
                                        }
                                        // The divider and the filter row are shown only after
                                        // dates were built; the empty-date branch below hides the
                                        // divider.
                                        f1.getFragmentLayoutBinding().dateSelectorDivider.setVisibility(View.VISIBLE);
                                        f1.getFragmentLayoutBinding().filterLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        f1.getFragmentLayoutBinding().dateSelectorDivider.setVisibility(View.GONE);
                                        f1.getFragmentLayoutBinding().dateSelectorLayout.setVisibility(View.GONE);
                                        // With no dates, the filter row and the empty message
                                        // appear only if at least one track, speaker or tag filter
                                        // is set. For example, one selected speaker id with no
                                        // tracks or tags is enough.
                                        if (!(f1.selectedTrackIds.isEmpty() && f1.selectedSpeakerIds.isEmpty() && f1.selectedTagIds.isEmpty())) {
                                            f1.getFragmentLayoutBinding().filterLayout.setVisibility(View.VISIBLE);
                                            if (f1.requireActivity() instanceof BaseBindingActivity) {
                                                // The message names the AGENDA tab label, which the
                                                // code can get only from a BaseBindingActivity;
                                                // under any other activity the current text stays.
                                                f1.getFragmentLayoutBinding().emptyMessageText.setText(f1.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((BaseBindingActivity) f1.requireActivity()).getMobileTabLabel("AGENDA")));
                                            }
                                        }
                                    }
                                } else {
                                    // Reached for any flag other than NO, so "YES", null and
                                    // unknown flags never show a date row.
                                    f1.getFragmentLayoutBinding().dateSelectorLayout.setVisibility(View.GONE);
                                }
                            }

                            // Checked apart from the isSearchEmpty block above. "YES" in any case
                            // selects the live agenda; every other value, including null and "NO",
                            // renders the regular agenda.
                            if (StringsKt.equals(f1.liveAgendaFlag, "YES", true)) {
                                f1.getFragmentLayoutBinding().dateSelectorDivider.setVisibility(View.GONE);

                                // The filter row is forced visible only under
                                // ViewAllNavigationActivity; elsewhere it keeps whatever state the
                                // earlier steps left.
                                if (f1.requireActivity() instanceof ViewAllNavigationActivity) {
                                    f1.getFragmentLayoutBinding().filterLayout.setVisibility(View.VISIBLE);
                                }
                                if (sessionResponse.getLiveAgenda() != null && !sessionResponse.getLiveAgenda().isEmpty()) {
                                    // buildTrackPages gets the same flag here as in the
                                    // regular-agenda branch; the live agenda is passed only when
                                    // it has entries.
                                    f1.buildTrackPages(sessionResponse.getLiveAgenda(), f1.liveAgendaFlag);
                                    f1.getFragmentLayoutBinding().emptyStateLayout.setVisibility(View.GONE);
                                    f1.getFragmentLayoutBinding().trackTabLayout.setVisibility(View.VISIBLE);
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.VISIBLE);
                                } else {
                                    f1.getFragmentLayoutBinding().emptyStateLayout.setVisibility(View.VISIBLE);
                                    f1.getFragmentLayoutBinding().trackTabLayout.setVisibility(View.GONE);
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.GONE);
                                    if (f1.requireActivity() instanceof BaseBindingActivity) {
                                        f1.getFragmentLayoutBinding().emptyMessageText.setText(f1.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((BaseBindingActivity) f1.requireActivity()).getMobileTabLabel("AGENDA")));
                                    }
                                }

                                // Runs after both branches above and hides the pager only when the
                                // live agenda has no sessions.
                                if (sessionResponse.getLiveAgenda() == null || sessionResponse.getLiveAgenda().isEmpty()) {
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.GONE);
                                }

                            } else {

                                Collection agenda = sessionResponse.getAgenda();
                                if (!(agenda == null || agenda.isEmpty())) {
                                    // A null agenda and an empty agenda both leave agendaEmpty
                                    // true and show the empty state.
                                    agendaEmpty = false;
                                }
                                if (!agendaEmpty) {
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.VISIBLE);
                                    f1.buildTrackPages(sessionResponse.getAgenda(), f1.liveAgendaFlag);
                                    f1.getFragmentLayoutBinding().emptyStateLayout.setVisibility(View.GONE);
                                    f1.getFragmentLayoutBinding().trackTabLayout.setVisibility(View.VISIBLE);
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.VISIBLE);
                                } else {
                                    // Unlike the branch with no dates, this branch sets the empty
                                    // message whatever the filters are, as long as the host is a
                                    // BaseBindingActivity.
                                    f1.getFragmentLayoutBinding().emptyStateLayout.setVisibility(View.VISIBLE);
                                    if (f1.requireActivity() instanceof BaseBindingActivity) {
                                        f1.getFragmentLayoutBinding().emptyMessageText.setText(f1.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((BaseBindingActivity) f1.requireActivity()).getMobileTabLabel("AGENDA")));
                                    }
                                    f1.getFragmentLayoutBinding().trackTabLayout.setVisibility(View.GONE);
                                    f1.getFragmentLayoutBinding().trackViewPager.setVisibility(View.GONE);
                                }
                            }

                            // The progress bar is hidden only on this success path; after an error
                            // it keeps its current visibility.
                            View view = f1.getFragmentLayoutBinding().progressBar;
                            view.setVisibility(View.GONE);
                        } else {

                            AppUtils appUtils = AppUtils.instance;
                            FragmentActivity requireActivity2 = f1.requireActivity();
                            // The response's error goes to AppUtils.handleApiError together with
                            // the activity and its message turned into text by String.valueOf.
                            appUtils.handleApiError(requireActivity2, it.getError(), String.valueOf(it.getError().getMessage()));
                        }
                    }
                    break;

                default:
                    // Taken for every kind other than 0; a value that is neither null nor an Error
                    // throws ClassCastException at the cast.
                    BaseFragment3 f2 = fragment;
                    com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                    int defaultInt2 = BaseFragment3.DEFAULT_INT;
                    if (f2.isAdded()) {
                        // feedTagsLoaded is set even when the error is null, so a null value marks
                        // the tags as loaded and shows no message.
                        f2.feedTagsLoaded = true;
                        if (error != null) {
                            AppUtils appUtils = AppUtils.instance;
                            FragmentActivity requireActivity = f2.requireActivity();
                            // Every error is shown with the same empty string and false as the
                            // remaining arguments.
                            appUtils.showErrorMessage(requireActivity, error, "", false);
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the caught Throwable leaves onChanged as it is, with
            // no wrapping, whether it is a ParseException, a NullPointerException or a
            // ClassCastException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a ParseException from the date parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
