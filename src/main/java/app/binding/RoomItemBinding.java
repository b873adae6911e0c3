/*
 * Abstract base for a room item binding. A subclass constructor passes the root, a local field
 * count and eight views, and this class stores each view in a public final field that callers read
 * directly. It has no inflate or bind helpers and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RoomItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class RoomItemBinding extends ViewDataBinding {
    public final CardView cardRoomMain;

    public final FrameLayout frLock;

    public final ImageView ivRoomBanner;

    public final ImageView ivRoomLogo;

    public final LinearLayout relCircle;

    public final LinearLayout relMainBorder;

    public final TextView roomName;

    public final TextView roomTime;

    /**
     * Arguments are matched by position only: two ImageViews, two LinearLayouts and two TextViews
     * share types, so a swapped call still compiles but puts a view under the wrong name.
     */
    public RoomItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRoomMain, FrameLayout frLock, ImageView ivRoomBanner, ImageView ivRoomLogo, LinearLayout relCircle, LinearLayout relMainBorder, TextView roomName, TextView roomTime) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoomMain = cardRoomMain;
        this.frLock = frLock;
        this.ivRoomBanner = ivRoomBanner;
        this.ivRoomLogo = ivRoomLogo;
        this.relCircle = relCircle;
        this.relMainBorder = relMainBorder;
        this.roomName = roomName;
        this.roomTime = roomTime;
    }
}
