/*
 * Holds the chat conversation screen's views and three nested bindings (chatEditTextLayout,
 * blockedLayout and emptyScreen) as final fields. The constructor stores each argument once. It
 * also copies the message list into recyclerView, so both names lead to the same
 * ShimmerRecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;

/**
 * Binding type whose users read the views below.
 */
public abstract class FragmentChatCoversationBinding extends ViewDataBinding {
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvMessages;

    /** The message list again, under the name the deferred scroll action reads. */
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerView;

    /**
     * A binding of an included layout, not a view; its own views are reached through it.
     */
    public final ChatEditTextLayoutBinding chatEditTextLayout;

    public final View imgCalendar;

    public final TextView tvChatPersonName;

    public final View imgScrollToRecentMessages;

    public final com.torritra.theme.views.RoundedView layoutRounded;

    public final View frameAction;

    /**
     * Typed as GPHMediaView from the GIPHY SDK rather than as a plain View.
     */
    public final GPHMediaView gifView;

    public final View linEmpty;

    public final View frmGif;

    public final View frmCancel;

    /**
     * Another included layout's binding, held the same way as chatEditTextLayout.
     */
    public final BlockedLayoutBinding blockedLayout;

    public final EmptyScreenBinding2 emptyScreen;

    public final View chatLayout;

    public final View imgThreeDots;

    /**
     * Takes fifteen arguments after localFieldCount but fills sixteen fields, because rvMessages
     * is stored twice. Each field holds exactly the reference the concrete binding passed.
     */
    public FragmentChatCoversationBinding(Object bindingComponent, View root, int localFieldCount, com.cooltechworks.views.shimmer.ShimmerRecyclerView rvMessages, ChatEditTextLayoutBinding chatEditTextLayout, View imgCalendar, TextView tvChatPersonName, View imgScrollToRecentMessages, com.torritra.theme.views.RoundedView layoutRounded, View frameAction, GPHMediaView gifView, View linEmpty, View frmGif, View frmCancel, BlockedLayoutBinding blockedLayout, EmptyScreenBinding2 emptyScreen, View chatLayout, View imgThreeDots) {
        super(bindingComponent, root, localFieldCount);
        this.rvMessages = rvMessages;
        this.recyclerView = rvMessages;
        this.chatEditTextLayout = chatEditTextLayout;
        this.imgCalendar = imgCalendar;
        this.tvChatPersonName = tvChatPersonName;
        this.imgScrollToRecentMessages = imgScrollToRecentMessages;
        this.layoutRounded = layoutRounded;
        this.frameAction = frameAction;
        this.gifView = gifView;
        this.linEmpty = linEmpty;
        this.frmGif = frmGif;
        this.frmCancel = frmCancel;
        this.blockedLayout = blockedLayout;
        this.emptyScreen = emptyScreen;
        this.chatLayout = chatLayout;
        this.imgThreeDots = imgThreeDots;
    }
}
