package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code likes_row_item}: holds the views its users read.
 */
public abstract class LikesRowItemBinding extends ViewDataBinding {
    public final TextView tvName;

    public final TextView tvDesignation;

    public final View profilePic;

    public final ImageView ivBookmark;

    public final View actionsLayout;

    public final View ivMeeting;

    public final View ivAction;

    public LikesRowItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName, TextView tvDesignation, View profilePic, ImageView ivBookmark, View actionsLayout, View ivMeeting, View ivAction) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvDesignation = tvDesignation;
        this.profilePic = profilePic;
        this.ivBookmark = ivBookmark;
        this.actionsLayout = actionsLayout;
        this.ivMeeting = ivMeeting;
        this.ivAction = ivAction;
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
