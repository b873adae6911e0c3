package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code chat_message_item}: holds the views its users read.
 */
public abstract class ChatMessageItemBinding extends ViewDataBinding {
    public final View bottomRightCornerRadius;

    public final View bottomLeftCornerRadius;

    public final View topLeftCornerRadius;

    public final View topRightCornerRadius;

    public final View chatContainer;

    public final TextView txtRepliedMessage;

    public final View progress;

    public final View gifView;

    public final View msgTime;

    public final TxtRepliedUserNameBinding txtRepliedUserName;

    public final View rounded;

    public final View messageInfoParent;

    public final View reactionEmojiScrollview;

    public final View imgOptions;

    public final View ivUserProfilePicture;

    public final View linRepliedMessage;

    public ChatMessageItemBinding(Object bindingComponent, View root, int localFieldCount, View bottomRightCornerRadius, View bottomLeftCornerRadius, View topLeftCornerRadius, View topRightCornerRadius, View chatContainer, TextView txtRepliedMessage, View progress, View gifView, View msgTime, TxtRepliedUserNameBinding txtRepliedUserName, View rounded, View messageInfoParent, View reactionEmojiScrollview, View imgOptions, View ivUserProfilePicture, View linRepliedMessage) {
        super(bindingComponent, root, localFieldCount);
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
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
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code chat_message_item} through DataBinderMapperImpl, which builds ChatMessageItemBinding2 for it. */
    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, root, attachToRoot, component);
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageItemBinding bind(View view, Object component) {
        return (ChatMessageItemBinding) bind(component, view, R.layout.chat_message_item);
    }
}
