package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of ToolbarScreenBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ContestNavigationViewHolder extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;

    public final FrameLayout contentFrame;

    public final CustomThemeImageView ivBack;

    public final CustomThemeImageView backButton;

    public final CustomThemeImageView ivInfo;

    public final CustomThemeImageView closeButton;

    public final RelativeLayout relToolbar;

    public final Toolbar toolBar;

    public final CustomThemeTextView toolBarTitle;

    public final ProgressButton tvPost;

    public final ProgressButton submitButton;

    /** The same app bar, info icon and title, and the toolbar's progress button, as the toolbar updates name them. */
    public final CustomThemeAppBarLayout toolbarLayout;
    public final CustomThemeImageView ivMenu;
    public final CustomThemeTextView tvTitle;
    public final ProgressButton btnProgress;

    /** The root view of the screen; its layout changes tell when the keyboard opens. */
    public final View rootLayout;

    public ContestNavigationViewHolder(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, FrameLayout contentFrame, CustomThemeImageView ivBack, CustomThemeImageView ivInfo, RelativeLayout relToolbar, Toolbar toolBar, CustomThemeTextView toolBarTitle, ProgressButton tvPost, ProgressButton btnProgress) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = root;
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.ivInfo = ivInfo;
        this.closeButton = ivInfo;
        this.relToolbar = relToolbar;
        this.toolBar = toolBar;
        this.toolBarTitle = toolBarTitle;
        this.tvPost = tvPost;
        this.submitButton = tvPost;
        this.toolbarLayout = appBarLayout;
        this.ivMenu = ivInfo;
        this.tvTitle = toolBarTitle;
        this.btnProgress = btnProgress;
    }
}
