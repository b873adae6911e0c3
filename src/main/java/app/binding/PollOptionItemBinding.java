/*
 * Exposes the option row's title field, add and remove icons and action container. The field and
 * each icon are reachable under two names that point to the same object. Every inflate overload
 * ends in the four-argument one, and each bind in the two-argument one. When no component is
 * given, DataBindingUtil's default component is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Base binding of PollOptionItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class PollOptionItemBinding extends ViewDataBinding {
    public final CustomEditTextWithCounter etPollTitle;

    /**
     * Same object as etPollTitle, so reads through either name see the same text and listeners.
     */
    public final CustomEditTextWithCounter etOption;

    public final CustomThemeImageView ivAdd;

    /**
     * Alias of ivAdd, just as ivRemoveOption is of ivRemove. The constructor takes only four
     * views.
     */
    public final CustomThemeImageView ivAddOption;

    public final CustomThemeImageView ivRemove;

    public final CustomThemeImageView ivRemoveOption;

    public final RelativeLayout rlActionContainer;

    public PollOptionItemBinding(Object bindingComponent, View root, int localFieldCount, CustomEditTextWithCounter etPollTitle, CustomThemeImageView ivAdd, CustomThemeImageView ivRemove, RelativeLayout rlActionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.etPollTitle = etPollTitle;
        this.etOption = etPollTitle;
        this.ivAdd = ivAdd;
        this.ivAddOption = ivAdd;
        this.ivRemove = ivRemove;
        this.ivRemoveOption = ivRemove;
        this.rlActionContainer = rlActionContainer;
    }

    public static PollOptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code poll_participate_row_item} through DataBinderMapperImpl, which builds PollOptionItemBindingImpl for it. */
    public static PollOptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PollOptionItemBinding>inflateInternal(inflater, R.layout.poll_participate_row_item, root, attachToRoot, component);
    }

    public static PollOptionItemBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the row is not attached, and its root's layout
        // params are not applied from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PollOptionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PollOptionItemBinding bind(View view, Object component) {
        // Binds a view already inflated from poll_participate_row_item. The mapper picks the
        // binding by that layout id, and the result is cast to this type.
        return (PollOptionItemBinding) bind(component, view, R.layout.poll_participate_row_item);
    }
}
