/*
 * Base binding for the message action sheet. It holds the app bar, scroll area and cancel button,
 * the copy, delete, pin and reply rows with their icons and labels, and a nested
 * ReactionScrollBinding for the emoji strip. The constructor takes nineteen views but fills
 * twenty-one fields, because two pairs of fields are each set from a single argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of ReactionSheetBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ReactionSheetBaseBinding extends ViewDataBinding {
    public final LinearLayout appBarLayout;

    /**
     * rootView and rootLayout are the same LinearLayout, both set from the rootView argument, so
     * code using either name works on one view.
     */
    public final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final ImageButton cancelBtn;

    public final CustomThemeImageView imgDelete;

    public final CustomThemeImageView imgPin;

    public final CustomThemeImageView imgReplyTo;

    public final CustomThemeImageView imgText;

    public final LinearLayout linCopyText;

    public final LinearLayout linDelete;

    public final RelativeLayout linMain;

    public final LinearLayout linPin;

    public final LinearLayout linReplyTo;

    public final LinearLayout profileLayout;

    /**
     * A child binding, not a view: its reactionContainer is the view group inside the emoji scroll
     * layout.
     */
    public final ReactionScrollBinding layoutReactionEmojiScrollview;

    /**
     * Set from the same argument as layoutReactionEmojiScrollview, so both names refer to one
     * child binding.
     */
    public final ReactionScrollBinding layoutReactionEmoji;

    public final RelativeLayout relNotch;

    public final CustomThemeTextView txtPin;

    public final CustomThemeTextView txtReplyTo;

    public final TextView txtTitle;

    /**
     * Arguments are stored by position, so a subclass that passes two LinearLayouts, such as
     * linPin and linReplyTo, in swapped order still compiles but wires each row to the other's
     * field.
     */
    public ReactionSheetBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, ImageButton cancelBtn, CustomThemeImageView imgDelete, CustomThemeImageView imgPin, CustomThemeImageView imgReplyTo, CustomThemeImageView imgText, LinearLayout linCopyText, LinearLayout linDelete, RelativeLayout linMain, LinearLayout linPin, LinearLayout linReplyTo, LinearLayout profileLayout, ReactionScrollBinding layoutReactionEmojiScrollview, RelativeLayout relNotch, CustomThemeTextView txtPin, CustomThemeTextView txtReplyTo, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.imgDelete = imgDelete;
        this.imgPin = imgPin;
        this.imgReplyTo = imgReplyTo;
        this.imgText = imgText;
        this.linCopyText = linCopyText;
        this.linDelete = linDelete;
        this.linMain = linMain;
        this.linPin = linPin;
        this.linReplyTo = linReplyTo;
        this.profileLayout = profileLayout;
        this.layoutReactionEmojiScrollview = layoutReactionEmojiScrollview;
        this.layoutReactionEmoji = layoutReactionEmojiScrollview;
        this.relNotch = relNotch;
        this.txtPin = txtPin;
        this.txtReplyTo = txtReplyTo;
        this.txtTitle = txtTitle;
    }
}
