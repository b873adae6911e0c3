/*
 * Abstract holder for the views of one session content group: a header sub-binding, a ViewPager, a
 * status view and a WebView, each kept in a final field so callers read them without looking views
 * up by id.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of a group of views inside a parent layout, bound by SessionContentBindingImpl over that group's view.
 */
public abstract class SessionContentBinding extends ViewDataBinding {
    public final EngagementHeaderBinding engagementHeader;

    public final ViewPager viewPager;

    public final View sessionStatusView;

    public final WebView webView;

    /**
     * Fields are assigned in parameter order after the base constructor runs; a null argument
     * leaves its field null for the binding's lifetime.
     */
    public SessionContentBinding(Object bindingComponent, View root, int localFieldCount, EngagementHeaderBinding engagementHeader, ViewPager viewPager, View sessionStatusView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.engagementHeader = engagementHeader;
        this.viewPager = viewPager;
        this.sessionStatusView = sessionStatusView;
        this.webView = webView;
    }
}
