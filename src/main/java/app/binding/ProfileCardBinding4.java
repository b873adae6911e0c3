/*
 * Typed view holder for a profile card layout, with static inflate helpers that build it from
 * layout_session_attendee_item. Each inflate overload funnels into the four-argument one, which
 * calls ViewDataBinding.inflateInternal with the caller's parent and attach flag. The
 * three-argument form supplies the default component from DataBindingUtil, and the one-argument
 * form also supplies a null parent and no attaching.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Declared as plain View, like divider, moreImage, avatar, actionsLayout, logoImage and
     * badgeImage, so any type-specific call needs a cast first.
     */
    public final View guide;
    public final FrameLayout frame;
    public final CustomThemeFrameLayout avatarFrame;
    public final CustomThemeImageView avatarBackground;
    public final CustomThemeImageView avatarForeground;
    public final CircularImageView avatarImage;
    public final CustomThemeImageView coverImage;
    public final AppCompatImageView actionButton;
    public final LinearLayout actionRow;
    public final ConstraintLayout mainPanel;
    public final CustomThemeTextView primaryLabel;

    public final TextView subtitleText;

    public final CustomThemeTextView titleText;

    public final View divider;

    public final View moreImage;

    public final View avatar;

    public final View actionsLayout;

    public final View logoImage;

    public final View badgeImage;
    public final CustomThemeTextView secondaryLabel;
    /**
     * Twenty-one views arrive, but infoPanel is not kept and container is stored as frame; every
     * other argument goes to the field of the same name.
     */
    public ProfileCardBinding4(Object obj, View view, int i, View guide, FrameLayout container, CustomThemeFrameLayout avatarFrame, CustomThemeImageView avatarBackground, CustomThemeImageView avatarForeground, CircularImageView avatarImage, CustomThemeImageView coverImage, AppCompatImageView actionButton, LinearLayout infoPanel, LinearLayout actionRow, ConstraintLayout mainPanel, CustomThemeTextView primaryLabel, CustomThemeTextView secondaryLabel, TextView subtitleText, CustomThemeTextView titleText, View divider, View moreImage, View avatar, View actionsLayout, View logoImage, View badgeImage) {
        super(obj, view, i);
        this.guide = guide;
        this.frame = container;
        this.avatarFrame = avatarFrame;
        this.avatarBackground = avatarBackground;
        this.avatarForeground = avatarForeground;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.actionRow = actionRow;
        this.mainPanel = mainPanel;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
        this.moreImage = moreImage;
        this.avatar = avatar;
        this.actionsLayout = actionsLayout;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
    }

    /**
     * Uses the caller's parent and attach flag with the default component, which is null unless
     * one was set through DataBindingUtil.setDefaultComponent.
     */
    public static ProfileCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_session_attendee_item} through DataBinderMapperImpl, which builds LayoutSessionAttendeeItemBinding for it. */
    public static ProfileCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic call's result is taken as ProfileCardBinding4; if the layout maps to an
        // unrelated binding class, this fails with ClassCastException.
        return ViewDataBinding.<ProfileCardBinding4>inflateInternal(inflater, R.layout.layout_session_attendee_item, root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the root gets no layout params from a parent, and the
     * caller must add the view to a hierarchy itself.
     */
    public static ProfileCardBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
