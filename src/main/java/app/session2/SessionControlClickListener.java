/*
 * Dispatches six click actions for the session detail screen onto one SessionDetailActivity. They
 * toggle the description panel, pause or resume an ended stream's web player, open the survey,
 * offer an unpin popup to non-attendees, open the likes sheet for the pinned comment, and finish
 * the activity. Each access to the activity's binding re-reads the field and throws if it has not
 * been set. State shared with the activity includes isReplyVisible, isStreamEnded,
 * currentPosition, currentComment and the SessionPrefs singleton, which case 3 creates if it is
 * still null.
 */
package app.session2;

import android.view.Gravity;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FilePopupMenuBinding;
import app.binding.SessionDetailBinding;
import app.util.SessionPrefs;
import app.dorterex.QnAVoteSheetFragment;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;
import kotlin.text.StringsKt;

public final class SessionControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 description, 1 playback, 2 survey, 3 unpin menu and 4 likes sheet. Any
     * other value finishes the activity.
     */
    public final int action;
    public final SessionDetailActivity activity;

    public SessionControlClickListener(SessionDetailActivity sessionDetailActivity, int action) {
        this.action = action;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Declared before the switch but set only by case 0, where it stays false unless the
        // description has non-blank text.
        boolean hasDescription = false;
        switch (this.action) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is flipped before it is tested. A tap while it is false makes it true
                // and runs the show path, and the next tap runs the hide path.
                activity.isReplyVisible = !activity.isReplyVisible;
                if (activity.isReplyVisible) {
                    SessionDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.tvDescription.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.descriptionLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.tvDescription.animate();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The "no description" label is hidden only when the description has text.
                    // Otherwise it is shown.
                    if (StringsKt.trim(binding.content.tvDescription.getText().toString()).toString().length() > 0) {
                        // A description of only spaces, such as "   ", trims to length 0 and
                        // leaves this false.
                        hasDescription = true;
                    }
                    if (hasDescription) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.content.tvNoDescription.setVisibility(View.GONE);
                    } else {
                        binding.content.tvNoDescription.setVisibility(View.VISIBLE);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The arrow points up while the panel is open and down once it is closed.
                    binding.content.ivExpandArrow.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    SessionDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Closing hides all three description views, the no-description label
                    // included, whatever the text is.
                    binding.content.tvDescription.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.descriptionLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.tvNoDescription.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.tvDescription.animate();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.content.ivExpandArrow.setImageResource(R.drawable.ic_down_arrow);
                }
                return;
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tap only acts after the stream has ended. While isStreamEnded is false the
                // click does nothing.
                if (activity.isStreamEnded) {
                    // A currentPosition of 1 takes the pause path. Any other value, such as 0,
                    // takes the resume path with the page's play() script.
                    if (activity.currentPosition == 1) {
                        activity.onPlaybackStopped();
                        SessionDetailBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A javascript: URL runs pause() in the page currently loaded in
                        // webViewPlayer. It has an effect only if that page defines pause().
                        binding.content.webViewPlayer.loadUrl("javascript:pause();");
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE. On pause the controls are faded in and shown only if
                        // they are gone, and are left as they are if already visible.
                        if (binding.content.playerControls.getVisibility() == 8) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.content.playerControls.startAnimation(activity.fadeAnimation);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.content.playerControls.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.onPlaybackStarted();
                        SessionDetailBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.content.webViewPlayer.loadUrl("javascript:play();");
                        // After a resume the controls are toggled instead of being forced visible
                        // as on the pause path.
                        activity.toggleControls();
                    }
                }
                return;
            }
            case 2: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openSurvey();
                return;
            }
            case 3: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared SessionPrefs is created on first use. Its preferences file is named
                // "TORRITRA_APP_" + app name + "_" + Store.prefsKey.
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = new SessionPrefs();
                    SessionPrefs sessionPrefs = SessionPrefs.instance;
                    if (sessionPrefs != null) {
                        String string = activity.getString(R.string.app_name);
                        Store store = Store.INSTANCE;
                        sessionPrefs.preferences = activity.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.prefsKey, 0);
                    }
                }
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                // The menu is offered to anyone whose stored USER_ROLE is not exactly "ATTENDEE".
                // An unset role reads as "" and so also gets the menu.
                if (!Intrinsics.areEqual(sessionPrefs != null ? sessionPrefs.getString("USER_ROLE", "") : null, "ATTENDEE")) {
                    FilePopupMenuBinding popupBinding = FilePopupMenuBinding.inflate(activity.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(popupBinding, "inflate(layoutInflater)");
                    // Focusable true lets the popup take key
                    // events such as back.
                    PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // x and y act as offsets from the center of the
                    // window, with 10 px added to y.
                    popupWindow.showAtLocation(view, Gravity.CENTER, (int) view.getX(), ((int) view.getY()) + 10);
                    // The single option is labelled UNPIN and made visible. Tapping it goes to
                    // UnpinMessageClickListener, which receives both the activity and this popup
                    // window.
                    popupBinding.tvOption.setText(activity.getResources().getString(R.string.UNPIN));
                    popupBinding.layoutOption.setVisibility(View.VISIBLE);
                    popupBinding.layoutOption.setOnClickListener(new UnpinMessageClickListener(activity, popupWindow));
                }
                return;
            }
            case 4: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommentsItem currentComment = activity.currentComment;
                int intValue;
                Integer likes;
                // A missing comment or a null likes count counts as 0. For example, 3 likes opens
                // the sheet, while 0 or null does nothing.
                if (currentComment != null && (likes = currentComment.getLikes()) != null) {
                    intValue = likes;
                } else {
                    intValue = 0;
                }
                if (intValue > 0) {
                    QnAVoteSheetFragment.Companion companion = QnAVoteSheetFragment.Companion;
                    String agendaId = activity.agendaId;
                    // A null agendaId, comment id or feedId each becomes "", so newInstance always
                    // gets four non-null strings. The type argument is fixed to "SESSION_TYPE".
                    if (agendaId == null) {
                        agendaId = "";
                    }
                    CommentsItem comment = activity.currentComment;
                    String id;
                    if (comment == null || (id = comment.getId()) == null) {
                        id = "";
                    }
                    String feedId = activity.feedId;
                    DialogFragment newInstance = QnAVoteSheetFragment.newInstance(agendaId, id, "SESSION_TYPE", feedId != null ? feedId : "");
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    companion = QnAVoteSheetFragment.Companion;
                    // Added to the activity's support fragment manager under
                    // QnAVoteSheetFragment.TAG.
                    newInstance.show(supportFragmentManager, QnAVoteSheetFragment.TAG);
                    SessionDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The likes count is disabled right after the sheet is shown, so further taps
                    // on it open no second sheet while it stays disabled. A SessionUiRunnable with
                    // code 2 is posted to the main thread 200 ms later.
                    binding.content.pinnedComment.likesCount.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new SessionUiRunnable(activity, 2), 200L);
                }
                return;
            }
            // Any action outside 0 to 4 closes the screen with finish().
            default: {
                Activity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
