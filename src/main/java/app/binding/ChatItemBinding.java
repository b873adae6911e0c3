/*
 * Holds five child views of one row group as public final fields that a subclass constructor sets
 * once.
 */
package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding of a group of views inside a parent layout, bound by ChatItemBindingImpl over that group's view.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout chatBackground;

    public final TextView titleText;

    public final MentionTextView messageText;

    public final TextView timeText;

    public final View pinnedBadge;

    /**
     * Views arrive in the order the subclass reads slots 1 to 5. chatBackground and messageText
     * use theme view types, so if the layout puts another view type under those ids, the
     * subclass's casts throw ClassCastException at construction.
     */
    public ChatItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout chatBackground, TextView titleText, MentionTextView messageText, TextView timeText, View pinnedBadge) {
        super(bindingComponent, root, localFieldCount);
        this.chatBackground = chatBackground;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.pinnedBadge = pinnedBadge;
    }
}
