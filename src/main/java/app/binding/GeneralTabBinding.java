/*
 * Holds the twenty views of the general settings tab as public final fields. A subclass
 * constructor fills them once and never reassigns them. Readers take views straight from the
 * fields, or through the two getters, which return sourceLinkView and privacyLinkView under other
 * names. The class declares no bindings of its own, so any rebinding logic lives in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_settings_general_tab}: holds the views its users read.
 */
public abstract class GeneralTabBinding extends ViewDataBinding {
    public final View changePasswordView;

    public final View blockedUsersView;

    public final View optionsView;

    public final View sourceLinkView;

    public final View privacyLinkView;

    /**
     * These three switches and the three opt-out switches below all share the CompoundButton type,
     * so only argument position tells them apart.
     */
    public final CompoundButton interestSwitch;

    public final CompoundButton connectionSwitch;

    public final CompoundButton exhibitorSwitch;

    public final View deleteAccountView;

    public final TextView tvOptOutHeader;

    public final View dividerOptOut;

    public final TextView tvLegalHeader;

    public final View dividerLegal;

    public final LinearLayout layoutSettings;

    public final CompoundButton switchOptOutChat;

    public final CompoundButton switchOptOutMeeting;

    public final View dividerMeeting;

    public final CompoundButton switchOptOutAttendee;

    public final View dividerAttendee;

    public final View dividerTermsPrivacy;

    /**
     * Stores each argument in the field of the same name. A subclass must pass the views in
     * exactly this order: swapping two of the same type, such as interestSwitch and
     * connectionSwitch, still compiles but wires the wrong view.
     */
    public GeneralTabBinding(Object bindingComponent, View root, int localFieldCount, View changePasswordView, View blockedUsersView, View optionsView, View sourceLinkView, View privacyLinkView, CompoundButton interestSwitch, CompoundButton connectionSwitch, CompoundButton exhibitorSwitch, View deleteAccountView, TextView tvOptOutHeader, View dividerOptOut, TextView tvLegalHeader, View dividerLegal, LinearLayout layoutSettings, CompoundButton switchOptOutChat, CompoundButton switchOptOutMeeting, View dividerMeeting, CompoundButton switchOptOutAttendee, View dividerAttendee, View dividerTermsPrivacy) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordView = changePasswordView;
        this.blockedUsersView = blockedUsersView;
        this.optionsView = optionsView;
        this.sourceLinkView = sourceLinkView;
        this.privacyLinkView = privacyLinkView;
        this.interestSwitch = interestSwitch;
        this.connectionSwitch = connectionSwitch;
        this.exhibitorSwitch = exhibitorSwitch;
        this.deleteAccountView = deleteAccountView;
        this.tvOptOutHeader = tvOptOutHeader;
        this.dividerOptOut = dividerOptOut;
        this.tvLegalHeader = tvLegalHeader;
        this.dividerLegal = dividerLegal;
        // layoutSettings is the only field typed as a LinearLayout; every other field is a View,
        // TextView or CompoundButton.
        this.layoutSettings = layoutSettings;
        this.switchOptOutChat = switchOptOutChat;
        this.switchOptOutMeeting = switchOptOutMeeting;
        this.dividerMeeting = dividerMeeting;
        this.switchOptOutAttendee = switchOptOutAttendee;
        this.dividerAttendee = dividerAttendee;
        this.dividerTermsPrivacy = dividerTermsPrivacy;
    }

    /** The terms and conditions link (sourceLinkView), as the settings observer names it. */
    public View getTvTermsConditions() {
        return sourceLinkView;
    }

    /** The privacy policy link (privacyLinkView), as the settings observer names it. */
    public View getTvPrivacyPolicy() {
        return privacyLinkView;
    }
}
