/*
 * Holds the views of a people search list item and inflates it. The constructor stores the typed
 * @NonNull views from its leading parameters and eight more fields from trailing parameters. The
 * inflate overloads all lead to the four-argument one, which inflates
 * people_delegate_search_list_item through ViewDataBinding.inflateInternal. No binding logic or
 * state lives here beyond these references.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ProfileCardBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_FLAGS;

    @NonNull
    public final com.torritra.theme.views.CustomThemeCardView cardView;

    @NonNull
    public final com.torritra.theme.views.CustomThemeFrameLayout firstFrame;

    @NonNull
    public final com.torritra.theme.views.CustomThemeFrameLayout secondFrame;

    /**
     * A PorterShapeImageView, so mask-specific methods need this field's type rather than a plain
     * ImageView.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView profileImage;

    @NonNull
    public final com.torritra.theme.views.CustomThemeImageView cardImage;

    @NonNull
    public final com.torritra.theme.views.CustomThemeImageView bottomImage;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.RelativeLayout secondLayout;

    @NonNull
    public final com.torritra.theme.views.CustomThemeTextView tvProfileName;

    @NonNull
    public final com.torritra.theme.views.CustomThemeTextView tvMonthYear;

    public final TextView subtitleView;

    public final View topFrame;

    public final View badgeImage;

    /**
     * Unlike its neighbours, typed CustomThemeTextView, so theme methods can be called on it
     * without a cast.
     */
    public final com.torritra.theme.views.CustomThemeTextView titleView;

    public final ImageView leftImage;

    public final View avatarImage;

    public final View bottomFrame;

    public final View rightImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order is fixed and must match the subclass call. constraintLayout and firstLayout
     * are among the accepted view parameters.
     */
    public ProfileCardBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.torritra.theme.views.CustomThemeCardView cardView, com.torritra.theme.views.CustomThemeFrameLayout firstFrame, com.torritra.theme.views.CustomThemeFrameLayout secondFrame, com.github.siyamed.shapeimageview.mask.PorterShapeImageView profileImage, com.torritra.theme.views.CustomThemeImageView cardImage, com.torritra.theme.views.CustomThemeImageView bottomImage, android.widget.ImageView imageView, android.widget.RelativeLayout firstLayout, android.widget.RelativeLayout secondLayout, com.torritra.theme.views.CustomThemeTextView tvProfileName, com.torritra.theme.views.CustomThemeTextView tvMonthYear, TextView subtitleView, View topFrame, View badgeImage, com.torritra.theme.views.CustomThemeTextView titleView, ImageView leftImage, View avatarImage, View bottomFrame, View rightImage) {
        // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.profileImage = profileImage;
        this.cardImage = cardImage;
        this.bottomImage = bottomImage;
        this.imageView = imageView;
        this.secondLayout = secondLayout;
        this.tvProfileName = tvProfileName;
        this.tvMonthYear = tvMonthYear;
        this.subtitleView = subtitleView;
        this.topFrame = topFrame;
        this.badgeImage = badgeImage;
        this.titleView = titleView;
        this.leftImage = leftImage;
        this.avatarImage = avatarImage;
        this.bottomFrame = bottomFrame;
        this.rightImage = rightImage;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one has been set.
     */
    public static ProfileCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code people_delegate_search_list_item} through DataBinderMapperImpl, which builds PeopleDelegateSearchListItemBinding for it. */
    public static ProfileCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the return type, so the binding the mapper builds for this
        // layout has to extend ProfileCardBinding3.
        return ViewDataBinding.<ProfileCardBinding3>inflateInternal(inflater, R.layout.people_delegate_search_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the item detached.
     */
    public static ProfileCardBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
