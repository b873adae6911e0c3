package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final View coverImage;

    public final TextView titleText;

    public final WebView webView;

    public ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount, View coverImage, TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.webView = webView;
    }
}
