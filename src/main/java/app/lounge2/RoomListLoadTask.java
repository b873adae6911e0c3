/*
 * Runnable that sets up or refreshes the question list of QnaFragment2. Type 0 does the full
 * setup. It first decides, from the moderation flags and the stored user role, whether to show the
 * pending, accepted and rejected tabs; if so, it posts their setup half a second later and stops.
 * Otherwise it resets paging, prepares the list view, loads the user's avatar, loads the questions
 * and joins a socket channel for the room, session or booth. Any other type only reloads the
 * questions: fetchQuestions when the fragment was opened from the session detail screen,
 * loadQuestions otherwise.
 */
package app.lounge2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.socket.SocketChannel;
import app.util.AppUtils;
import app.util.SessionPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torritra.di.Store;
import com.torritra.models.login.LoginResponse;
import com.torritra.socket.SocketViewModel;

import com.torritra.ecnoviembre2022.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoomListLoadTask implements Runnable {

    public final int type;

    public final QnaFragment2 fragment;


    public RoomListLoadTask(QnaFragment2 qnaFragment2, int type) {
        this.type = type;
        this.fragment = qnaFragment2;
    }

    @Override
    public final void run() {
        QnaFragment2 this$0 = this.fragment;
        switch (this.type) {
            case 0:
                int defaultIndex = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                SessionPrefs sessionPrefs = SessionPrefs.from(requireContext);
                // A stored role of ADMIN marks the user as host before the tab decision. A missing
                // prefs holder reads as null and leaves isHost unchanged.
                if (Intrinsics.areEqual(sessionPrefs == null ? null : sessionPrefs.getString("USER_ROLE", ""), "ADMIN")) {
                    this$0.isHost = true;
                }
                // Moderators get the pending / accepted / rejected tabs instead of the plain list
                boolean showTabs = (Intrinsics.areEqual(this$0.isModerateQna, Boolean.TRUE) && this$0.isHost) || (this$0.isHost && this$0.qnaModerationStatus == 1);
                // Net effect: tabs show when isModerateQna is TRUE or qnaModerationStatus is 1,
                // and the user is already a host or has role ADMIN.
                if (!showTabs && Intrinsics.areEqual(this$0.isModerateQna, Boolean.TRUE)) {
                    Context roleContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(roleContext, "requireContext()");
                    SessionPrefs rolePrefs = SessionPrefs.from(roleContext);
                    showTabs = Intrinsics.areEqual(rolePrefs == null ? null : rolePrefs.getString("USER_ROLE", ""), "ADMIN");
                }
                if (!showTabs && this$0.qnaModerationStatus == 1) {
                    Context moderationContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(moderationContext, "requireContext()");
                    SessionPrefs moderationPrefs = SessionPrefs.from(moderationContext);
                    showTabs = Intrinsics.areEqual(moderationPrefs == null ? null : moderationPrefs.getString("USER_ROLE", ""), "ADMIN");
                }
                if (showTabs) {
                    this$0.tabTitles = new String[]{this$0.requireContext().getResources().getString(com.torritra.ecnoviembre2022.R.string.PENDING), this$0.requireContext().getResources().getString(com.torritra.ecnoviembre2022.R.string.ACCEPTED), this$0.requireContext().getResources().getString(com.torritra.ecnoviembre2022.R.string.REJECTED)};
                    // Tab setup runs on the main thread 500 ms later, and the plain list setup
                    // below is skipped entirely.
                    new Handler(Looper.getMainLooper()).postDelayed(new SessionTabSetup(this$0, 0), 500);
                    return;
                }
                // Resets paging to the first page of 10 items with no fetch in progress, and marks
                // the next load as the first one.
                this$0.currentPage = 0;
                this$0.pageLimit = 10;
                this$0.isPaginating = false;
                this$0.firstLoad = true;
                // Both item lists are emptied so that the reload does not append to old rows.
                this$0.listItems.clear();
                this$0.comments.clear();
                // The empty view is hidden (GONE) below.
                this$0.getBinding().recyclerView.setVisibility(View.VISIBLE);
                this$0.getBinding().recyclerView.setLayoutManager(this$0.layoutManager);
                // checkNotNull throws if the list has no item animator, before the type check
                // below.
                RecyclerView.ItemAnimator itemAnimator = this$0.getBinding().recyclerView.getItemAnimator();
                Intrinsics.checkNotNull(itemAnimator);
                // Turning off change animations and setting their duration to zero keeps updated
                // rows from cross-fading when their content changes.
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                RecyclerView.ItemAnimator changeAnimator = this$0.getBinding().recyclerView.getItemAnimator();
                if (changeAnimator != null) {
                    changeAnimator.setChangeDuration(0L);
                }
                this$0.getBinding().headerLayout.setVisibility(View.GONE);
                // Avatar setup needs the activity, so it runs only while the fragment is attached.
                // The question load and socket join below run either way.
                if (this$0.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    // The login response is kept on the fragment, and whether it is null decides
                    // where the name and thumbnail come from.
                    LoginResponse loginResponse = appUtils.getLoginResponse(requireActivity);
                    this$0.loginResponse = loginResponse;
                    String str = "";
                    if (loginResponse != null) {
                        // Missing or empty names fall back to the empty string. For example, first
                        // "A" and last "B" give "A B", while a missing first name with last "B"
                        // gives " B".
                        String firstName = (this$0.loginResponse.getFirstName() != null && (this$0.loginResponse.getFirstName().length() > 0)) ? this$0.loginResponse.getFirstName() : str;
                        if (this$0.loginResponse.getLastName() != null && this$0.loginResponse.getLastName().length() > 0) {
                            String lastName = this$0.loginResponse.getLastName();
                            firstName = firstName + ' ' + lastName;
                        }
                        Context prefsContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(prefsContext, "requireContext()");
                        // Create the shared preferences holder on first use
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = new SessionPrefs();
                            SessionPrefs created = SessionPrefs.instance;
                            if (created != null) {
                                String appName = prefsContext.getString(R.string.app_name);
                                // The file name joins the app name and Store.prefsNameSuffix.
                                created.preferences = prefsContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsNameSuffix, Context.MODE_PRIVATE);
                            }
                        }
                        SessionPrefs prefs = SessionPrefs.instance;
                        // A missing prefs holder leaves the thumbnail empty, so the URL ends in
                        // profile/ with no file name.
                        String thumb = prefs != null ? prefs.getString("LoggedInUserProfileThumb", "") : str;
                        String imageUrl = Store.cdnBaseUrl + "profile/" + thumb;
                        // The initials image built from the name is set as Glide's error image,
                        // shown if the profile picture fails to load.
                        String placeHolderUrl = appUtils.getInitialsPlaceholderUrl(firstName);
                        ((RequestBuilder) Glide.with(this$0.requireContext()).asBitmap().load(imageUrl).error(placeHolderUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).into(this$0.getBinding().userAvatar);
                        this$0.getBinding().userAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        Context firstNameContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(firstNameContext, "requireContext()");
                        SessionPrefs firstNamePrefs = SessionPrefs.from(firstNameContext);
                        // A missing prefs holder gives an empty first name.
                        String firstName = firstNamePrefs == null ? "" : firstNamePrefs.getString("LoggedInUserFirstName", "");
                        StringBuilder builder = new StringBuilder().append(firstName).append(' ');
                        Context lastNameContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(lastNameContext, "requireContext()");
                        SessionPrefs lastNamePrefs = SessionPrefs.from(lastNameContext);
                        String fullName = builder.append(lastNamePrefs == null ? (Object) null : (Object) lastNamePrefs.getString("LoggedInUserLastName", "")).toString();
                        if (fullName == null) {
                            fullName = "";
                        }
                        Context thumbContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(thumbContext, "requireContext()");
                        SessionPrefs thumbPrefs = SessionPrefs.from(thumbContext);
                        String thumb = thumbPrefs == null ? "" : thumbPrefs.getString("LoggedInUserProfileThumb", "");
                        String imageUrl = Store.cdnBaseUrl + "profile/" + thumb;
                        String placeHolderUrl = fullName.length() > 0 ? appUtils.getInitialsPlaceholderUrl(fullName) : str;
                        ((RequestBuilder) Glide.with(this$0.requireContext()).asBitmap().load(imageUrl).error(placeHolderUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).into(this$0.getBinding().userAvatar);
                        // 2 is View.LAYER_TYPE_HARDWARE, the same layer type that the login branch
                        // sets.
                        this$0.getBinding().userAvatar.setLayerType(2, null);
                    }
                }
                // Questions come from fetchQuestions for the session detail screen and from
                // loadQuestions for every other source.
                if (Intrinsics.areEqual(this$0.cameFrom, "SessionDetailActivity")) {
                    this$0.fetchQuestions();
                } else {
                    this$0.loadQuestions();
                }
                io.socket.client.Socket socket = this$0.getSocketViewModel().getSocket();
                String cameFrom = this$0.cameFrom;
                SocketChannel socketChannel;
                // The channel kind follows cameFrom: ROOMS joins room, SessionDetailActivity joins
                // session, and any other value, including null, joins booth. Each channel is keyed
                // by moduleId.
                if (Intrinsics.areEqual(cameFrom, "ROOMS")) {
                    socketChannel = new SocketChannel(socket, "room", this$0.moduleId);
                } else if (Intrinsics.areEqual(cameFrom, "SessionDetailActivity")) {
                    socketChannel = new SocketChannel(socket, "session", this$0.moduleId);
                } else {
                    socketChannel = new SocketChannel(socket, "booth", this$0.moduleId);
                }
                // The channel is stored in socketTimer before it joins.
                this$0.socketTimer = socketChannel;
                socketChannel.joinChannel();
                return;
            default:
                int index = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (Intrinsics.areEqual(this$0.cameFrom, "SessionDetailActivity")) {
                    this$0.fetchQuestions();
                    return;
                } else {
                    this$0.loadQuestions();
                    return;
                }
        }
    }
}
