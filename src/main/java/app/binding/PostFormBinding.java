/*
 * Declares the view references of a post form screen: a comment input, mention texts, images and
 * icons, section containers, a toolbar, a shimmer list, a player view, and the bindings of
 * included layouts such as a profile header, four user rows and four image-text rows. It is
 * abstract. A concrete binding passes each view to the single constructor, which forwards the
 * first three arguments to ViewDataBinding and copies most of the rest into final fields. Nothing
 * here observes data or schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

public abstract class PostFormBinding extends ViewDataBinding {

    /**
     * The fields are final, so no view reference can be swapped after construction.
     */
    public final CustomThemeAutoCompleteTextWithCounter commentInput;

    /**
     * The included-layout bindings below reach the views inside those layouts through their own
     * fields.
     */
    public final FeedIntroductionBinding profileHeader;

    /**
     * likeBar, shareBar, footerBar and bottomBar share the UserRowBinding2 type; each holds
     * whatever instance was passed in its own parameter position.
     */
    public final UserRowBinding2 likeBar;

    public final UserRowBinding2 shareBar;

    public final MentionTextView mentionTitle;

    public final MentionTextView mentionDescription;

    public final UserRowBinding2 footerBar;

    public final CustomThemeImageView coverImage;

    public final AppCompatImageView closeIcon;

    public final RoundishImageView avatarImage;

    public final CustomThemeImageView logoImage;

    public final AppCompatImageView menuIcon;

    public final CustomThemeTextView titleText;

    public final AppCompatImageView arrowIcon;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    /**
     * sectionOneInclude to sectionFourInclude are ImageTextRowBinding instances, each exposing its
     * row's icons, container and texts.
     */
    public final ImageTextRowBinding sectionOneInclude;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    public final ImageTextRowBinding sectionTwoInclude;

    public final LinearLayout sectionSix;

    public final ImageTextRowBinding sectionThreeInclude;

    public final NestedScrollView scrollContainer;

    public final ImageTextRowBinding sectionFourInclude;

    public final UserRowBinding2 bottomBar;

    /**
     * A RecyclerView from the shimmer library that can show a placeholder animation while loading.
     */
    public final ShimmerRecyclerView recyclerList;

    public final Toolbar toolbar;

    public final CustomThemeTextView headerText;

    public final MentionTextView mentionOne;

    public final MentionTextView mentionTwo;

    public final MentionTextView mentionThree;

    public final MentionTextView mentionFour;

    public final MentionTextView mentionFive;

    public final CustomThemeTextView footerTextOne;

    public final CustomThemeTextView footerTextTwo;

    /**
     * The ExoPlayer widget that shows media playback.
     */
    public final PlayerView playerView;

    /**
     * The parameter list is positional and a subclass must pass each view in exactly this order.
     * Several arguments share a type, such as the five MentionTextView ones, so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public PostFormBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, CustomThemeAppBarLayout appBar,
                           CustomThemeDividerLine cardView, CustomThemeAutoCompleteTextWithCounter commentInput,
                           FeedIntroductionBinding profileHeader, UserRowBinding2 likeBar,
                           UserRowBinding2 shareBar, MentionTextView mentionTitle,
                           MentionTextView mentionDescription, UserRowBinding2 footerBar,
                           CustomThemeImageView coverImage, AppCompatImageView closeIcon,
                           RoundishImageView avatarImage, CustomThemeImageView logoImage,
                           AppCompatImageView menuIcon, CustomThemeTextView titleText,
                           AppCompatImageView arrowIcon, LinearLayout sectionOne,
                           LinearLayout sectionTwo, LinearLayout sectionThree,
                           ImageTextRowBinding sectionOneInclude, LinearLayout sectionFour,
                           CustomThemeLinearLayout frame, LinearLayout sectionFive,
                           ImageTextRowBinding sectionTwoInclude, CustomThemeLinearLayout layoutOverlay,
                           LinearLayout sectionSix, ImageTextRowBinding sectionThreeInclude,
                           NestedScrollView scrollContainer, ImageTextRowBinding sectionFourInclude,
                           UserRowBinding2 bottomBar, ProgressBar progressBar,
                           ConstraintLayout layoutContent, RelativeLayout layoutHeader,
                           RelativeLayout layoutContainer, ShimmerRecyclerView recyclerList,
                           Toolbar toolbar, CustomThemeTextView headerText,
                           MentionTextView mentionOne, MentionTextView mentionTwo,
                           MentionTextView mentionThree, MentionTextView mentionFour,
                           MentionTextView mentionFive, CustomThemeTextView sectionOneText,
                           CustomThemeTextView footerTextOne, CustomThemeTextView footerTextTwo,
                           PlayerView playerView) {
        // Must run first in the constructor; _localFieldCount is the number of observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument unchanged, including null.
        this.commentInput = commentInput;
        this.profileHeader = profileHeader;
        this.likeBar = likeBar;
        this.shareBar = shareBar;
        this.mentionTitle = mentionTitle;
        this.mentionDescription = mentionDescription;
        this.footerBar = footerBar;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionOneInclude = sectionOneInclude;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionTwoInclude = sectionTwoInclude;
        this.sectionSix = sectionSix;
        this.sectionThreeInclude = sectionThreeInclude;
        this.scrollContainer = scrollContainer;
        this.sectionFourInclude = sectionFourInclude;
        this.bottomBar = bottomBar;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.mentionOne = mentionOne;
        this.mentionTwo = mentionTwo;
        this.mentionThree = mentionThree;
        this.mentionFour = mentionFour;
        this.mentionFive = mentionFive;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.playerView = playerView;

    }
}
