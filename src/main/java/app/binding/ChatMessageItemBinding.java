/*
 * Declares the views of one chat message row and the ways to get a binding for it. The inflate
 * overloads create the view tree from the chat_message_item layout, and the bind overloads attach
 * to a view already inflated from it. Each shorter overload fills in the default binding component
 * and delegates to the fullest one. The reaction strip is held as a nested binding rather than a
 * view, and getReactionView hands out its root to callers that need the view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

/**
 * Binding type of {@code chat_message_item}, one message of the group chat (GroupChatAdapter): the
 * sender's picture and name, the bubble with its GIF and text, the time, the reactions strip and
 * the pin option.
 */
public abstract class ChatMessageItemBinding extends ViewDataBinding {
    public final LinearLayout chatContainer;

    public final MentionTextView txtRepliedMessage;

    public final ProgressBar progress;

    public final GPHMediaView gifView;

    public final CustomThemeTextView msgTime;

    public final CustomThemeTextView txtRepliedUserName;

    public final RoundedView rounded;

    public final CustomThemeLinearLayout messageInfoParent;

    /**
     * A nested binding from an included layout. Its own views hang off it, and its root is what
     * getReactionView returns.
     */
    public final ReactionScrollBinding reactionEmojiScrollview;

    public final CustomThemeImageView imgOptions;

    public final ImageView ivUserProfilePicture;

    public final CustomThemeLinearLayout linRepliedMessage;

    /**
     * The twelve values are stored as given. The subclass decides which mapped slot feeds each
     * one, so the order here is the contract with it.
     */
    public ChatMessageItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout chatContainer, MentionTextView txtRepliedMessage, ProgressBar progress, GPHMediaView gifView, CustomThemeTextView msgTime, CustomThemeTextView txtRepliedUserName, RoundedView rounded, CustomThemeLinearLayout messageInfoParent, ReactionScrollBinding reactionEmojiScrollview, CustomThemeImageView imgOptions, ImageView ivUserProfilePicture, CustomThemeLinearLayout linRepliedMessage) {
        super(bindingComponent, root, localFieldCount);
        this.chatContainer = chatContainer;
        this.txtRepliedMessage = txtRepliedMessage;
        this.progress = progress;
        this.gifView = gifView;
        this.msgTime = msgTime;
        this.txtRepliedUserName = txtRepliedUserName;
        this.rounded = rounded;
        this.messageInfoParent = messageInfoParent;
        this.reactionEmojiScrollview = reactionEmojiScrollview;
        this.imgOptions = imgOptions;
        this.ivUserProfilePicture = ivUserProfilePicture;
        this.linRepliedMessage = linRepliedMessage;
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers that never set one still get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding built for this layout id.
        return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, root, attachToRoot, component);
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds the returned root view to a container
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageItemBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from chat_message_item, since the binding
        // is looked up by that layout id.
        return (ChatMessageItemBinding) bind(component, view, R.layout.chat_message_item);
    }

    /** The row's reaction strip, which also opens the reaction picker. */
    public View getReactionView() {
        // Goes through the nested binding because this class keeps no direct field for the strip's
        // root view.
        return reactionEmojiScrollview.getRoot();
    }
}
