package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class UserOptionsSheetBinding extends ViewDataBinding {
    public final ImageView ivBookmark;

    public final TextView tvProfileName;

    public final View ivClose;

    public final View layoutBookmark;

    public final View tvChat;

    public final View tvScheduleMeeting;

    public final TextView tvCompanyDesignation;

    public final TextView tvAboutPeople;

    public final View clMeetingSection;

    public final BlockedUserLayoutBinding blockedUserLayout;

    public UserOptionsSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBookmark, TextView tvProfileName, View ivClose, View layoutBookmark, View tvChat, View tvScheduleMeeting, TextView tvCompanyDesignation, TextView tvAboutPeople, View clMeetingSection, BlockedUserLayoutBinding blockedUserLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivBookmark = ivBookmark;
        this.tvProfileName = tvProfileName;
        this.ivClose = ivClose;
        this.layoutBookmark = layoutBookmark;
        this.tvChat = tvChat;
        this.tvScheduleMeeting = tvScheduleMeeting;
        this.tvCompanyDesignation = tvCompanyDesignation;
        this.tvAboutPeople = tvAboutPeople;
        this.clMeetingSection = clMeetingSection;
        this.blockedUserLayout = blockedUserLayout;
    }
}
