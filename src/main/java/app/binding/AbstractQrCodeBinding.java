/*
 * Holds the views of a QR code screen: an app bar with close icon and title, an image and the
 * code's text, each set once in the constructor. Some views have extra names: the root is also
 * rootLayout, the image also ivTicket, and the toolbar title also tvTitle and tvTicketName.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of QrCodeBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractQrCodeBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;

    public final CustomThemeLinearLayout rootView;

    public final CustomThemeLinearLayout rootLayout;

    public final CustomThemeImageView ivClose;

    public final AppCompatImageView ivImage;

    /**
     * Same view as ivImage; there is no separate ticket image.
     */
    public final AppCompatImageView ivTicket;

    public final LinearLayout lnAppBar;

    public final CustomThemeTextView nameToolbar;

    /**
     * tvTitle and tvTicketName both hold nameToolbar. Setting the ticket name's text therefore
     * changes the toolbar title, and the reverse.
     */
    public final CustomThemeTextView tvTitle;

    public final CustomThemeTextView tvTicketName;

    public final CustomThemeTextView tvQrCode;

    public AbstractQrCodeBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout rootView, CustomThemeImageView ivClose, AppCompatImageView ivImage, LinearLayout lnAppBar, CustomThemeTextView nameToolbar, CustomThemeTextView tvQrCode) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivTicket = ivImage;
        this.lnAppBar = lnAppBar;
        this.nameToolbar = nameToolbar;
        this.tvTitle = nameToolbar;
        this.tvTicketName = nameToolbar;
        this.tvQrCode = tvQrCode;
    }
}
