/*
 * Abstract binding base that keeps an icon, its container and a label in final fields, assigned
 * once by the constructor that subclasses call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than inline, so it is not a constant expression and other
   * classes load it at run time.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView ivIcon, CustomThemeLinearLayout llContainer,
      CustomThemeTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvLabel = tvLabel;
  }

    public final CustomThemeImageView ivIcon;

    public final CustomThemeLinearLayout llContainer;

    public final CustomThemeTextView tvLabel;
}
