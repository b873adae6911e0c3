/*
 * Lifecycle observer for the session detail screen whose type picks one of four handlers. Type 0
 * shows any error, then dismisses progress and opens the stream. Type 1 only shows an error. Type
 * 2 turns a session list response into the upcoming-sessions row. Any other type restyles the
 * message when a success carries non-empty text. Each branch casts the incoming value unchecked,
 * so an instance must observe a value of the matching kind.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UpcomingSessionAdapter;
import app.binding.DetailScreenBinding;
import app.binding.SessionDetailBinding;
import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.session.ResultsItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.text.NumberParser;

import theme.ThemeColors;


import java.util.List;

public final class SessionObserver implements Observer {
    public final SessionDetailActivity activity;
    /**
     * 0, 1 and 2 select their own branch, and every other value goes to the default branch.
     */
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        String message;
        // type selects which of the activity's observed values this instance handles
        int type = this.type;
        // Only the default branch uses these. Starting from null and false means a missing or
        // empty message leaves the style unchanged.
        String successMessage = null;
        boolean hasMessage = false;
        switch (type) {
            // Type 0: an error is shown if present, but progress is dismissed and openVimeoStream runs (a Vimeo
            // URL opens outside the app, and the screen closes a second later)
            // in every case.
            case 0: {
                SessionDetailActivity activity = this.activity;
                // A value that is not an Error throws ClassCastException here, while null passes
                // the cast and counts as no error.
                Error error = (Error) obj;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                // Throws if the observer was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(activity, error, "", false);
                }
                activity.dismissProgress();
                activity.openVimeoStream();
                return;
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                // Type 1 reports an error and does nothing when the value is null.
                Error error = (Error) obj;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(activity, error, "", false);
                    return;
                }
                return;
            }
            case 2: {
                SessionDetailActivity activity = this.activity;
                // Unlike types 0 and 1, a null value here throws NullPointerException at the
                // getError call below.
                CommonResponse commonResponse = (CommonResponse) obj;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The progress view is hidden before either outcome is handled, so it is gone even
                // when the error path runs.
                activity.requireBinding().progressView.hide();
                SessionResponse sessionResponse = null;
                if (commonResponse.getError() != null) {
                    String errorMessage = commonResponse.getError().getMessage();
                    // An error with no message text throws here instead of showing an empty
                    // snackbar.
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils.showSnackbar(activity, errorMessage, (ViewGroup) activity.getWindow().getDecorView(), 3000);
                } else {
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        // The success data must be a SessionResponse, or the cast throws.
                        sessionResponse = (SessionResponse) success.getData();
                    }
                    // No success object, or a success with no data, reaches this check as null and
                    // throws.
                    Intrinsics.checkNotNull(sessionResponse);
                    // Missing or empty results skip all view setup, so the date row and duration
                    // text keep their earlier visibility, yet progress is still dismissed below.
                    if (sessionResponse.getResults() != null && !sessionResponse.getResults().isEmpty()) {
                        List<ResultsItem> results = sessionResponse.getResults();
                        SessionDetailBinding binding = activity.binding;
                        // Reading binding before the activity sets it throws
                        // UninitializedPropertyAccessException. The throw null after the helper
                        // call is never reached, because the helper always throws.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DetailScreenBinding content = binding.detailScreen;
                        // These two views become visible only when results exist, and the activity
                        // itself handles banner clicks.
                        content.dateRow.setVisibility(View.VISIBLE);
                        content.durationText.setVisibility(View.VISIBLE);
                        content.bannerImage.setOnClickListener(activity);
                        LinearLayout linearLayout = content.dateRow;
                        AppUtils appUtils = AppUtils.INSTANCE;
                        ThemeColors themeColors = ThemeColors.INSTANCE;
                        Context context = activity.context;
                        // activity.context is read again at each use below. Every null read throws
                        // UninitializedPropertyAccessException under the name contextToPass.
                        if (context != null) {
                            int mainBackgroundColor = themeColors.getMainBackgroundColor(context);
                            Context colorContext = activity.context;
                            if (colorContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                throw null;
                            }
                            // The themed color is looked up by this string's value, not by a
                            // resource id.
                            String string = activity.getString(R.string.PRIMARY_FONT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PRIMARY_FONT_COLOR)");
                            linearLayout.setBackground(appUtils.createRoundedDrawable(mainBackgroundColor, themeColors.getColor(colorContext, string, 50), 2, activity.getResources().getDimension(R.dimen._12sdp), 0));
                            // The count is formatted for the locale, then parsed back. A null
                            // parse result falls to the plural word. Example: one result whose
                            // formatted text parses to 1 picks SESSION, and three results pick
                            // SESSIONS.
                            Integer parseIntOrNull = NumberParser.parseIntOrNull(AppUtils.localeFormatNumber(results == null ? 0 : results.size()));
                            if (parseIntOrNull != null && parseIntOrNull.intValue() == 1) {
                                message = activity.getString(R.string.SESSION);
                            } else {
                                message = activity.getString(R.string.SESSIONS);
                            }
                            // The long text is only the message reported if getString returned
                            // null.
                            Intrinsics.checkNotNullExpressionValue(message, "if(Helper.localeFormatNumber(resultsItems?.size?:0).toIntOrNull() == 1)\n                getString(R.string.SESSION)\n            else\n                getString(R.string.SESSIONS)");
                            // The headline combines the locale-formatted count with the singular
                            // or plural word chosen above.
                            content.linkText.setText(activity.getResources().getString(R.string.UPCOMING_NEXT, AppUtils.localeFormatNumber(results == null ? 0 : results.size()), message));
                            Context layoutContext = activity.context;
                            if (layoutContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                throw null;
                            }
                            // Horizontal, not reversed.
                            content.questionList.setLayoutManager(new LinearLayoutManager(layoutContext, LinearLayoutManager.HORIZONTAL, false));
                            RecyclerView recyclerView = content.questionList;
                            Context adapterContext = activity.context;
                            if (adapterContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                                throw null;
                            }
                            // The adapter gets the whole results list, and its width comes from
                            // the system display metrics rather than from this activity's
                            // resources.
                            recyclerView.setAdapter(new UpcomingSessionAdapter(results, activity, adapterContext, Resources.getSystem().getDisplayMetrics().widthPixels));
                            // Each new response sets a fresh listener, which replaces the one set
                            // before.
                            content.durationText.setOnClickListener(new SessionControlClickListener(activity, 5));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                    }
                }
                // Reached after both the error path and the results path, so progress is dismissed
                // once per response.
                activity.dismissProgress();
                return;
            }
            // Restyles only when there is no error and the success message is non-empty. Every
            // other case, including a null success, returns with nothing changed.
            default: {
                SessionDetailActivity activity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // getSuccess is read twice, and this first read only decides whether a message
                    // exists.
                    if ((success == null ? null : success.getMessage()) != null) {
                        Success messageSuccess = commonResponse.getSuccess();
                        if (messageSuccess != null) {
                            successMessage = messageSuccess.getMessage();
                        }
                        Intrinsics.checkNotNull(successMessage);
                        // Example: a message "" leaves hasMessage false and nothing changes, while
                        // "Saved" sets it and leads to updateMessageStyle(true).
                        if (successMessage.length() > 0) {
                            hasMessage = true;
                        }
                        if (hasMessage) {
                            // This observer only ever passes true.
                            activity.updateMessageStyle(true);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Neither field is read here, so the order of the two assignments has no effect.
     */
    public SessionObserver(SessionDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
