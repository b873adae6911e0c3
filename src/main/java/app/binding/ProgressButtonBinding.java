/*
 * Holds references to the views of a layout containing a ProgressButton, a content frame, two
 * themed linear layouts and three themed text views. Subclasses find these views and pass them to
 * this constructor, and getBtnSave() returns the ProgressButton under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

abstract public class ProgressButtonBinding extends ViewDataBinding  {

    public final ProgressButton progressButton;
    public final FrameLayout contentFrame;
    public final CustomThemeLinearLayout topLayout;
    public final CustomThemeLinearLayout bottomLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView actionText;
    /**
     * Stores seven of the arguments by position: the first view goes to progressButton, the third
     * to contentFrame, the fourth and fifth to topLayout and bottomLayout, and the last three text
     * views to titleText, subtitleText and actionText.
     */
    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton appBarLayout, CustomThemeImageView AddToCalendar, FrameLayout nestedScrollView, CustomThemeLinearLayout materialButton, CustomThemeLinearLayout coordinatorLayout, LinearLayout toolbarLayout, Toolbar toolbar, CustomThemeTextView AgendaTitle, CustomThemeTextView tvTitle, CustomThemeTextView collapsingToolbar, CustomThemeTextView actionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = appBarLayout;
        this.contentFrame = nestedScrollView;
        this.topLayout = materialButton;
        this.bottomLayout = coordinatorLayout;
        this.titleText = tvTitle;
        this.subtitleText = collapsingToolbar;
        this.actionText = actionTextView;
    }

    /** The save button, as the settings observers name it. */
    public ProgressButton getBtnSave() {
        return progressButton;
    }
}
