/*
 * Abstract binding for a web page screen that keeps an app layout, a title, a WebView and one
 * image view as public final fields. The image view is stored twice, under ctaText and coverImage,
 * so both names refer to the same object.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class WebPageBinding extends ViewDataBinding {
  public final CustomThemeLinearLayout appLayout;

  public final CustomThemeImageView ctaText;

  /** The same image view: the close button WebViewActivity listens to. */
  public final CustomThemeImageView coverImage;

  public final CustomThemeTextView titleText;

  public final WebView webView;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout cartButton, CustomThemeLinearLayout appLayout,
      CustomThemeImageView ctaText, LinearLayout searchField, CustomThemeTextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLayout = appLayout;
    this.ctaText = ctaText;
    this.coverImage = ctaText;
    this.titleText = titleText;
    this.webView = webView;
  }
}
