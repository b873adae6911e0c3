/*
 * Holds a message row's views and one nested row binding as public final fields that a subclass
 * constructor fills once. Some fields are aliases: rootLayout refers to the same view as rootView,
 * and both includedReplyTag and replyTagRow refer to the same binding as itemChatReplyTag. The
 * twelve fields therefore carry only nine distinct values.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;

/**
 * Base binding of ChatMessageBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    public final RoundishImageView imgMessage;

    public final LinearLayout linMessageContainer;

    public final LinearLayout linReplyTag;

    public final CircularImageView profilePic;

    public final RelativeLayout rootView;

    public final RelativeLayout rootLayout;

    public final SimpleRowBinding itemChatReplyTag;

    public final SimpleRowBinding includedReplyTag;

    public final SimpleRowBinding replyTagRow;

    public final FrameLayout textContainer;

    public final TextView tvDate;

    public final AppCompatTextView tvPostTime;

    /**
     * Takes nine values, one per distinct object. The reply-tag part arrives as a
     * SimpleRowBinding, whose own views are reached through that object rather than stored here.
     */
    public ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundishImageView imgMessage, LinearLayout linMessageContainer, LinearLayout linReplyTag, CircularImageView profilePic, RelativeLayout rootView, SimpleRowBinding itemChatReplyTag, FrameLayout textContainer, TextView tvDate, AppCompatTextView tvPostTime) {
        super(bindingComponent, root, localFieldCount);
        this.imgMessage = imgMessage;
        this.linMessageContainer = linMessageContainer;
        this.linReplyTag = linReplyTag;
        this.profilePic = profilePic;
        this.rootView = rootView;
        // Same object as rootView, so code that reads either name sees one view.
        this.rootLayout = rootView;
        this.itemChatReplyTag = itemChatReplyTag;
        // includedReplyTag and replyTagRow point at this same nested binding, so a change made
        // through any of the three names is visible through all of them.
        this.includedReplyTag = itemChatReplyTag;
        this.replyTagRow = itemChatReplyTag;
        this.textContainer = textContainer;
        this.tvDate = tvDate;
        this.tvPostTime = tvPostTime;
    }
}
