/*
 * Holds the toolbar frame's views as final fields for ToolbarFrameBinding; the constructor takes
 * six views but fills nine fields, because three fields are second names for views already passed
 * in.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of ToolbarFrameBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final CustomThemeFrameLayout contentFrame;

    public final CustomThemeImageView ivBack;

    /**
     * Same view as ivBack, assigned from the same argument.
     */
    public final CustomThemeImageView backButton;

    public final CustomThemeRelativeLayout relToolbar;

    /**
     * Same view as relToolbar; it is a different view from toolBar, the Toolbar widget.
     */
    public final CustomThemeRelativeLayout toolbar;

    public final Toolbar toolBar;

    public final CustomThemeTextView txtToolBarTitle;

    /**
     * Same view as txtToolBarTitle, so text set through either name shows on one view.
     */
    public final CustomThemeTextView titleText;

    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CustomThemeFrameLayout contentFrame, CustomThemeImageView ivBack, CustomThemeRelativeLayout relToolbar, Toolbar toolBar, CustomThemeTextView txtToolBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.relToolbar = relToolbar;
        this.toolbar = relToolbar;
        this.toolBar = toolBar;
        this.txtToolBarTitle = txtToolBarTitle;
        this.titleText = txtToolBarTitle;
    }
}
