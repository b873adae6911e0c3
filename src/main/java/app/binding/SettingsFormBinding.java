/*
 * Declares view references for a form layout: an included empty state, three themed edit texts, a
 * frame, an included loader, several row containers, a shimmer list, a switch, a hint text and
 * four labels. The single constructor forwards the first three arguments to ViewDataBinding. It
 * assigns most of the others to final fields by position, under field names that differ from the
 * parameter names. getNotchLayout offers a second way to reach one of those rows.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    /**
     * An included-layout binding; its own fields reach the views of the empty-state layout.
     */
    public final EmptyScreenBinding2 emptyState;

    /**
     * Set from edtEmail, the first edit-text argument.
     */
    public final CustomThemeEditText titleInput;

    /**
     * Set from edtTitle.
     */
    public final CustomThemeEditText descriptionInput;

    /**
     * Set from edtDescription.
     */
    public final CustomThemeEditText linkInput;

    public final CustomThemeFrameLayout formFrame;

    /**
     * Holds the TimezoneRecommendedBinding passed as layoutLoader.
     */
    public final TimezoneRecommendedBinding progressOverlay;

    public final RelativeLayout rootRow;

    public final RelativeLayout rowTwo;

    public final LinearLayout rowThree;

    public final RelativeLayout rowFour;

    public final ShimmerRecyclerView optionList;

    public final CustomThemeSwitchCompatView toggleSwitch;

    public final AppCompatTextView hintText;

    public final CustomThemeTextView labelOne;

    public final CustomThemeTextView labelTwo;

    public final CustomThemeTextView labelThree;

    public final CustomThemeTextView labelFour;

    /**
     * Callers must pass the views in this exact order. The three CustomThemeEditText arguments are
     * interchangeable to the compiler, and so are the six CustomThemeTextView ones, so an order
     * slip wires the wrong field without any error.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, EmptyScreenBinding2 layoutEmpty,
                               CustomThemeEditText edtEmail, CustomThemeEditText edtTitle,
                               CustomThemeEditText edtDescription, CustomThemeFrameLayout frameLayout,
                               CustomThemeImageView imageView, CustomThemeDividerLine cardViewQna,
                               LinearLayout frameAdd, CustomThemeLinearLayout backgroundLl,
                               TimezoneRecommendedBinding layoutLoader, RelativeLayout relContainer,
                               RelativeLayout relView2, LinearLayout relativeLayout,
                               RelativeLayout relView3, ShimmerRecyclerView rvListQuestions,
                               CustomThemeSwitchCompatView switchCompatPrivate,
                               AppCompatTextView tvLoginToChat, CustomThemeTextView tvTitleListQuestions,
                               CustomThemeTextView txtShowAll,
                               CustomThemeTextView tvTitleEventDownloads,
                               CustomThemeTextView tvTitleAddEditList, CustomThemeTextView tvSecondaryLabel,
                               CustomThemeTextView txtPrivateQna) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = layoutEmpty;
        this.titleInput = edtEmail;
        this.descriptionInput = edtTitle;
        this.linkInput = edtDescription;
        this.formFrame = frameLayout;
        this.progressOverlay = layoutLoader;
        this.rootRow = relContainer;
        this.rowTwo = relView2;
        this.rowThree = relativeLayout;
        this.rowFour = relView3;
        this.optionList = rvListQuestions;
        this.toggleSwitch = switchCompatPrivate;
        this.hintText = tvLoginToChat;
        this.labelOne = tvTitleListQuestions;
        // labelTwo takes tvTitleEventDownloads, the parameter after txtShowAll.
        this.labelTwo = tvTitleEventDownloads;
        this.labelThree = tvTitleAddEditList;
        // labelFour takes txtPrivateQna, the last argument.
        this.labelFour = txtPrivateQna;

    }

    /** The sheet's notch row (relNotch), the second row. */
    public RelativeLayout getNotchLayout() {
        // Returns the same reference held in rowTwo, which was set from relView2.
        return rowTwo;
    }
}
