/*
 * Abstract holder for the detail screen's views and nested group bindings, each passed in once by
 * a subclass constructor and kept in a final field. Most fields have their own parameter;
 * engagementContent has none and refers to the same object as bottomSheet, so code reading either
 * name reaches the same tabs and pager. layoutSessionHeader and sessionInfo share a type but come
 * from separate parameters, so they can be two different bindings.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code activity_session_list_detail}: holds the views its users read.
 */
public abstract class SessionDetailBinding extends ViewDataBinding {
    public final ContentBinding content;

    public final UpcomingSessionItemBinding layoutSessionHeader;

    public final MainLayoutBinding mainLayout;

    public final SessionDetailHeaderBinding header;

    public final DetailScreenBinding detailScreen;

    public final SessionDetailBottomSheetBinding bottomSheet;

    /** The engagement tabs and pager of the bottom sheet, under the name the engagement listeners read. */
    public final SessionDetailBottomSheetBinding engagementContent;

    public final View fadeView;

    public final UpcomingSessionItemBinding sessionInfo;

    public final StageOverlayBinding stageOverlay;

    public final SessionContentBinding sessionContent;

    public final SessionDetailContentLayoutBinding contentLayout;

    public final VideoBinding videoBinding;

    public final ChatBinding chatBinding;

    public final PlayerLayoutBinding playerLayout;

    public final OverlayBinding overlay;

    public final androidx.core.widget.ContentLoadingProgressBar progressView;

    /**
     * Arguments follow the field order, except engagementContent, which has no parameter; several
     * share a type, such as the two UpcomingSessionItemBinding values, so a swapped call would
     * still compile.
     */
    public SessionDetailBinding(Object bindingComponent, View root, int localFieldCount, ContentBinding content, UpcomingSessionItemBinding layoutSessionHeader, MainLayoutBinding mainLayout, SessionDetailHeaderBinding header, DetailScreenBinding detailScreen, SessionDetailBottomSheetBinding bottomSheet, View fadeView, UpcomingSessionItemBinding sessionInfo, StageOverlayBinding stageOverlay, SessionContentBinding sessionContent, SessionDetailContentLayoutBinding contentLayout, VideoBinding videoBinding, ChatBinding chatBinding, PlayerLayoutBinding playerLayout, OverlayBinding overlay, androidx.core.widget.ContentLoadingProgressBar progressView) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.layoutSessionHeader = layoutSessionHeader;
        this.mainLayout = mainLayout;
        this.header = header;
        this.detailScreen = detailScreen;
        this.bottomSheet = bottomSheet;
        // Taken from the bottomSheet argument, so if that is null both names are null.
        this.engagementContent = bottomSheet;
        this.fadeView = fadeView;
        this.sessionInfo = sessionInfo;
        this.stageOverlay = stageOverlay;
        this.sessionContent = sessionContent;
        this.contentLayout = contentLayout;
        this.videoBinding = videoBinding;
        this.chatBinding = chatBinding;
        this.playerLayout = playerLayout;
        this.overlay = overlay;
        this.progressView = progressView;
    }
}
