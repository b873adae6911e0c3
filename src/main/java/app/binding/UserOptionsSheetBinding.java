/*
 * Holds the views of a user options sheet as final fields, one per constructor argument in the
 * same order, with no second names. Several fields are typed only as View, so callers can use just
 * View methods on them, such as visibility and click listeners, without a cast. The blocked-user
 * section is held as its own binding rather than as separate views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * A child binding; its views are reached through it, not through fields here.
     */
    public final BlockedUserLayoutBinding blockedUserLayout;

    public final ImageView ivReportOption;

    public final TextView tvBlockedMessage;

    public final TextView userBlockedText;

    public final TextView tvNoData;

    public final View recommendedSection;

    public final View recommendedDivider;

    public final RecyclerView recommendedList;

    /**
     * The scroll container for the sheet's content.
     */
    public final NestedScrollView bottomSheetNestedScroll;

    /**
     * Eighteen values are passed in field order; arguments of the same type, such as the TextViews
     * or the plain Views, can be swapped without a compile error, so the order must match the
     * subclass call.
     */
    public UserOptionsSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBookmark, TextView tvProfileName, View ivClose, View layoutBookmark, View tvChat, View tvScheduleMeeting, TextView tvCompanyDesignation, TextView tvAboutPeople, View clMeetingSection, BlockedUserLayoutBinding blockedUserLayout, ImageView ivReportOption, TextView tvBlockedMessage, TextView userBlockedText, TextView tvNoData, View recommendedSection, View recommendedDivider, RecyclerView recommendedList, NestedScrollView bottomSheetNestedScroll) {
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
        this.ivReportOption = ivReportOption;
        this.tvBlockedMessage = tvBlockedMessage;
        this.userBlockedText = userBlockedText;
        this.tvNoData = tvNoData;
        this.recommendedSection = recommendedSection;
        this.recommendedDivider = recommendedDivider;
        this.recommendedList = recommendedList;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
    }
}
