/*
 * Abstract data-binding base for a profile and settings screen, holding final references to its
 * cover, profile, banner and logo images, its edit and camera icons, eight option rows, a scroll
 * view, a notification switch and several text views. A subclass passes all twenty-one views by
 * position to the constructor, which stores each one in the matching field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

abstract public class ProfileSettingsBinding extends ViewDataBinding {


    public final CustomThemeImageView coverImage;
    public final CircularImageView profileImage;
    public final AppCompatImageView editIcon;
    public final ImageView cameraIcon;
    public final CustomThemeImageView bannerImage;
    public final CustomThemeImageView logoImage;
    /**
     * Option rows are numbered in constructor order, with containerLayout sitting between
     * optionRow4 and optionRow5 in the parameter list.
     */
    public final CustomThemeLinearLayout optionRow0;
    public final CustomThemeLinearLayout optionRow1;
    public final CustomThemeLinearLayout optionRow2;
    public final CustomThemeLinearLayout optionRow3;
    public final CustomThemeLinearLayout optionRow4;
    public final LinearLayout containerLayout;
    public final CustomThemeLinearLayout optionRow5;
    public final CustomThemeLinearLayout optionRow6;
    public final CustomThemeLinearLayout optionRow7;
    public final ScrollView scrollView;
    public final CustomThemeSwitchCompatView notificationSwitch;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView subtitleText;
    public final TextView versionText;
    public final CustomThemeTextView footerText;
    /** The online status icon the status menu opens from, and the booth logo of the exhibitor row. */
    public ImageView imgStatus;
    /**
     * Unlike the fields above, these two are not final and the constructor does not set them, so
     * they stay null until something assigns them.
     */
    public ImageView imgExhibitorLogo;


    /**
     * The eight CustomThemeLinearLayout parameters sit close together, so a subclass that passes
     * them in the wrong order still compiles and binds rows to the wrong fields; the same holds
     * for the three CustomThemeImageView and the three CustomThemeTextView parameters.
     */
    public ProfileSettingsBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView coverImage, CircularImageView profileImage, AppCompatImageView editIcon, ImageView cameraIcon, CustomThemeImageView bannerImage, CustomThemeImageView logoImage, CustomThemeLinearLayout optionRow0, CustomThemeLinearLayout optionRow1, CustomThemeLinearLayout optionRow2, CustomThemeLinearLayout optionRow3, CustomThemeLinearLayout optionRow4, LinearLayout containerLayout, CustomThemeLinearLayout optionRow5, CustomThemeLinearLayout optionRow6, CustomThemeLinearLayout optionRow7, ScrollView scrollView, CustomThemeSwitchCompatView notificationSwitch, CustomThemeTextView nameText, CustomThemeTextView subtitleText, TextView versionText, CustomThemeTextView footerText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.optionRow0 = optionRow0;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.containerLayout = containerLayout;
        this.optionRow5 = optionRow5;
        this.optionRow6 = optionRow6;
        this.optionRow7 = optionRow7;
        this.scrollView = scrollView;
        this.notificationSwitch = notificationSwitch;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
        this.footerText = footerText;
    }


}
