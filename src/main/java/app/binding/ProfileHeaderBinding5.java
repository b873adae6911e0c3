/*
 * Abstract holder for a profile header: an avatar frame and image, a cover image, several rows and
 * layouts, and text views for name, job, company, status, contact details, follower counts and
 * bio. The constructor takes 26 views and keeps 22 of them in public final fields under new names,
 * each set once for subclasses; nothing else is done with them here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is read at run time instead of being inlined as a
     * constant.
     */
    public static final int DEFAULT_VALUE;

    public final CustomThemeFrameLayout avatarFrame;
    /**
     * Holds the viewNotch argument.
     */
    public final CustomThemeLinearLayout headerLayout;

    /**
     * Holds profileImage; profileBackground is received but not stored.
     */
    public final CircularImageView avatarImage;
    /**
     * Holds topBack, not profileBackground or profileEdit.
     */
    public final CustomThemeImageView coverImage;

    /**
     * nameRow through linkRow hold linContentEnd, linSecondaryTopBar, linBottomBar and linTopBar,
     * in that order.
     */
    public final CustomThemeLinearLayout nameRow;
    public final LinearLayout statsRow;
    public final LinearLayout bioRow;
    public final LinearLayout linkRow;
    public final CustomThemeLinearLayout actionRow;
    public final LinearLayout tagRow;
    public final RelativeLayout badgeLayout;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView companyText;
    /**
     * A plain AppCompatTextView rather than a themed one, holding jobStatus.
     */
    public final AppCompatTextView statusText;
    public final CustomThemeTextView locationText;
    public final CustomThemeTextView emailText;
    /**
     * Holds edtPhone, typed as CustomThemeTextView.
     */
    public final CustomThemeTextView phoneText;
    public final CustomThemeTextView websiteText;
    public final CustomThemeTextView followersText;
    public final CustomThemeTextView followingText;
    /**
     * Holds txtAboutMe; extraText, the argument just before it, is not kept.
     */
    public final CustomThemeTextView bioText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeFrameLayout avatarFrame, CustomThemeLinearLayout viewNotch,
            CustomThemeImageView profileBackground, CircularImageView profileImage, CustomThemeImageView topBack,
            CustomThemeImageView profileEdit, CustomThemeLinearLayout linContentEnd,
            LinearLayout linSecondaryTopBar, LinearLayout linBottomBar, LinearLayout linTopBar,
            CustomThemeLinearLayout linDetails, LinearLayout sessionTypeLayout, RelativeLayout relTopBar,
            RelativeLayout relMain, CustomThemeTextView txtFullName, CustomThemeTextView jobTitle,
            CustomThemeTextView companyName, AppCompatTextView jobStatus, CustomThemeTextView location,
            CustomThemeTextView emailId, CustomThemeTextView edtPhone, CustomThemeTextView link,
            CustomThemeTextView followersCount, CustomThemeTextView followingCount,
            CustomThemeTextView extraText, CustomThemeTextView txtAboutMe) {
        // Not stored: profileBackground, profileEdit, relMain and extraText.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.headerLayout = viewNotch;
        this.avatarImage = profileImage;
        this.coverImage = topBack;
        this.nameRow = linContentEnd;
        this.statsRow = linSecondaryTopBar;
        this.bioRow = linBottomBar;
        this.linkRow = linTopBar;
        this.actionRow = linDetails;
        this.tagRow = sessionTypeLayout;
        // Holds relTopBar; relMain is not kept.
        this.badgeLayout = relTopBar;
        this.nameText = txtFullName;
        this.titleText = jobTitle;
        this.companyText = companyName;
        this.statusText = jobStatus;
        this.locationText = location;
        this.emailText = emailId;
        this.phoneText = edtPhone;
        this.websiteText = link;
        this.followersText = followersCount;
        this.followingText = followingCount;
        this.bioText = txtAboutMe;
    }

}
