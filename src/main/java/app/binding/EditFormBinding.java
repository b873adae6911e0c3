/*
 * Gives typed access to the views of an input form row: a themed edit field, its two side icons, a
 * label and a header, and a filter button with a badge and a count. The constructor takes more
 * views than it keeps. Two getters return the same objects as input and trailingIcon under second
 * names, so a change made through either name affects the one view.
 */
package app.binding;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final CustomThemeEditText input;
    public final CustomThemeImageView leadingIcon;
    public final CustomThemeImageView trailingIcon;
    public final LinearLayout row;
    public final CustomThemeRelativeLayout header;

    public final View filterBadge;

    public final TextView filterBadgeCount;

    public final TextView searchEditText;

    public final View filterButton;
    public final CustomThemeTextView label;

    /** The search field, under the name the exhibitor analytics tab (WeldeTecAnalyticsFragment) uses. */
    public CustomThemeEditText getEtSearch() {
        // Returns the input field itself, so getEtSearch() == input always holds.
        return input;
    }

    /** The clear icon at the end of the search field, under the analytics tab's name. */
    public CustomThemeImageView getIvClearSearch() {
        // Same object as trailingIcon, which the constructor takes from its statusIcon argument.
        return trailingIcon;
    }
    /**
     * Only ten of the fourteen view arguments are kept: labelFrame, avatar, actionIcon and
     * actionRow are dropped. passwordToggle becomes leadingIcon, statusIcon becomes trailingIcon,
     * labelRow becomes row and toolbarContainer becomes header.
     */
    public EditFormBinding(Object obj, View view, int i, CustomThemeEditText input, FrameLayout labelFrame, CustomThemeImageView passwordToggle, CircularImageView avatar, CustomThemeImageView statusIcon, ImageView actionIcon, LinearLayout actionRow, LinearLayout labelRow, CustomThemeRelativeLayout toolbarContainer, CustomThemeTextView label, View filterBadge, TextView filterBadgeCount, TextView searchEditText, View filterButton) {
        super(obj, view, i);
        this.input = input;
        this.leadingIcon = passwordToggle;
        this.trailingIcon = statusIcon;
        this.row = labelRow;
        this.header = toolbarContainer;
        this.label = label;
        this.filterBadge = filterBadge;
        this.filterBadgeCount = filterBadgeCount;
        this.searchEditText = searchEditText;
        this.filterButton = filterButton;
    }
}
