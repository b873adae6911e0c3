/*
 * Keeps the views of a chat message as final fields, set once by the constructor, with no binding
 * logic: the sender name, the message text, the send area, and the like, thumb and smiley reaction
 * controls.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ChatMessageBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class ChatBase extends ViewDataBinding {
    public final ImageView imgSmily;

    /**
     * linLike and linThumb are CardViews, while linLikesMain is a LinearLayout.
     */
    public final CardView linLike;

    public final LinearLayout linLikesMain;

    public final CardView linThumb;

    public final RelativeLayout relSend;

    public final TextView txtSentMessage;

    public final TextView txtUserName;

    /**
     * Fields follow parameter order, so the creating code must pass the views in this order.
     */
    public ChatBase(Object bindingComponent, View root, int localFieldCount, ImageView imgSmily, CardView linLike, LinearLayout linLikesMain, CardView linThumb, RelativeLayout relSend, TextView txtSentMessage, TextView txtUserName) {
        super(bindingComponent, root, localFieldCount);
        this.imgSmily = imgSmily;
        this.linLike = linLike;
        this.linLikesMain = linLikesMain;
        this.linThumb = linThumb;
        this.relSend = relSend;
        this.txtSentMessage = txtSentMessage;
        this.txtUserName = txtUserName;
    }
}
