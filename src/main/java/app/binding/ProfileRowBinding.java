/*
 * Holds references to the views of a profile row, including a shaped image, a web view and several
 * plain View slots for progress, error, content, overlay, player and controls. A subclass supplies
 * the views to the constructor. The constructor passes the binding component, root and local field
 * count to ViewDataBinding first, then fills the public final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ProfileRowBinding extends ViewDataBinding {
    // views for binding
    public final PorterShapeImageView shapeImage;

    public final View progressBar;

    public final View errorView;

    public final View contentView;

    public final View overlayView;

    public final android.webkit.WebView webView;

    public final View playerLayout;

    public final View controlsLayout;
    public final CustomThemeLinearLayout container;
    
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Argument order differs from field order: container comes directly after shapeImage, so
     * callers must match this signature rather than the field list.
     */
    public ProfileRowBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, PorterShapeImageView shapeImage, CustomThemeLinearLayout container, CustomThemeImageView icon, CustomThemeRelativeLayout imgRelLayout, View progressBar, View errorView, View contentView, View overlayView, android.webkit.WebView webView, View playerLayout, View controlsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shapeImage = shapeImage;
        this.container = container;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.contentView = contentView;
        this.overlayView = overlayView;
        this.webView = webView;
        this.playerLayout = playerLayout;
        this.controlsLayout = controlsLayout;
    }
}
