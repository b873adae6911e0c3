/*
 * Stores the eleven views passed to its constructor as eighteen public final fields, because seven
 * of the fields are second names for an argument already stored. Callers can read either name and
 * get the same object, so code that uses one naming also works with the other.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of WebAdBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final EmptyScreenBinding layoutEmptyScreen;

    /**
     * Same object as layoutEmptyScreen.
     */
    public final EmptyScreenBinding emptyState;

    public final LinearLayout lnWebView;

    public final RelativeLayout mainAdChildLayout;

    public final RelativeLayout mainBrowserLayout;

    /**
     * Both resizeContainer and windowContainer point at mainBrowserLayout.
     */
    public final RelativeLayout resizeContainer;

    public final Button mainCloseButton;

    /**
     * Same button as mainCloseButton.
     */
    public final Button retryButton;

    public final LinearLayout mainLinearLayout;

    public final TextView mainTitleText;

    /**
     * Same layout as mainAdChildLayout.
     */
    public final RelativeLayout titleView;

    public final ProgressBar progressBar;

    /**
     * Points at mainTitleText, a TextView, and not at progressBar.
     */
    public final TextView progressIndicator;

    public final RelativeLayout rootView;

    /**
     * Same layout as rootView.
     */
    public final RelativeLayout rootLayout;

    public final View view;

    public final WebView webView;

    public final RelativeLayout windowContainer;

    public FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding layoutEmptyScreen, LinearLayout lnWebView, RelativeLayout mainAdChildLayout, RelativeLayout mainBrowserLayout, Button mainCloseButton, LinearLayout mainLinearLayout, TextView mainTitleText, ProgressBar progressBar, RelativeLayout rootView, View view, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.emptyState = layoutEmptyScreen;
        this.lnWebView = lnWebView;
        this.mainAdChildLayout = mainAdChildLayout;
        this.mainBrowserLayout = mainBrowserLayout;
        this.resizeContainer = mainBrowserLayout;
        this.mainCloseButton = mainCloseButton;
        this.retryButton = mainCloseButton;
        this.mainLinearLayout = mainLinearLayout;
        this.mainTitleText = mainTitleText;
        this.titleView = mainAdChildLayout;
        this.progressBar = progressBar;
        this.progressIndicator = mainTitleText;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.view = view;
        this.webView = webView;
        this.windowContainer = mainBrowserLayout;
    }
}
