/*
 * Holds a search screen's edit text, scan frame, icon, layouts, three texts, a ProgressButton and
 * three included bindings as public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final CustomThemeEditText searchInput;

    public final CustomThemeFrameLayout contentFrame;

    public final CustomThemeImageView iconImage;

    public final InputBinding inputBinding;

    public final FooterBinding footerBinding;

    public final CustomThemeRelativeLayout contentLayout;

    public final ImageLabelBinding emptyStateBinding;

    public final RelativeLayout rootLayout;

    public final TextView statusText;

    public final CustomThemeTextView messageText;

    public final TextView hintText;

    public final ProgressButton submitButton;

    /**
     * Parameters of one type sit next to each other, so a swapped pair still compiles but stores
     * the wrong view. The assignments below decide which view each field gets.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeEditText edtTxtSearch, CustomThemeFrameLayout frmScan, CustomThemeImageView imgSearch, InputBinding incVerifyUserEtInput, LinearLayout linButtons, FooterBinding lvVerifyUserFooter, CustomThemeRelativeLayout relContentView, ImageLabelBinding relEmptyScreen, RelativeLayout relMain, TextView txtAddContact, CustomThemeTextView txtEmptyMessage, TextView txtHeadText, ProgressButton txtScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = edtTxtSearch;
        // contentFrame holds frmScan and iconImage holds imgSearch.
        this.contentFrame = frmScan;
        this.iconImage = imgSearch;
        // inputBinding is the include passed as incVerifyUserEtInput.
        this.inputBinding = incVerifyUserEtInput;
        // footerBinding is the include passed as lvVerifyUserFooter.
        this.footerBinding = lvVerifyUserFooter;
        this.contentLayout = relContentView;
        // emptyStateBinding is the ImageLabelBinding passed as relEmptyScreen.
        this.emptyStateBinding = relEmptyScreen;
        this.rootLayout = relMain;
        // statusText, messageText and hintText take txtAddContact, txtEmptyMessage and
        // txtHeadText.
        this.statusText = txtAddContact;
        this.messageText = txtEmptyMessage;
        this.hintText = txtHeadText;
        // submitButton holds the ProgressButton passed as txtScan.
        this.submitButton = txtScan;
    }

}
