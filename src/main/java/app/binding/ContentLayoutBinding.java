/*
 * Holds a reference to the content area of a list screen with top and bottom sections. Of the
 * views passed to the constructor it stores rlContentLayout. relNotch is non-final and is set from
 * outside.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ContentLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final android.widget.RelativeLayout rlContentLayout;
  /** The filter sheet's notch, whose height the sheet sets. */
  public android.widget.RelativeLayout relNotch;
  /**
   * Subclasses must pass views in this order. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torritra.theme.views.CustomThemeLinearLayout llMain,
      android.widget.LinearLayout linEmptyLayout,
      android.widget.RelativeLayout rlContentLayout,
      androidx.recyclerview.widget.RecyclerView rvTopData,
      androidx.recyclerview.widget.RecyclerView rvBottomData,
      com.torritra.theme.views.CustomThemeTextView txtTopTitle,
      com.torritra.theme.views.CustomThemeTextView txtBottomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContentLayout = rlContentLayout;
  }
}
