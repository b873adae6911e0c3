package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of FileActionsBindingImpl, ProfileHeaderBinding4, RemoveRoomBinding, RoomCardBinding3, TabItemBinding, ToastBinding, UserProfileItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final View tvDelete;

    public final View tvDownload;

    public final View tvHideFiles;

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, View tvDelete, View tvDownload, View tvHideFiles) {
        super(bindingComponent, root, localFieldCount);
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
        this.tvHideFiles = tvHideFiles;
    }
}
