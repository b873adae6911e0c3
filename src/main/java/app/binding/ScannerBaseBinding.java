/*
 * Abstract base for the barcode scanner screen binding. A subclass passes six views, including a
 * themed app bar, a toolbar title, a cancel image and a DecoratedBarcodeView, and this class keeps
 * them as public final fields. The root linear layout is exposed under two names, so callers may
 * use either.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of ScannerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ScannerBaseBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;

    public final CustomThemeLinearLayout rootView;

    public final CustomThemeLinearLayout rootLayout;

    public final CustomThemeImageView cancelBtn;

    public final LinearLayout lnAppBar;

    public final CustomThemeTextView nameToolbar;

    public final DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * Six view arguments by position; rootView is the second, and no separate argument exists for
     * rootLayout.
     */
    public ScannerBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout rootView, CustomThemeImageView cancelBtn, LinearLayout lnAppBar, CustomThemeTextView nameToolbar, DecoratedBarcodeView zxingBarcodeScanner) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        // rootLayout is the same object as rootView, so visibility or children changed through one
        // name show through the other.
        this.rootLayout = rootView;
        this.cancelBtn = cancelBtn;
        this.lnAppBar = lnAppBar;
        this.nameToolbar = nameToolbar;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }
}
