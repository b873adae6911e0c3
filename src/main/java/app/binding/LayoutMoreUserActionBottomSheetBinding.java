/*
 * Holds nineteen views of one layout as public final fields, so callers reach them without
 * searching the view tree. A subclass inflates and maps the tree, then passes the views through
 * the single constructor, which stores each argument unchanged. After construction the fields
 * never change.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_more_user_action_bottom_sheet}: holds the views its users read.
 */
public abstract class LayoutMoreUserActionBottomSheetBinding extends ViewDataBinding {
    public final View notchIndicator;

    public final View relNotch;

    public final View defaultOptionPrimary;

    public final View defaultOptionSecondary;

    public final View defaultOptionTertiary;

    public final View moreOptionPrimary;

    public final View moreOptionSecondary;

    /**
     * Only three fields are typed narrower than View: these two text views and imgIcon. Only those
     * offer text or image setters without a cast.
     */
    public final TextView txtRaisedHands;

    public final TextView txtBannedSpectators;

    public final View fadeOnSlideView;

    public final View relIconBackground;

    public final ImageView imgIcon;

    public final View relBlock;

    public final View relReport;

    public final View relSpectator;

    public final View relStreamType;

    public final View relAllSpectator;

    public final View relDemote;

    public final View relDropSpectator;

    /**
     * The arguments after localFieldCount must arrive in the order the subclass maps them, because
     * each one is stored into the field at the same position. Swapping two View arguments compiles
     * but puts a view under the wrong name.
     */
    public LayoutMoreUserActionBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, View notchIndicator, View relNotch, View defaultOptionPrimary, View defaultOptionSecondary, View defaultOptionTertiary, View moreOptionPrimary, View moreOptionSecondary, TextView txtRaisedHands, TextView txtBannedSpectators, View fadeOnSlideView, View relIconBackground, ImageView imgIcon, View relBlock, View relReport, View relSpectator, View relStreamType, View relAllSpectator, View relDemote, View relDropSpectator) {
        // localFieldCount is forwarded untouched. The subclass shown passes 0, so no observed
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.notchIndicator = notchIndicator;
        this.relNotch = relNotch;
        this.defaultOptionPrimary = defaultOptionPrimary;
        this.defaultOptionSecondary = defaultOptionSecondary;
        this.defaultOptionTertiary = defaultOptionTertiary;
        this.moreOptionPrimary = moreOptionPrimary;
        this.moreOptionSecondary = moreOptionSecondary;
        this.txtRaisedHands = txtRaisedHands;
        this.txtBannedSpectators = txtBannedSpectators;
        this.fadeOnSlideView = fadeOnSlideView;
        this.relIconBackground = relIconBackground;
        this.imgIcon = imgIcon;
        this.relBlock = relBlock;
        this.relReport = relReport;
        this.relSpectator = relSpectator;
        this.relStreamType = relStreamType;
        this.relAllSpectator = relAllSpectator;
        this.relDemote = relDemote;
        this.relDropSpectator = relDropSpectator;
    }
}
