/*
 * Abstract holder for a notification settings layout. The constructor forwards root and local
 * field count to ViewDataBinding and stores two progress buttons, thirteen numbered check boxes,
 * three layouts, two switches and two texts in public final fields. The getters give these generic
 * fields channel meanings. Each numbered check box is returned by exactly one getter: One, Two and
 * Seven through Thirteen for the desktop channel, Three through Six for email.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBinding extends ViewDataBinding {

    public final ProgressButton primaryButton;
    public final ProgressButton secondaryButton;
    public final CustomThemeCheckBox checkBoxOne;
    public final CustomThemeCheckBox checkBoxTwo;
    public final CustomThemeCheckBox checkBoxThree;
    public final CustomThemeCheckBox checkBoxFour;
    public final CustomThemeCheckBox checkBoxFive;
    public final CustomThemeCheckBox checkBoxSix;
    public final CustomThemeCheckBox checkBoxSeven;
    public final CustomThemeCheckBox checkBoxEight;
    public final CustomThemeCheckBox checkBoxNine;
    public final CustomThemeCheckBox checkBoxTen;
    public final CustomThemeCheckBox checkBoxEleven;
    public final CustomThemeCheckBox checkBoxTwelve;
    public final CustomThemeCheckBox checkBoxThirteen;
    public final LinearLayout footerLayout;
    public final CustomThemeLinearLayout optionsLayout;
    public final LinearLayout extraLayout;
    public final CustomThemeSwitchCompatView toggleOne;
    public final CustomThemeSwitchCompatView toggleTwo;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /**
     * The thirteen check box parameters share one type, so their order alone decides which box
     * becomes which numbered field, and through that which getter returns it.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton primaryButton,
                              ProgressButton secondaryButton, CustomThemeCheckBox checkBoxOne,
                              CustomThemeCheckBox checkBoxTwo, CustomThemeCheckBox checkBoxThree, CustomThemeCheckBox checkBoxFour,
                              CustomThemeCheckBox checkBoxFive, CustomThemeCheckBox checkBoxSix, CustomThemeCheckBox checkBoxSeven,
                              CustomThemeCheckBox checkBoxEight, CustomThemeCheckBox checkBoxNine, CustomThemeCheckBox checkBoxTen,
                              CustomThemeCheckBox checkBoxEleven, CustomThemeCheckBox checkBoxTwelve, CustomThemeCheckBox checkBoxThirteen,
                              LinearLayout footerLayout, CustomThemeLinearLayout optionsLayout, LinearLayout extraLayout,
                              CustomThemeSwitchCompatView toggleOne, CustomThemeSwitchCompatView toggleTwo, CustomThemeTextView titleText,
                              CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.checkBoxEight = checkBoxEight;
        this.checkBoxNine = checkBoxNine;
        this.checkBoxTen = checkBoxTen;
        this.checkBoxEleven = checkBoxEleven;
        this.checkBoxTwelve = checkBoxTwelve;
        this.checkBoxThirteen = checkBoxThirteen;
        this.footerLayout = footerLayout;
        this.optionsLayout = optionsLayout;
        this.extraLayout = extraLayout;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /*
     * The notification settings screen reads the views by what they set: the desktop (mobile)
     * channel's switch and check boxes, then the email section, its switch and check boxes.
     */
    public CustomThemeSwitchCompatView getSwitchDesktop() {
        // The first switch belongs to the desktop channel; toggleTwo is the email switch.
        return toggleOne;
    }

    public CustomThemeCheckBox getCbDesktopNewPoll() {
        return checkBoxOne;
    }

    public CustomThemeCheckBox getCbDesktopNewPost() {
        return checkBoxTwo;
    }

    public CustomThemeCheckBox getCbDesktopNewPostActivity() {
        // The desktop getters do not follow field numbering: after One and Two they jump to Ten,
        // Eleven, Seven, Nine, Eight, Thirteen and Twelve.
        return checkBoxTen;
    }

    public CustomThemeCheckBox getCbDesktopPushFromOrganiser() {
        return checkBoxEleven;
    }

    public CustomThemeCheckBox getCbDesktopNewMeeting() {
        // checkBoxSeven is the desktop new-meeting box; the email new-meeting box is
        // checkBoxThree.
        return checkBoxSeven;
    }

    public CustomThemeCheckBox getCbDesktopNewChat() {
        // checkBoxNine is the desktop chat box, paired with checkBoxFive for email.
        return checkBoxNine;
    }

    public CustomThemeCheckBox getCbDesktopMentions() {
        // checkBoxEight is the desktop mentions box, paired with checkBoxFour for email.
        return checkBoxEight;
    }

    public CustomThemeCheckBox getCbDesktopScheduleReminder() {
        return checkBoxThirteen;
    }

    public CustomThemeCheckBox getCbDesktopProfileView() {
        // checkBoxTwelve is the desktop profile-view box, paired with checkBoxSix for email.
        return checkBoxTwelve;
    }

    public CustomThemeLinearLayout getEmailSection() {
        // The email section is the themed optionsLayout, not footerLayout or extraLayout.
        return optionsLayout;
    }

    public CustomThemeSwitchCompatView getSwitchEmail() {
        return toggleTwo;
    }

    public CustomThemeCheckBox getCbEmailNewMeeting() {
        // The email check boxes are the consecutive fields Three to Six, ordered meeting,
        // mentions, chat and profile view.
        return checkBoxThree;
    }

    public CustomThemeCheckBox getCbEmailMentions() {
        return checkBoxFour;
    }

    public CustomThemeCheckBox getCbEmailNewChat() {
        return checkBoxFive;
    }

    public CustomThemeCheckBox getCbEmailProfileView() {
        return checkBoxSix;
    }

}
