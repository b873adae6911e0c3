/*
 * Holds the views of a dialog with a notch, a main area and a cancel/delete button row, each set
 * once from the constructor arguments. Only the root LinearLayout has a second name, rootLayout.
 * Every other argument maps to one field, in argument order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of NotchDialogBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractNotchDialogBinding extends ViewDataBinding {
    public final View appBarLayout;

    public final LinearLayout rootView;

    /**
     * Same object as rootView, so both names reach the dialog's root.
     */
    public final LinearLayout rootLayout;

    public final CustomThemeLinearLayout linButtons;

    public final LinearLayout linMain;

    public final CustomThemeLinearLayout llCancel;

    public final CustomThemeLinearLayout llDelete;

    public final RelativeLayout relNotch;

    public final CustomThemeTextView tvCancel;

    public final CustomThemeTextView tvDelete;

    public final View overlay;

    /**
     * Two CustomThemeLinearLayout and two CustomThemeTextView parameters sit side by side.
     * Swapping llCancel with llDelete, or tvCancel with tvDelete, would compile yet wire the
     * buttons to the wrong views.
     */
    public AbstractNotchDialogBinding(Object bindingComponent, View root, int localFieldCount, View appBarLayout, LinearLayout rootView, CustomThemeLinearLayout linButtons, LinearLayout linMain, CustomThemeLinearLayout llCancel, CustomThemeLinearLayout llDelete, RelativeLayout relNotch, CustomThemeTextView tvCancel, CustomThemeTextView tvDelete, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.linButtons = linButtons;
        this.linMain = linMain;
        this.llCancel = llCancel;
        this.llDelete = llDelete;
        this.relNotch = relNotch;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.overlay = overlay;
    }
}
