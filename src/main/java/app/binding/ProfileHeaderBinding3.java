/*
 * Holds a profile header row's three avatar images, circular profile image, details container and
 * two texts, and inflates that row. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.likes_row_item. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final CustomThemeImageView avatarOne;

    public final CustomThemeImageView avatarTwo;

    public final CustomThemeImageView avatarThree;

    public final LinearLayout container;

    public final CircularImageView avatarImage;

    public final CustomThemeTextView nameText;

    public final CustomThemeTextView roleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView imgProfile0, CustomThemeImageView imgProfile1, CustomThemeImageView imgProfile2, LinearLayout linDetails, CircularImageView profileImage, CustomThemeTextView txtNamePost, CustomThemeTextView txtPostDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three avatars take imgProfile0 to imgProfile2 in index order.
        this.avatarOne = imgProfile0;
        this.avatarTwo = imgProfile1;
        this.avatarThree = imgProfile2;
        this.container = linDetails;
        this.avatarImage = profileImage;
        // nameText takes txtNamePost and roleText takes txtPostDescription.
        this.nameText = txtNamePost;
        this.roleText = txtPostDescription;
    }

    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code likes_row_item} through DataBinderMapperImpl, which builds ProfileItemBinding for it. */
    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to ProfileHeaderBinding3, so whatever binding the mapper builds for
        // this layout must extend this class, or the call throws ClassCastException.
        return ViewDataBinding.<ProfileHeaderBinding3>inflateInternal(inflater, R.layout.likes_row_item, root, attachToRoot, component);
    }

    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater) {
        // With a null parent, the row's layout_ attributes are not turned into layout params. With
        // attachToRoot false, the caller must add the view to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
