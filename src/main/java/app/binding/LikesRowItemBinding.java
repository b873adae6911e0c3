package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding type of {@code likes_row_item} as LikesAdapter2 reads it: the views of
 * ProfileHeaderBinding3 (which LikesAdapter reads) under the names LikesAdapter2 uses. The mapper's
 * ProfileItemBinding extends this class, so both adapters get their type from the one layout.
 */
public abstract class LikesRowItemBinding extends ProfileHeaderBinding3 {
    public final TextView tvName;

    public final CustomThemeTextView tvDesignation;

    public final View profilePic;

    /** The bookmark toggle (ivBookmark). */
    public final ImageView ivBookmark;

    /** The row of action icons (llActionContainer), hidden on the user's own row. */
    public final View actionsLayout;

    /** The chat icon (ivChat), hidden when no meeting is available. */
    public final View ivMeeting;

    /** The notes icon (ivNotes). */
    public final View ivAction;

    public LikesRowItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgProfile0, CustomThemeImageView imgProfile1, CustomThemeImageView imgProfile2, LinearLayout linDetails, CircularImageView profileImage, CustomThemeTextView txtNamePost, CustomThemeTextView txtPostDescription) {
        super(bindingComponent, root, localFieldCount, imgProfile0, imgProfile1, imgProfile2, linDetails, profileImage, txtNamePost, txtPostDescription);
        this.tvName = txtNamePost;
        this.tvDesignation = txtPostDescription;
        this.profilePic = profileImage;
        this.ivBookmark = imgProfile0;
        this.actionsLayout = linDetails;
        this.ivMeeting = imgProfile1;
        this.ivAction = imgProfile2;
    }

    public static LikesRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code likes_row_item} through DataBinderMapperImpl, which builds ProfileItemBinding for it. */
    public static LikesRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LikesRowItemBinding>inflateInternal(inflater, R.layout.likes_row_item, root, attachToRoot, component);
    }

    public static LikesRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LikesRowItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LikesRowItemBinding bind(View view, Object component) {
        return (LikesRowItemBinding) bind(component, view, R.layout.likes_row_item);
    }
}
