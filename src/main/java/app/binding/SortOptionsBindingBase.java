/*
 * Declares the views of the sort-options sheet as public final fields that a subclass fills
 * through one constructor. Every field is set from the parameter of the same name, except
 * rootLayout, which takes the rootView parameter, so both names refer to one LinearLayout. The
 * fields are final, so each keeps the view it was constructed with for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of SortOptionsBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SortOptionsBindingBase extends ViewDataBinding {
    /**
     * Same object as rootLayout.
     */
    public final LinearLayout rootView;

    /**
     * Has no parameter of its own; it aliases rootView.
     */
    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final ImageButton cancelBtn;

    public final CustomThemeImageView imgCategoriesSelected;

    public final CustomThemeImageView imgDateSelected;

    public final CustomThemeImageView imgNameSelected;

    public final CustomThemeImageView imgRecentlyAdded;

    public final CustomThemeImageView imgRecommendedSelected;

    public final LinearLayout linCategories;

    public final LinearLayout linDate;

    /**
     * Typed RelativeLayout, unlike the LinearLayout lin fields around it.
     */
    public final RelativeLayout linMain;

    /**
     * A CustomThemeLinearLayout, the only themed container among the lin fields.
     */
    public final CustomThemeLinearLayout linMainSort;

    public final LinearLayout linName;

    public final LinearLayout linOtherSort;

    public final LinearLayout linRecentlyAdded;

    public final LinearLayout linRecommended;

    public final LinearLayout linRoomSort;

    public final LinearLayout profileLayout;

    public final RelativeLayout relNotch;

    public final CustomThemeTextView txtCategories;

    public final CustomThemeTextView txtClear;

    public final CustomThemeTextView txtDate;

    public final CustomThemeTextView txtMostUpvote;

    public final CustomThemeTextView txtName;

    public final CustomThemeTextView txtRecent;

    public final CustomThemeTextView txtRecentlyAdded;

    public final CustomThemeTextView txtRecommended;

    public final CustomThemeTextView txtTitle;

    /**
     * Subclasses must pass views in exactly this order. Many parameters share a type, so swapping
     * two of the same type still compiles but stores the wrong view in each field.
     */
    public SortOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, ImageButton cancelBtn, CustomThemeImageView imgCategoriesSelected, CustomThemeImageView imgDateSelected, CustomThemeImageView imgNameSelected, CustomThemeImageView imgRecentlyAdded, CustomThemeImageView imgRecommendedSelected, LinearLayout linCategories, LinearLayout linDate, RelativeLayout linMain, CustomThemeLinearLayout linMainSort, LinearLayout linName, LinearLayout linOtherSort, LinearLayout linRecentlyAdded, LinearLayout linRecommended, LinearLayout linRoomSort, LinearLayout profileLayout, RelativeLayout relNotch, CustomThemeTextView txtCategories, CustomThemeTextView txtClear, CustomThemeTextView txtDate, CustomThemeTextView txtMostUpvote, CustomThemeTextView txtName, CustomThemeTextView txtRecent, CustomThemeTextView txtRecentlyAdded, CustomThemeTextView txtRecommended, CustomThemeTextView txtTitle) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its storage for observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        // Assigned from rootView, so the sheet's root can be reached under either name.
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.imgCategoriesSelected = imgCategoriesSelected;
        this.imgDateSelected = imgDateSelected;
        this.imgNameSelected = imgNameSelected;
        this.imgRecentlyAdded = imgRecentlyAdded;
        this.imgRecommendedSelected = imgRecommendedSelected;
        this.linCategories = linCategories;
        this.linDate = linDate;
        this.linMain = linMain;
        this.linMainSort = linMainSort;
        this.linName = linName;
        this.linOtherSort = linOtherSort;
        this.linRecentlyAdded = linRecentlyAdded;
        this.linRecommended = linRecommended;
        this.linRoomSort = linRoomSort;
        this.profileLayout = profileLayout;
        this.relNotch = relNotch;
        this.txtCategories = txtCategories;
        this.txtClear = txtClear;
        this.txtDate = txtDate;
        this.txtMostUpvote = txtMostUpvote;
        this.txtName = txtName;
        this.txtRecent = txtRecent;
        this.txtRecentlyAdded = txtRecentlyAdded;
        this.txtRecommended = txtRecommended;
        this.txtTitle = txtTitle;
    }
}
