/*
 * Holds a header item's back icon, header and list layouts, caption and three included bindings as
 * public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * It is assigned 0 in the static block rather than inline, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final AvatarBinding toolbarBinding;

    public final AppCompatImageView backIcon;

    public final ContestLikeCountBinding iconBinding;

    public final CustomThemeLinearLayout headerLayout;

    public final LinearLayout listLayout;

    public final AvatarRowBinding statusBinding;

    public final RelativeLayout footerLayout;

    public final CustomThemeTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarBinding commonToolbar, AppCompatImageView imgBackPlay, ContestLikeCountBinding iconProgressBar, CustomThemeLinearLayout linHeaderView, LinearLayout linList, AvatarRowBinding linPdfList, RelativeLayout relHeader, ConstraintLayout relParent, CustomThemeTextView txtPdfItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        // toolbarBinding is the AvatarBinding include commonToolbar.
        this.toolbarBinding = commonToolbar;
        this.backIcon = imgBackPlay;
        // iconBinding is the ContestLikeCountBinding passed as iconProgressBar.
        this.iconBinding = iconProgressBar;
        this.headerLayout = linHeaderView;
        this.listLayout = linList;
        // statusBinding is the AvatarRowBinding passed as linPdfList.
        this.statusBinding = linPdfList;
        // footerLayout holds relHeader.
        this.footerLayout = relHeader;
        this.captionText = txtPdfItemName;
    }

}
