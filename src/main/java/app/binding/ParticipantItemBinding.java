/*
 * Holds the nineteen views of a participant list row and offers static factories that inflate or
 * bind the layout_participate_list_item layout. The constructor takes the views in a fixed order
 * and stores each in its own field, three as TextView and the rest as plain View. The overloads
 * without a component argument pass DataBindingUtil's default component on, so every path ends in
 * inflateInternal or the base bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code layout_participate_list_item}: holds the views its users read.
 */
public abstract class ParticipantItemBinding extends ViewDataBinding {
    public final TextView tvName;

    public final TextView tvOrganisation;

    public final View imgRequested;

    public final View btnAccept;

    public final View btnReject;

    public final View layoutMenu;

    public final View imgStatus;

    public final View imgBadge;

    public final View layoutFrame;

    public final View layoutItem;

    public final View btnProfile;

    public final View btnMore;

    public final View imgProfile;

    public final TextView tvLabel;

    public final View imgModerator;

    public final View imgHandRaised;

    public final View layoutAction;

    public final View layoutDivider;

    public final View layoutProfile;

    /**
     * The argument order must match the order in which the building subclass passes its slots;
     * swapping two View arguments still compiles but stores the views under the wrong names.
     */
    public ParticipantItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName, TextView tvOrganisation, View imgRequested, View btnAccept, View btnReject, View layoutMenu, View imgStatus, View imgBadge, View layoutFrame, View layoutItem, View btnProfile, View btnMore, View imgProfile, TextView tvLabel, View imgModerator, View imgHandRaised, View layoutAction, View layoutDivider, View layoutProfile) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvOrganisation = tvOrganisation;
        this.imgRequested = imgRequested;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.layoutMenu = layoutMenu;
        this.imgStatus = imgStatus;
        this.imgBadge = imgBadge;
        this.layoutFrame = layoutFrame;
        this.layoutItem = layoutItem;
        this.btnProfile = btnProfile;
        this.btnMore = btnMore;
        this.imgProfile = imgProfile;
        this.tvLabel = tvLabel;
        this.imgModerator = imgModerator;
        this.imgHandRaised = imgHandRaised;
        this.layoutAction = layoutAction;
        this.layoutDivider = layoutDivider;
        this.layoutProfile = layoutProfile;
    }

    public static ParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_participate_list_item} through DataBinderMapperImpl, which builds LayoutParticipateListItemBinding for it. */
    public static ParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding's view is added to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<ParticipantItemBinding>inflateInternal(inflater, R.layout.layout_participate_list_item, root, attachToRoot, component);
    }

    public static ParticipantItemBinding inflate(LayoutInflater inflater) {
        // Inflates the row detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ParticipantItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ParticipantItemBinding bind(View view, Object component) {
        // Binds an existing row view; the cast assumes the view was inflated from this layout.
        return (ParticipantItemBinding) bind(component, view, R.layout.layout_participate_list_item);
    }
}
