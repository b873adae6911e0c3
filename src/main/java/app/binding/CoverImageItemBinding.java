/*
 * Extends ProfileHeaderBinding with the views of a cover image item. The constructor passes the
 * first seventeen views up to the parent and keeps eight more of its own. The static inflate and
 * bind methods are the entry points. Each overload without a component fills in DataBindingUtil's
 * default component and delegates to the full form, which gets the layout_cover_image_item binding
 * from the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding type of {@code layout_cover_image_item}: holds the views its users read.
 */
public abstract class CoverImageItemBinding extends ProfileHeaderBinding {
    /**
     * A binding of a nested layout rather than a view; its views are reached through it.
     */
    public final ScrollableListBinding this_;

    public final View layoutAddCover;

    public final View layoutCoverImage;

    public final View viewSelected;

    public final View frameCoverItem;

    public final View imgCover;

    public final ImageView deleteButton;

    public final View deleteContainer;

    public CoverImageItemBinding(Object bindingComponent, View root, int localFieldCount, RoundishImageView roundImage, AppCompatImageView avatarImage, CustomThemeLinearLayout headerLayout, LinearLayout detailsLayout, CustomThemeLinearLayout actionLayout, LinearLayout footerLayout, LinearLayout extraLayout, CustomThemeLinearLayout bodyLayout, RelativeLayout rootLayout, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView detailOne, CustomThemeTextView detailTwo, CustomThemeTextView detailThree, CustomThemeTextView detailFour, CustomThemeTextView detailFive, CustomThemeTextView detailSix, ScrollableListBinding this_, View layoutAddCover, View layoutCoverImage, View viewSelected, View frameCoverItem, View imgCover, ImageView deleteButton, View deleteContainer) {
        super(bindingComponent, root, localFieldCount, roundImage, avatarImage, headerLayout, detailsLayout, actionLayout, footerLayout, extraLayout, bodyLayout, rootLayout, titleText, subtitleText, detailOne, detailTwo, detailThree, detailFour, detailFive, detailSix);
        this.this_ = this_;
        this.layoutAddCover = layoutAddCover;
        this.layoutCoverImage = layoutCoverImage;
        this.viewSelected = viewSelected;
        this.frameCoverItem = frameCoverItem;
        this.imgCover = imgCover;
        this.deleteButton = deleteButton;
        this.deleteContainer = deleteContainer;
    }

    public static CoverImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_cover_image_item} through DataBinderMapperImpl, which builds LayoutCoverImageItemBinding for it. */
    public static CoverImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies the layout parameters. The inflated view is only added to root when
        // attachToRoot is true.
        return ViewDataBinding.<CoverImageItemBinding>inflateInternal(inflater, R.layout.layout_cover_image_item, root, attachToRoot, component);
    }

    public static CoverImageItemBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoverImageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CoverImageItemBinding bind(View view, Object component) {
        // Creates the binding over the views of an already inflated layout_cover_image_item
        // instead of inflating new ones.
        return (CoverImageItemBinding) bind(component, view, R.layout.layout_cover_image_item);
    }
}
