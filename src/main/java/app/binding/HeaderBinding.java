/*
 * Abstract binding base that keeps the header container, its title text and a notch view in final
 * fields for callers to reach directly; it binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class HeaderBinding extends ViewDataBinding {

  public final RelativeLayout rlHeader;

  public final CustomThemeTextView tvHeaderTitle;

  /**
   * Typed as a plain View, so callers cast it to use layout-specific methods.
   */
  public final View relNotch;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeaderIcon, RelativeLayout rlHeader,
      CustomThemeTextView tvHeaderTitle, View relNotch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeader = rlHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.relNotch = relNotch;
  }
}
