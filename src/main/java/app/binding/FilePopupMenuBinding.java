/*
 * Declares the binding type for an inflated popup-menu layout, holding 21 edit, duplicate, remove,
 * option, download and reaction views as public final fields. A concrete subclass supplies them
 * through the long constructor, and callers obtain instances through the static helpers. The
 * inflate overloads all end in one runtime call for R.layout.popup_menu_layout, and the bind
 * overloads wrap a view that is already inflated.
 */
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
 * Binding type of {@code popup_menu_layout}: holds the views its users read.
 */
public abstract class FilePopupMenuBinding extends ViewDataBinding {
    /**
     * Label of the edit row; layoutEdit and imgEdit are its container and icon.
     */
    public final TextView txtEdit;

    public final View layoutEdit;

    public final ImageView imgEdit;

    public final TextView txtDuplicate;

    public final View layoutDuplicate;

    public final ImageView imgDuplicate;

    public final TextView txtRemove;

    public final ImageView imgRemove;

    public final View layoutRemove;

    public final TextView optionText;

    public final View optionLayout;

    public final TextView tvOption;

    public final View layoutOption;

    public final TextView downloadText;

    public final View downloadButton;

    /**
     * A plain View, so only visibility or layout can be changed on it without a cast.
     */
    public final View downloadDivider;

    public final TextView removeText;

    public final View removeDivider;

    public final View removeButton;

    /**
     * Typed as View; callers that need more must cast.
     */
    public final View slotView;

    public final View reactionView;

    /**
     * Arguments are stored in the same order as the parameters, so a subclass must pass them in
     * this order or views end up in the wrong fields.
     */
    public FilePopupMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView txtEdit, View layoutEdit, ImageView imgEdit, TextView txtDuplicate, View layoutDuplicate, ImageView imgDuplicate, TextView txtRemove, ImageView imgRemove, View layoutRemove, TextView optionText, View optionLayout, TextView tvOption, View layoutOption, TextView downloadText, View downloadButton, View downloadDivider, TextView removeText, View removeDivider, View removeButton, View slotView, View reactionView) {
        super(bindingComponent, root, localFieldCount);
        this.txtEdit = txtEdit;
        this.layoutEdit = layoutEdit;
        this.imgEdit = imgEdit;
        this.txtDuplicate = txtDuplicate;
        this.layoutDuplicate = layoutDuplicate;
        this.imgDuplicate = imgDuplicate;
        this.txtRemove = txtRemove;
        this.imgRemove = imgRemove;
        this.layoutRemove = layoutRemove;
        this.optionText = optionText;
        this.optionLayout = optionLayout;
        this.tvOption = tvOption;
        this.layoutOption = layoutOption;
        this.downloadText = downloadText;
        this.downloadButton = downloadButton;
        this.downloadDivider = downloadDivider;
        this.removeText = removeText;
        this.removeDivider = removeDivider;
        this.removeButton = removeButton;
        this.slotView = slotView;
        this.reactionView = reactionView;
    }

    public static FilePopupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the runtime's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code popup_menu_layout} through DataBinderMapperImpl, which builds PopupMenuLayoutBinding for it. */
    public static FilePopupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding the mapper builds for R.layout.popup_menu_layout, typed as this
        // abstract class.
        return ViewDataBinding.<FilePopupMenuBinding>inflateInternal(inflater, R.layout.popup_menu_layout, root, attachToRoot, component);
    }

    public static FilePopupMenuBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FilePopupMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilePopupMenuBinding bind(View view, Object component) {
        // The cast holds only when the view's layout maps to this binding type.
        return (FilePopupMenuBinding) bind(component, view, R.layout.popup_menu_layout);
    }
}
