/*
 * Serves a navigation menu item and also a tab item. Several fields are second names for the same
 * view, so code written with either set of names works on one binding. The static inflate
 * overloads reach bottom_sheet_nav_menu_item through the four-argument inflate, and the bind
 * overloads go through the two-argument bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of MenuItemBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BottomSheetNavItemBinding extends ViewDataBinding {
    public final CustomThemeImageView imgMenuIcon;

    /**
     * Alias of imgMenuIcon: both fields hold the same view.
     */
    public final CustomThemeImageView ivTabIcon;

    public final RelativeLayout linear;

    public final CustomThemeTextView liveTag;

    /**
     * Alias of liveTag.
     */
    public final CustomThemeTextView liveIndicator;

    public final CustomThemeLinearLayout rootView;

    /**
     * Alias of rootView.
     */
    public final CustomThemeLinearLayout rootLayout;

    public final CustomThemeTextView txtMenuName;

    /**
     * Alias of txtMenuName.
     */
    public final CustomThemeTextView tvTabName;

    public final CustomThemeLinearLayout view;

    public final View layoutTab;

    public final View selectedIndicator;

    /**
     * Eight views fill twelve fields. ivTabIcon, liveIndicator, rootLayout and tvTabName are not
     * parameters but copies of imgMenuIcon, liveTag, rootView and txtMenuName. For example,
     * setting text through tvTabName changes the view that txtMenuName holds.
     */
    public BottomSheetNavItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgMenuIcon, RelativeLayout linear, CustomThemeTextView liveTag, CustomThemeLinearLayout rootView, CustomThemeTextView txtMenuName, CustomThemeLinearLayout view, View layoutTab, View selectedIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
        this.ivTabIcon = imgMenuIcon;
        this.linear = linear;
        this.liveTag = liveTag;
        this.liveIndicator = liveTag;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.txtMenuName = txtMenuName;
        this.tvTabName = txtMenuName;
        this.view = view;
        this.layoutTab = layoutTab;
        this.selectedIndicator = selectedIndicator;
    }

    public static BottomSheetNavItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code bottom_sheet_nav_menu_item} through DataBinderMapperImpl, which builds MenuItemBinding for it. */
    public static BottomSheetNavItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library picks the concrete binding class by layout id; the result is returned as
        // this base type.
        return ViewDataBinding.<BottomSheetNavItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_nav_menu_item, root, attachToRoot, component);
    }

    public static BottomSheetNavItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, with no layout params
        // from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetNavItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetNavItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the layout id selects the binding class.
        return (BottomSheetNavItemBinding) bind(component, view, R.layout.bottom_sheet_nav_menu_item);
    }
}
