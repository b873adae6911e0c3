/*
 * Routes LiveData values for the session detail screen to one of four handlers, chosen by the
 * integer type fixed at construction. Type 0 stores a navigate response on the activity, 1 fills
 * the detail screen from a session detail response, 2 opens a browser for a returned URL, and any
 * other value shows a snackbar message. Each handler casts the value to CommonResponse and
 * branches on whether getError() is null. The handlers read and write the activity's public fields
 * and binding views directly, so the activity holds all shared state. The session-detail handler
 * builds tag chips, speaker, exhibitor and file lists, rating controls, the date line and the
 * engagement tabs in one pass.
 */
package app.session2;

import android.util.TypedValue;
import android.view.Gravity;
import app.util.AppUtils;
import app.util.DateHelper;
import app.util.SessionPrefs;
import app.text.StringUtils;
import kotlin.jvm.internal.Ref;
import compat.ColorResolver;
import app.adapters.ExhibitorsAdapter;
import app.adapters.FileListAdapter;
import app.adapters.SpeakerAdapter;
import app.adapters.UpcomingSessionAdapter;
import app.binding.SessionDetailBinding;
import app.cover.AppEnvironmentConfig;
import app.ui.ErrorMessages;
import theme.ThemeColors;
import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.session.AgendaInfoDetail;
import com.torritra.models.session.ExhibitorsItemDetail;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.session.SpeakersItemDetail;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes the session detail screen's responses; {@code type} selects which response is handled.
 */
public final class SessionDetailObserver implements Observer<Object> {

    /**
     * Activity whose fields and binding every handler reads and writes. It is also the Context
     * passed to snackbars, image loading and adapters.
     */
    public final SessionDetailActivity activity;
    /**
     * Selects the handler in onChanged. 0, 1 and 2 pick the navigate, session-detail and browser
     * handlers, and every other value, negative ones included, goes to the message handler.
     */
    public final int type;

    /**
     * Because type is final, a separate instance is needed for each kind of response that should
     * be handled.
     */
    public SessionDetailObserver(SessionDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Object data) {
        // The value arrives untyped and every handler casts it to CommonResponse. A value of
        // another class throws ClassCastException, and a null value throws NullPointerException at
        // the first getError() call.
        switch (type) {
            case 0:
                subscribeToNavigate(data);
                break;

            case 1:
                subscribeToSessionName(data);
                break;

            case 2:
                openBrowserUrl(data);
                break;

            default:
                showResponseMessage(data);
                break;
        }
    }

    /**
     * Handles success and error differently. On success, the payload must be an
     * ExhibitorRatingResponse, the rating label is made visible, and the server's message is
     * shown. On error, the text from ErrorMessages is shown instead. Both snackbars attach to the
     * window's decor view and pass 3000 as the last argument.
     */
    private void showResponseMessage(Object data) {
        SessionDetailActivity rt = this.activity;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        if (((CommonResponse) data).getError() == null) {
            // A missing success block yields null here, which the next line turns into a
            // NullPointerException. A payload of another class throws ClassCastException.
            ExhibitorRatingResponse res = ((CommonResponse) data).getSuccess() == null ? null : (ExhibitorRatingResponse) ((CommonResponse) data).getSuccess().getData();
            Objects.requireNonNull(res);
            SessionDetailBinding binding = rt.binding;
            // The rating label becomes visible only after a success response, before the snackbar
            // appears.
            binding.mainLayout.ratingText.setVisibility(View.VISIBLE);
            AppUtils appUtils = AppUtils.instance;
            Context context = rt;
            // A missing success block and a null message both become the empty string, so
            // showSnackbar always receives a non-null message.
            String message = ((CommonResponse) data).getSuccess() == null ? "" : ((CommonResponse) data).getSuccess().getMessage();
            if (message == null) {
                message = "";
            }
            AppUtils.showSnackbar(context, message, (ViewGroup) rt.getWindow().getDecorView(), 3000);
        } else {
            // On error, the text shown comes from ErrorMessages for the whole response, not from
            // the success block.
            String errorText = ErrorMessages.getErrorMessage((CommonResponse) data);
            AppUtils.showSnackbar(rt, errorText, (ViewGroup) rt.getWindow().getDecorView(), 3000);
        }
    }

    /**
     * Opens the returned URL with an ACTION_VIEW intent. An error response, or a success payload
     * without a URL, does nothing, and a missing payload throws NullPointerException.
     */
    private void openBrowserUrl(Object data) {
        Activity activity = this.activity;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        if (((CommonResponse) data).getError() == null) {
            UserInteractionResponse res = ((CommonResponse) data).getSuccess() == null ? null : (UserInteractionResponse) ((CommonResponse) data).getSuccess().getData();
            Objects.requireNonNull(res);
            // Only a null URL is skipped. An empty or malformed string still reaches Uri.parse and
            // startActivity.
            if (res.getBrowser_url() != null) {
                UserInteractionResponse res1 = ((CommonResponse) data).getSuccess() == null ? null : (UserInteractionResponse) ((CommonResponse) data).getSuccess().getData();
                Objects.requireNonNull(res1);
                Uri uri = Uri.parse(res1.getBrowser_url());

                // If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException, which propagates out of onChanged.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }

    /**
     * Handles the session detail response. An error ends the session. On success, the activity's
     * fields and the detail screen are filled from the response. updateBottomSheetVisibility runs exactly once on
     * every path, either before the early location return or at the end.
     */
    private void subscribeToSessionName(Object data) {
        SessionDetailActivity rt = this.activity;
        CommonResponse commonResponse = (CommonResponse) data;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        if (commonResponse.getError() == null) {
            // Requests details again using the activity's current agendaId, with null sent as the
            // empty string. The call runs before this response's agendaId is copied in below, so
            // the request uses the earlier value.
            rt.fetchSessionDetails(rt.agendaId == null ? "" : rt.agendaId);

            // Update UI segments
            rt.binding.mainLayout.secondaryButtonRow.setVisibility(View.VISIBLE);
            // These three visibility changes happen before the payload is checked, so they stay
            // applied even if the null check below throws.
            rt.binding.mainLayout.dividerTop.setVisibility(View.VISIBLE);
            rt.binding.mainLayout.dividerSpeakers.setVisibility(View.GONE);

            // A missing success block or payload throws NullPointerException at the next line,
            // before any activity field is assigned.
            SessionDetailResponse resData = commonResponse.getSuccess() == null ? null : (SessionDetailResponse) commonResponse.getSuccess().getData();
            Objects.requireNonNull(resData);
            rt.agendaId = resData.getAgendaId();
            // Start and end times are stored as the agenda info strings. Both become null when
            // agenda info is absent.
            rt.playbackPosition = resData.getAgendaInfo() == null ? null : resData.getAgendaInfo().getStartTimeMilli();
            rt.chatMessage = resData.getAgendaInfo() == null ? null : resData.getAgendaInfo().getEndTimeMilli();
            rt.isModerateQna = resData.isModerateQna();
            // feedId must be non-null. A null feed id throws here, after agendaId and both time
            // fields have already been overwritten.
            rt.feedId = Objects.requireNonNull(resData.getFeedId());

            // Video setup depends on sessionType and liveStreamType, which are read from the
            // activity. A JOIN session with a PRE_RECORD stream uses the pre-recorded live link.
            // Any other session type with a PRE_RECORD stream uses the stream recording link.
            // Streams of other types skip video setup here.
            if (Objects.equals(rt.sessionType, SessionEnum.SessionType.JOIN.toString())) {
                if (Objects.equals(rt.liveStreamType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
                    rt.playbackStart = resData.getAgendaInfo() == null ? null : resData.getAgendaInfo().getPreRecordedLiveM3u8Link();
                    // A null link falls back to the empty string and null start or end times fall
                    // back to "0", so setupPreRecordedVideo always receives non-null strings.
                    // playbackStart, by contrast, can stay null.
                    rt.setupPreRecordedVideo(resData.getAgendaInfo() != null && resData.getAgendaInfo().getPreRecordedLiveM3u8Link() != null ? resData.getAgendaInfo().getPreRecordedLiveM3u8Link() : "", resData.getAgendaInfo() != null && resData.getAgendaInfo().getStartTimeMilli() != null ? resData.getAgendaInfo().getStartTimeMilli() : "0", resData.getAgendaInfo() != null && resData.getAgendaInfo().getEndTimeMilli() != null ? resData.getAgendaInfo().getEndTimeMilli() : "0");
                }
            } else if (Objects.equals(rt.liveStreamType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
                rt.playbackStart = resData.getAgendaInfo() == null ? null : resData.getAgendaInfo().getStreamRecordingLink();
                rt.setupPreRecordedVideo(resData.getAgendaInfo() != null && resData.getAgendaInfo().getStreamRecordingLink() != null ? resData.getAgendaInfo().getStreamRecordingLink() : "", resData.getAgendaInfo() != null && resData.getAgendaInfo().getStartTimeMilli() != null ? resData.getAgendaInfo().getStartTimeMilli() : "0", resData.getAgendaInfo() != null && resData.getAgendaInfo().getEndTimeMilli() != null ? resData.getAgendaInfo().getEndTimeMilli() : "0");
            }

            rt.survey = resData.getSurvey();
            // Remaining time is endTimeMillis minus the current wall-clock time in milliseconds.
            // For example, an end time 90000 ms ahead gives 90000, and an end time already passed
            // gives a negative value that is still handed to the countdown.
            long millisInFuture = rt.endTimeMillis - Calendar.getInstance().getTime().getTime();
            // Ref.LongRef is a mutable holder for a long from the Kotlin runtime. The countdown
            // receives the holder itself.
            Ref.LongRef remaining = new Ref.LongRef();
            remaining.element = millisInFuture;
            new SurveyLeaveCountdown(rt, remaining).start();
            // The survey button starts hidden each time a detail response succeeds, right after
            // the countdown is started.
            rt.showSurveyButton(false);

            // Later sections read these four locals. When agenda info is null, the whole block
            // covering title, description, tags, speakers, exhibitors, rating and date is skipped.
            // The file, engagement, playback and location sections below still run.
            final AgendaInfoDetail agendaInfoDetails = resData.getAgendaInfo();
            final String title = resData.getTitle();
            final List<SpeakersItemDetail> speakers = resData.getSpeakers();
            final List<ExhibitorsItemDetail> exhibitors = resData.getExhibitors();

            if (agendaInfoDetails != null) {
                // The play icon is shown only for a non-empty description. The empty branch leaves
                // its visibility unchanged.
                if (agendaInfoDetails.getDescription() == null || agendaInfoDetails.getDescription().length() == 0) {
                } else {
                    rt.binding.mainLayout.playIcon.setVisibility(View.VISIBLE);
                }
                rt.binding.mainLayout.dividerInfo.setVisibility(View.VISIBLE);

                // A non-empty image name builds the banner URL as cdnBaseUrl + "sessionbanner/" +
                // appId + "/" + name, so an image named b.png ends in "sessionbanner/" followed by
                // the app id and "/b.png".
                if (agendaInfoDetails.getAgendaImage() != null && agendaInfoDetails.getAgendaImage().length() > 0) {
                    rt.binding.mainLayout.imgProfileBg.setVisibility(View.VISIBLE);
                    final String imageUrl = Store.cdnBaseUrl + "sessionbanner/" + AppEnvironmentConfig.appId + "/" + agendaInfoDetails.getAgendaImage();
                    AppUtils.loadImage(rt,
                            rt.binding.mainLayout.imgProfileBg, null, imageUrl,
                            "");
                } else {
                    // Without a banner, a stream view with an empty source is set up only while
                    // the start time is still in the future and the user is not host. isHost is
                    // read here before the speaker check further down can set it.
                    if (rt.sessionStartTime > new Date().getTime() && !rt.isHost) {
                        rt.setupStreamView("");
                    }
                }
                // The same title goes into both titleText and speakerNameText. The exhibitor
                // adapter later reads titleText, so this assignment must stay before it.
                rt.binding.mainLayout.titleText.setText(title);
                rt.binding.mainLayout.speakerNameText.setText(title);
                // A non-empty description is rendered as rich text into timeText. Otherwise
                // timeText is hidden with GONE.
                if (agendaInfoDetails.getDescription() != null && agendaInfoDetails.getDescription().length() > 0) {
                    AppUtils.setRichText(rt,
                            agendaInfoDetails.getDescription(), rt.binding.mainLayout.timeText);
                } else {
                    rt.binding.mainLayout.timeText.setVisibility(View.GONE);
                }
                // tagsFlow is hidden on every path. The chips go into categoryFlow.
                rt.binding.mainLayout.tagsFlow.setVisibility(View.GONE);
                if (agendaInfoDetails.getTags() != null && agendaInfoDetails.getTags().length() > 0) {

                    // getStrings trims only the whole string, not each piece. For example, " a, b"
                    // gives "a" and " b", and "a,,b" gives "a" and "b".
                    List<String> splitData = getStrings(agendaInfoDetails);

                    int splitCount = splitData.size();
                    // Builds one chip TextView per tag, with ids counting up from 1. Existing
                    // children of categoryFlow are not removed first, so each successful response
                    // appends its chips after any already present.
                    for (int i4 = 0; i4 <= splitCount - 1; i4++) {
                        final TextView textView = new TextView(rt);
                        textView.setId(i4 + 1);
                        // A StateListDrawable uses the first added state that matches the view's
                        // state. Pressed, focused and checked must therefore be added before the
                        // empty catch-all, which matches every state.
                        StateListDrawable stateListDrawable = new StateListDrawable();
                        int[] pressed = {android.R.attr.state_pressed};
                        ThemeColors themeColors = ThemeColors.INSTANCE;
                        Context pressedContext = rt.context;
                        String pressedKey = rt.getString(R.string.ACCENT_COLOR);
                        // Each filled state resolves the ACCENT_COLOR key through ThemeColors with
                        // identical arguments, so the pressed, focused and checked backgrounds
                        // share one colour.
                        int pressedColor = themeColors.getColor(pressedContext, pressedKey, 0, "#172DE3");

                        Context pressedStrokeContext = rt.context;
                        String pressedStrokeKey = rt.getString(R.string.ACCENT_COLOR);
                        int pressedStrokeColor = themeColors.getColor(pressedStrokeContext, pressedStrokeKey, 0, "#172DE3");

                        // Every state background uses the same 4sdp corner radius, read from
                        // resources in pixels.
                        float dimension = rt.getResources().getDimension(R.dimen._4sdp);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(pressedColor);
                        gradientDrawable.setCornerRadius(dimension);
                        // A stroke width of 0 draws no outline around the chip.
                        gradientDrawable.setStroke(0, pressedStrokeColor);
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        stateListDrawable.addState(pressed, gradientDrawable);

                        int[] focused = {android.R.attr.state_focused};
                        Context focusedContext = rt.context;
                        String focusedKey = rt.getString(R.string.ACCENT_COLOR);
                        int themeColor = themeColors.getColor(focusedContext, focusedKey, 0, "#172DE3");

                        Context focusedStrokeContext = rt.context;
                        String focusedStrokeKey = rt.getString(R.string.ACCENT_COLOR);
                        int themeStrokeColor = themeColors.getColor(focusedStrokeContext, focusedStrokeKey, 0, "#172DE3");

                        float dimension2 = rt.getResources().getDimension(R.dimen._4sdp);
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(themeColor);
                        gradientDrawable2.setCornerRadius(dimension2);
                        gradientDrawable2.setStroke(0, themeStrokeColor);
                        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
                        stateListDrawable.addState(focused, gradientDrawable2);

                        int[] checked = {android.R.attr.state_checked};
                        Context checkedContext = rt.context;
                        String checkedKey = rt.getString(R.string.ACCENT_COLOR);
                        int checkedColor = themeColors.getColor(checkedContext, checkedKey, 0, "#172DE3");

                        Context checkedStrokeContext = rt.context;
                        String checkedStrokeKey = rt.getString(R.string.ACCENT_COLOR);
                        int checkedStrokeColor = themeColors.getColor(checkedStrokeContext, checkedStrokeKey, 0, "#172DE3");

                        float dimension3 = rt.getResources().getDimension(R.dimen._4sdp);
                        GradientDrawable gradientDrawable3 = new GradientDrawable();
                        gradientDrawable3.setColor(checkedColor);
                        gradientDrawable3.setCornerRadius(dimension3);
                        gradientDrawable3.setStroke(0, checkedStrokeColor);
                        gradientDrawable3.setShape(GradientDrawable.RECTANGLE);
                        stateListDrawable.addState(checked, gradientDrawable3);

                        // module is the empty string here, so neither override below matches and
                        // alphaValue stays 175.
                        String module = "";
                        int[] empty = new int[0];
                        Context defaultContext = rt.context;

                        String defaultKey = rt.getString(R.string.ACCENT_COLOR);
                        int color = themeColors.getColor(defaultContext, defaultKey, 0, "#172DE3");

                        // Accent colour with a module-dependent alpha for the default state
                        int alpha = Color.alpha(color);
                        int red = Color.red(color);
                        int green = Color.green(color);
                        int blue = Color.blue(color);
                        int alphaValue = 175;

                        if (Objects.equals(module, "ROOM")) alphaValue = 255;
                        if (Objects.equals(module, "RECEPTION")) alphaValue = 215;

                        // Scales the accent's own alpha by alphaValue/255 using integer math. An
                        // opaque accent gives 255*175/255 = 175. ROOM would keep 255 and RECEPTION
                        // would give 215. The product is at most 65025, so it cannot overflow.
                        int withAlpha = Color.argb(alpha * alphaValue / 255, red, green, blue);

                        Context defaultStrokeContext = rt.context;

                        // The default-state stroke colour comes from the color_e0e0e0 resource
                        // rather than from the theme.
                        int strokeColor = ColorResolver.resolveColor(defaultStrokeContext, R.color.color_e0e0e0);
                        float dimension4 = rt.getResources().getDimension(R.dimen._4sdp);
                        GradientDrawable gradientDrawable4 = new GradientDrawable();
                        gradientDrawable4.setColor(withAlpha);
                        gradientDrawable4.setCornerRadius(dimension4);
                        gradientDrawable4.setStroke(0, strokeColor);
                        gradientDrawable4.setShape(GradientDrawable.RECTANGLE);
                        stateListDrawable.addState(empty, gradientDrawable4);

                        // Define the text colors per state
                        int[][] stateTypes = {
                                {android.R.attr.state_checked},
                                {android.R.attr.state_pressed},
                                {-android.R.attr.state_pressed}
                        };

                        // Text colours pair with the state specs in order. Checked and pressed
                        // chips get white, and the not-pressed spec catches the rest with the
                        // accent colour. ColorStateList also takes the first match, so a checked
                        // chip stays white whether or not it is pressed.
                        Context textContext = rt.context;
                        String textKey = rt.getString(R.string.ACCENT_COLOR);
                        int accentColor = themeColors.getColor(textContext, textKey, 0, "#172DE3");
                        int[] colorArray = {ColorResolver.resolveColor(rt, R.color.white),
                                ColorResolver.resolveColor(rt, R.color.white),
                                accentColor};
                        ColorStateList colors = new ColorStateList(stateTypes, colorArray);

                        textView.setText(splitData.get(i4));
                        textView.setGravity(Gravity.CENTER);
                        // The text size is 12 in scaled pixels, so it follows the user's font-size
                        // setting.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                        textView.setCompoundDrawablePadding(14);
                        // The font is loaded from assets once per chip. Typeface.createFromAsset
                        // throws a RuntimeException if the asset is missing.
                        textView.setTypeface(Typeface.createFromAsset(rt.getAssets(), "fonts/circular_std_bold.ttf"));
                        textView.setBackground(stateListDrawable);
                        textView.setTextColor(colors);
                        // The dimension is cast to int, which truncates fractional pixels. Only
                        // horizontal padding is set, and the vertical padding is 0.
                        int dimension5 = (int) rt.getResources().getDimension(R.dimen._6sdp);
                        textView.setPadding(dimension5, 0, dimension5, 0);
                        int dimension6 = (int) rt.getResources().getDimension(R.dimen._18sdp);
                        // The height is fixed at
                        // 18sdp.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dimension6);
                        // The width wraps the text, and the height uses the 18sdp dimension.
                        textView.setLayoutParams(layoutParams);
                        rt.binding.mainLayout.tagsFlow.setVisibility(View.GONE);
                        rt.binding.mainLayout.categoryFlow.addView(textView);
                    }

                    // The row and its divider are shown whenever the tags string is non-empty,
                    // even if every piece is dropped. For example, ",," shows the row with no
                    // chips.
                    rt.binding.mainLayout.categoryFlow.setVisibility(View.VISIBLE);
                    rt.binding.mainLayout.dividerBottom.setVisibility(View.VISIBLE);
                } else {
                    rt.binding.mainLayout.categoryFlow.setVisibility(View.GONE);
                    rt.binding.mainLayout.dividerBottom.setVisibility(View.GONE);
                }
                // The speaker section runs only for a non-empty list. Otherwise rowLinks is
                // hidden.
                if (speakers != null && !speakers.isEmpty()) {
                    final Context prefsContext = rt.context;
                    // Creates SessionPrefs.instance lazily, with preferences named from app_name
                    // and Store.eventType in private mode (0). The engagement section repeats the
                    // same setup.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs = SessionPrefs.instance;
                        if (sessionPrefs != null) {
                            sessionPrefs.preferences = prefsContext.getSharedPreferences("TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs2 = SessionPrefs.instance;

                    SpeakersItemDetail speakersItemDetail = null;
                    // A stored non-empty speaker_id makes the user host only if exactly one
                    // speaker's id, compared as text, equals it. A second match cancels the first,
                    // and any exception during the scan leaves no match.
                    if ((sessionPrefs2 == null ? null : sessionPrefs2.getString("speaker_id", "")) != null
                            && sessionPrefs2.getString("speaker_id", "").length() > 0) {
                        try {
                            // The one speaker with the stored id; none when no speaker or several match
                            SpeakersItemDetail match = null;
                            boolean found = false;
                            for (SpeakersItemDetail t : speakers) {
                                if (t == null || t.getId() == null
                                        || !t.getId().toString().equals(sessionPrefs2.getString("speaker_id", ""))) {
                                    continue;
                                }
                                // On a second hit the loop clears match and stops. For example,
                                // ids 7 and 7 with a stored "7" end with no match, so isHost is
                                // not set.
                                if (found) {
                                    match = null;
                                    break;
                                }
                                match = t;
                                found = true;
                            }
                            speakersItemDetail = match;
                        } catch (Exception exception) {
                            speakersItemDetail = null;
                        }
                    }

                    if (speakersItemDetail != null) {
                        // This method only sets isHost to true and never clears it, so a true
                        // value from an earlier response persists.
                        rt.isHost = true;
                    }

                    rt.binding.mainLayout.speakerList.setLayoutManager(new LinearLayoutManager(rt, RecyclerView.HORIZONTAL, false));
                    // The adapter gets an empty list as its first argument and the speakers as the
                    // fifth.
                    rt.binding.mainLayout.speakerList.setAdapter(new SpeakerAdapter(Collections.emptyList(), rt, rt,
                            "SessionDetailActivity", speakers, ""));
                    rt.binding.mainLayout.rowLinks.setVisibility(View.VISIBLE);
                } else {
                    rt.binding.mainLayout.rowLinks.setVisibility(View.GONE);
                }
                if (exhibitors != null && !exhibitors.isEmpty()) {
                    rt.binding.mainLayout.exhibitorList.setLayoutManager(new LinearLayoutManager(rt, RecyclerView.HORIZONTAL, false));
                    // The adapter receives the title text already set above and cameFrom from the
                    // activity. A null agendaId becomes the empty string.
                    rt.binding.mainLayout.exhibitorList.setAdapter(new ExhibitorsAdapter(Collections.emptyList(), rt, rt, "SessionDetailActivity", exhibitors, rt.cameFrom, rt.agendaId != null ? rt.agendaId : "", rt.binding.mainLayout.titleText.getText().toString()));
                    rt.binding.mainLayout.rowNotes.setVisibility(View.VISIBLE);
                } else {
                    rt.binding.mainLayout.rowNotes.setVisibility(View.GONE);
                }

                Integer isRating;
                // Rating controls appear only when isRating equals 1. The label shows only for a
                // positive user rating, the bar always shows, and the divider is INVISIBLE, so it
                // keeps its space. A null or other isRating hides all three with GONE.
                if (agendaInfoDetails.isRating() != null && (isRating = agendaInfoDetails.isRating()) != null && isRating == 1) {
                    if (agendaInfoDetails.getUserRating() != null && agendaInfoDetails.getUserRating() > 0) {
                        rt.binding.mainLayout.ratingText.setVisibility(View.VISIBLE);
                    } else {
                        rt.binding.mainLayout.ratingText.setVisibility(View.GONE);
                    }
                    rt.binding.mainLayout.ratingBar.setVisibility(View.VISIBLE);
                    rt.binding.mainLayout.ratingDivider.setVisibility(View.INVISIBLE);
                } else {
                    rt.binding.mainLayout.ratingText

                            .setVisibility(View.GONE);
                    rt.binding.mainLayout.ratingBar.setVisibility(View.GONE);
                    rt.binding.mainLayout.ratingDivider.setVisibility(View.GONE);
                }

                // Both branches hide buttonRow. When speakers are present, the back icon is also
                // tinted with the accent colour using SRC_IN.
                if ((speakers == null || speakers.isEmpty())) {
                    rt.binding.mainLayout.buttonRow.setVisibility(View.GONE);
                } else {
                    rt.binding.mainLayout.backIcon.setColorFilter(ThemeColors.INSTANCE.getColor(rt.context, rt.getString(R.string.ACCENT_COLOR), 0, "#172DE3"), PorterDuff.Mode.SRC_IN);
                    rt.binding.mainLayout.buttonRow.setVisibility(View.GONE);
                }

                // A non-null user rating, including 0, sets YOU_RATED and puts that value on the
                // bar. A null rating sets RATE_THIS_SESSION and an empty bar. The label's
                // visibility was decided separately above.
                if (agendaInfoDetails.getUserRating() != null) {
                    rt.binding.mainLayout.ratingText.setText(rt.getResources().getString(R.string.YOU_RATED));
                    rt.binding.mainLayout.ratingBar.setRating(agendaInfoDetails.getUserRating());
                } else {
                    rt.binding.mainLayout.ratingText.setText(rt.getResources().getString(R.string.RATE_THIS_SESSION));
                    rt.binding.mainLayout.ratingBar.setRating(0.0f);
                }
                // The date line is built only when the start time string is non-empty, and it is
                // written only when the end time is also non-empty. Both are parsed with
                // Long.parseLong, so a non-numeric value throws NumberFormatException.
                if (agendaInfoDetails.getStartTimeMilli() != null &&
                        agendaInfoDetails.getStartTimeMilli().length() > 0) {

                    String todayDate = DateHelper.formatDateMillis(DateHelper.INSTANCE, new Date().getTime(),
                            "dd MMMM yyyy",
                            rt.getApplicationContext(), false, 8);
                    String sessionStartDate = DateHelper.formatDateMillis(DateHelper.INSTANCE, Long.parseLong(agendaInfoDetails.getStartTimeMilli()),
                            "dd MMMM yyyy",
                            rt.getApplicationContext(), false, 8);
                    String sessionDate;
                    // Today and the start date are compared as formatted "dd MMMM yyyy" strings,
                    // so they match by calendar day. A session today uses the TODAY_SESSION_DATE
                    // template with a "dd MMMM" date. Any other day uses "E, dd MMM".
                    if (Objects.equals(todayDate, sessionStartDate)) {
                        sessionDate = rt.getResources().getString(R.string.TODAY_SESSION_DATE,
                                DateHelper.formatDateMillis(DateHelper.INSTANCE, Long.parseLong(agendaInfoDetails.getStartTimeMilli()), "dd MMMM", rt.getApplicationContext(), false, 8));
                    } else {
                        sessionDate = DateHelper.formatDateMillis(DateHelper.INSTANCE, Long.parseLong(agendaInfoDetails
                                        .getStartTimeMilli()), "E, dd MMM",
                                rt.getApplicationContext(), false, 8);
                    }
                    if (agendaInfoDetails.getEndTimeMilli() == null || agendaInfoDetails.getEndTimeMilli().length() <= 0) {
                    } else {
                        // The text is the date, a bullet, and SESSION_START_END_TIME filled with
                        // the start and end times. Every lowercase "am" and "pm" in those time
                        // texts is replaced with "AM" and "PM".
                        rt.binding.mainLayout.statusText.setText(sessionDate + " • " +
                                rt.getResources().getString(R.string.SESSION_START_END_TIME,
                                        DateHelper.INSTANCE.formatTimeOfDay(
                                                Long.parseLong(agendaInfoDetails.getStartTimeMilli()),
                                                rt.getApplicationContext(), true, true)
                                                .replace("am", "AM")
                                                .replace("pm", "PM"),
                                        DateHelper.INSTANCE.formatTimeOfDay(Long.parseLong(agendaInfoDetails.getEndTimeMilli()), rt.getApplicationContext(), true, true).
                                                replace("am", "AM").replace("pm", "PM")));
                    }
                }
            }

            // The file row is hidden when agenda info is null or has no files. The new adapter is
            // kept in fileListAdapter as well as set on the list.
            List attendeesList = agendaInfoDetails == null ? null : agendaInfoDetails.getMultipleFile();
            if ((attendeesList == null || attendeesList.isEmpty())) {
                rt.binding.mainLayout.rowAttendees.setVisibility(View.GONE);
            } else {
                rt.binding.mainLayout.rowAttendees.setVisibility(View.VISIBLE);
                // This list uses rt.context, while the speaker and exhibitor lists use the
                // activity itself.
                rt.binding.mainLayout.fileList.setLayoutManager(new LinearLayoutManager(rt.context, RecyclerView.VERTICAL, false));
                ProductFileClickAction productFileClickAction = ProductFileClickAction.INSTANCE;
                BriefcaseActionListener briefcaseActionListener = new BriefcaseActionListener(rt);
                // The adapter starts with an empty list as its first argument and receives the
                // file list, the shared ProductFileClickAction instance, and a
                // BriefcaseActionListener bound to the activity.
                rt.fileListAdapter = new FileListAdapter(new ArrayList<>(), rt, rt.context, "SessionDetailActivity", attendeesList, productFileClickAction, briefcaseActionListener, "");
                rt.binding.mainLayout.fileList.setAdapter(rt.fileListAdapter);
            }
            List engagementsList = resData.getEngagements();
            if (engagementsList != null && !engagementsList.isEmpty()) {
                String sessionKind;
                // The agenda type defaults to "0" when agenda info or its type is null. Only type
                // "1" makes the tabs depend on the stored IS_ON_SITE flag, and every other type
                // shows them. For example, type "1" with IS_ON_SITE false populates an empty tab
                // list and hides the tab layout.
                if (agendaInfoDetails == null || (sessionKind = agendaInfoDetails.getType()) == null) {
                    sessionKind = "0";
                }
                boolean showTabs;
                if (Objects.equals(sessionKind, "1")) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs = SessionPrefs.instance;
                        if (sessionPrefs != null) {
                            sessionPrefs.preferences = rt.getSharedPreferences("TORRITRA_APP_" + rt.getString(R.string.app_name) + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs3 = SessionPrefs.instance;
                    boolean onSite;
                    if (sessionPrefs3 == null) {
                        onSite = false;
                    } else {
                        // Without a SessionPrefs instance, the user counts as not on site.
                        onSite = sessionPrefs3.getBoolean("IS_ON_SITE", false);
                    }
                    System.out.println("ISuser onsite " + onSite);
                    showTabs = onSite;
                } else {
                    showTabs = true;
                }
                if (showTabs) {
                    rt.populateTabs(resData.getEngagements());
                } else {
                    // The tabs are populated with an empty list rather than skipped, and only then
                    // is the tab layout hidden.
                    rt.populateTabs(Collections.emptyList());
                    rt.binding.bottomSheet.tabLayout.setVisibility(View.GONE);
                }
            } else {
                // A null or empty engagement list hides the tab layout without calling
                // populateTabs.
                rt.binding.bottomSheet.tabLayout.setVisibility(View.GONE);
            }

            if (Objects.equals(rt.cameFrom, UpcomingSessionAdapter.class.getSimpleName())) {
                // playStream runs only when cameFrom equals the simple name of
                // UpcomingSessionAdapter. Agenda info is passed even when it is null.
                rt.playStream(resData.getAgendaInfo());
            }

            // The location row is shown only when both IS_ON_SITE and IS_HYBRID are set and the
            // location is non-empty. That path returns early after its own updateBottomSheetVisibility call, so
            // anything added after the rowSpeakers line would not run in that case.
            SessionPrefs onSitePrefs = SessionPrefs.getInstance(rt);
            if (onSitePrefs != null && onSitePrefs.getBoolean("IS_ON_SITE", false)) {
                SessionPrefs hybridPrefs = SessionPrefs.getInstance(rt);
                if (hybridPrefs != null && hybridPrefs.getBoolean("IS_HYBRID", false)) {
                    String location = agendaInfoDetails == null ? null : agendaInfoDetails.getLocation();
                    if (location != null && location.length() != 0) {
                        rt.binding.mainLayout.rowSpeakers.setVisibility(View.VISIBLE);
                        // The location text is read again from agenda info, which is non-null here
                        // because the location check above passed.
                        rt.binding.mainLayout.organizerText.setText(agendaInfoDetails == null ? null : agendaInfoDetails.getLocation());

                        rt.updateBottomSheetVisibility();
                        return;
                    }
                }
            }
            // Every path that does not show the location ends up here and hides the row.
            rt.binding.mainLayout.rowSpeakers.setVisibility(View.GONE);
        } else {
            // After endSession, updateBottomSheetVisibility below still runs.
            rt.endSession();
        }

        rt.updateBottomSheetVisibility();
    }

    private void subscribeToNavigate(Object data) {
        // On success, stores the navigate payload on the activity. An error response is ignored
        // without any message, and a missing payload throws NullPointerException.
        SessionDetailActivity rt = this.activity;
        CommonResponse commonResponse = (CommonResponse) data;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        if (commonResponse.getError() == null) {
            NavigateCallResponse navigateResponse = commonResponse.getSuccess() == null ? null : (NavigateCallResponse) commonResponse.getSuccess().getData();
            Objects.requireNonNull(navigateResponse);
            // This handler only stores the payload. It changes no views.
            rt.navigateResponse = navigateResponse;
            return;
        }
    }

    /**
     * Requires non-null tags. The tags are trimmed and split at commas, and empty pieces are
     * dropped. For example, " a,b " is trimmed to "a,b" and split into "a" and "b".
     */
    @NonNull
    private static List<String> getStrings(AgendaInfoDetail agendaInfoDetails) {
        String tags = Objects.requireNonNull(agendaInfoDetails.getTags());

        String stringValue = StringUtils.trim(tags).toString();
        List<String> tagList = new ArrayList<>();
        // The limit of -1 keeps trailing empty strings, and the isEmpty check then drops them. For
        // example, "a,b," splits into "a", "b" and an empty piece, and only "a" and "b" are kept.
        for (String tag : stringValue.split(",", -1)) {
            if (!tag.isEmpty()) {
                tagList.add(tag);
            }
        }

        // Returns a new ArrayList. Input made only of commas returns an empty list.
        return tagList;
    }
}
