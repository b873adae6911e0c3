/*
 * Keeps the views of a video-room screen as final fields, set once: the content and tab areas, the
 * main and attached user views, a mute icon, and the call-control row with mic, camera,
 * screen-share and end-room buttons. It has no binding logic or factories of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_video_screen_content_main}: holds the views its users read.
 */
public abstract class BottomSheetContentBinding extends ViewDataBinding {
    public final View layoutRoomContent;

    public final View layoutTabs;

    public final View mainViewUserImage;

    public final View mainViewContainer;

    public final View attachedUserImage;

    public final View attachedUserName;

    public final View userMuteIcon;

    public final View layoutCallControls;

    /**
     * The four call buttons are TextViews, so callers can change their labels; most other fields
     * are plain Views.
     */
    public final TextView btnMic;

    public final TextView btnCamera;

    public final TextView btnShareScreen;

    public final TextView btnEndRoom;

    /**
     * Fields are assigned in parameter order, so the creating code must pass the views in this
     * same order.
     */
    public BottomSheetContentBinding(Object bindingComponent, View root, int localFieldCount, View layoutRoomContent, View layoutTabs, View mainViewUserImage, View mainViewContainer, View attachedUserImage, View attachedUserName, View userMuteIcon, View layoutCallControls, TextView btnMic, TextView btnCamera, TextView btnShareScreen, TextView btnEndRoom) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoomContent = layoutRoomContent;
        this.layoutTabs = layoutTabs;
        this.mainViewUserImage = mainViewUserImage;
        this.mainViewContainer = mainViewContainer;
        this.attachedUserImage = attachedUserImage;
        this.attachedUserName = attachedUserName;
        this.userMuteIcon = userMuteIcon;
        this.layoutCallControls = layoutCallControls;
        this.btnMic = btnMic;
        this.btnCamera = btnCamera;
        this.btnShareScreen = btnShareScreen;
        this.btnEndRoom = btnEndRoom;
    }
}
