package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of FileActionsBindingImpl, ProfileHeaderBinding4, RemoveRoomBinding, RoomCardBinding3, TabItemBinding, ToastBinding, UserProfileItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final View tvDelete;

    public final View layout;

    public final View tvDownload;

    public final View linearLayout;

    public final View tvHideFiles;

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, View tvDelete, View tvDownload, View tvHideFiles) {
        super(bindingComponent, root, localFieldCount);
        this.tvDelete = tvDelete;
        this.layout = tvDelete;
        this.tvDownload = tvDownload;
        this.linearLayout = tvDownload;
        this.tvHideFiles = tvHideFiles;
    }
}
