/*
 * Abstract binding for a screen with a back button, a RecyclerView list, an empty-state layout and
 * title, footer and message labels, plus a ProgressButton. The constructor stores a subset of its
 * arguments in public final fields for callers to read directly. It exposes the same
 * ProgressButton under two names.
 */
package app.binding;

import android.widget.TextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final RecyclerView listView;
    public final LinearLayout rootLayout;
    /**
     * Takes the second RelativeLayout argument; the first one is not kept.
     */
    public final RelativeLayout emptyLayout;
    public final CustomThemeTextView titleLabel;
    public final CustomThemeTextView footerLabel;
    public final ProgressButton progressButton;

    /**
     * Typed only as View, so callers need a cast for anything beyond View methods.
     */
    public final View relNotch;

    public final TextView subtitleLabel;

    /** The sheet's submit button: the same ProgressButton as progressButton, read under this name by the callers. */
    public final ProgressButton txtSubmit;
    public final CustomThemeTextView messageLabel;

    /**
     * The NestedScrollView, the CustomThemeDividerLine, the first RelativeLayout and the second
     * LinearLayout are received but not stored.
     */
    public ListScreenBinding(Object obj, View view, int i, LinearLayout linearLayout, NestedScrollView nestedScrollView, ImageButton imageButton, CustomThemeDividerLine customThemeDividerLine, RelativeLayout relativeLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2, LinearLayout linearLayout2, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, ProgressButton progressButton, CustomThemeTextView customThemeTextView3, View relNotch, TextView subtitleLabel) {
        super(obj, view, i);
        // The first LinearLayout argument becomes rootLayout.
        this.rootLayout = linearLayout;
        this.backButton = imageButton;
        this.listView = recyclerView;
        this.titleLabel = customThemeTextView;
        this.footerLabel = customThemeTextView2;
        this.emptyLayout = relativeLayout2;
        // progressButton and txtSubmit are assigned the same object, so a state change made
        // through either name shows through the other.
        this.progressButton = progressButton;
        this.messageLabel = customThemeTextView3;
        this.relNotch = relNotch;
        this.subtitleLabel = subtitleLabel;
        this.txtSubmit = progressButton;
    }
}
