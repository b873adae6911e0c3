/*
 * Holds the views of the video screen for VideoScreenBinding, including two child bindings for
 * embedded layouts. The constructor takes twenty-five views and child bindings and fills
 * thirty-three fields, because eight fields are extra names for values already passed: three names
 * share the bottom-sheet content binding, four share the main content binding, and
 * layoutSpectators, tvTableName and joinButton each alias one view. Writing through any alias
 * changes the same object as its source.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of VideoScreenBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class VideoCallBinding extends ViewDataBinding {
    /**
     * Child binding for the bottom-sheet content, also reached as layoutParticipants and
     * bottomSheetContentBinding; it holds its own RecyclerView, rvParticipants.
     */
    public final VideoContentBinding layoutVideoScreenBottomsheetContent;

    public final VideoContentBinding layoutParticipants;

    public final VideoContentBinding bottomSheetContentBinding;

    public final CustomThemeCardView frmLogo;

    public final CustomThemeImageView imgCancel;

    public final CustomThemeImageView imgChat;

    public final CustomThemeImageView imgChatBadge;

    /**
     * Plain ImageView rather than a themed one, as is imgExhibitorLogo.
     */
    public final ImageView imgClose;

    public final ImageView imgExhibitorLogo;

    public final CustomThemeImageView imgEye;

    public final CustomThemeImageView imgInfo;

    public final CustomThemeImageView imgSpectator;

    public final LinearLayout linIcons;

    /**
     * Distinct from linSpectators below; only linSpectators has the second name layoutSpectators.
     */
    public final LinearLayout linSpectator;

    public final LinearLayout linSpectators;

    public final LinearLayout layoutSpectators;

    public final CustomThemeLinearLayout lvLogo;

    /**
     * Child binding of the main content, also reached as layoutRoom, mainVideo and
     * mainContentBinding; all four fields hold one instance.
     */
    public final BottomSheetContentBinding layoutVideoScreenContentMain;

    public final BottomSheetContentBinding layoutRoom;

    public final BottomSheetContentBinding mainVideo;

    public final BottomSheetContentBinding mainContentBinding;

    public final RelativeLayout relChat;

    public final RelativeLayout relInfo;

    public final RelativeLayout relPeople;

    public final RelativeLayout relToolbar;

    public final RelativeLayout relViewAsSpectatorView;

    /**
     * List of spectators, separate from rvParticipants inside the bottom-sheet child binding.
     */
    public final RecyclerView rvSpectatorList;

    /**
     * The Toolbar widget, a separate view from relToolbar.
     */
    public final Toolbar toolBar;

    public final CustomThemeTextView toolBarTitle;

    /**
     * Same view as toolBarTitle.
     */
    public final CustomThemeTextView tvTableName;

    public final TextView txtViewAsSpectator;

    /**
     * Same view as txtViewAsSpectator, not a separate button.
     */
    public final TextView joinButton;

    public final View viewBG;

    /**
     * Argument order must match the subclass call: many arguments share a type, such as the image
     * views and relative layouts, so a swap still compiles and fills a field with the wrong view.
     */
    public VideoCallBinding(Object bindingComponent, View root, int localFieldCount, VideoContentBinding layoutVideoScreenBottomsheetContent, CustomThemeCardView frmLogo, CustomThemeImageView imgCancel, CustomThemeImageView imgChat, CustomThemeImageView imgChatBadge, ImageView imgClose, ImageView imgExhibitorLogo, CustomThemeImageView imgEye, CustomThemeImageView imgInfo, CustomThemeImageView imgSpectator, LinearLayout linIcons, LinearLayout linSpectator, LinearLayout linSpectators, CustomThemeLinearLayout lvLogo, BottomSheetContentBinding layoutVideoScreenContentMain, RelativeLayout relChat, RelativeLayout relInfo, RelativeLayout relPeople, RelativeLayout relToolbar, RelativeLayout relViewAsSpectatorView, RecyclerView rvSpectatorList, Toolbar toolBar, CustomThemeTextView toolBarTitle, TextView txtViewAsSpectator, View viewBG) {
        super(bindingComponent, root, localFieldCount);
        this.layoutVideoScreenBottomsheetContent = layoutVideoScreenBottomsheetContent;
        this.layoutParticipants = layoutVideoScreenBottomsheetContent;
        this.bottomSheetContentBinding = layoutVideoScreenBottomsheetContent;
        this.frmLogo = frmLogo;
        this.imgCancel = imgCancel;
        this.imgChat = imgChat;
        this.imgChatBadge = imgChatBadge;
        this.imgClose = imgClose;
        this.imgExhibitorLogo = imgExhibitorLogo;
        this.imgEye = imgEye;
        this.imgInfo = imgInfo;
        this.imgSpectator = imgSpectator;
        this.linIcons = linIcons;
        this.linSpectator = linSpectator;
        this.linSpectators = linSpectators;
        this.layoutSpectators = linSpectators;
        this.lvLogo = lvLogo;
        this.layoutVideoScreenContentMain = layoutVideoScreenContentMain;
        this.layoutRoom = layoutVideoScreenContentMain;
        this.mainVideo = layoutVideoScreenContentMain;
        this.mainContentBinding = layoutVideoScreenContentMain;
        this.relChat = relChat;
        this.relInfo = relInfo;
        this.relPeople = relPeople;
        this.relToolbar = relToolbar;
        this.relViewAsSpectatorView = relViewAsSpectatorView;
        this.rvSpectatorList = rvSpectatorList;
        this.toolBar = toolBar;
        this.toolBarTitle = toolBarTitle;
        this.tvTableName = toolBarTitle;
        this.txtViewAsSpectator = txtViewAsSpectator;
        this.joinButton = txtViewAsSpectator;
        this.viewBG = viewBG;
    }
}
