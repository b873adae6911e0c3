/*
 * Holds references for a media list item: an included header binding, a logo, a main layout, a
 * count layout and two text views. The constructor stores them for callers and adds no behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MediaItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included header layout's binding, not a view.
   */
  @NonNull public final EmptyScreenBinding2 baseHeader;
  @NonNull public final com.torritra.theme.views.CustomThemeImageView imgLogo;
  @NonNull public final android.widget.RelativeLayout rlCommonMainLayout;
  @NonNull public final com.torritra.theme.views.CustomThemeRelativeLayout rlContactCountLayout;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtCount;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtText;
  /**
   * Parameter order is fixed. fileTypeImage is accepted as the second view parameter.
   */
  public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenBinding2 baseHeader, android.widget.ImageView fileTypeImage,
      com.torritra.theme.views.CustomThemeImageView imgLogo,
      android.widget.RelativeLayout rlCommonMainLayout,
      com.torritra.theme.views.CustomThemeRelativeLayout rlContactCountLayout,
      com.torritra.theme.views.CustomThemeTextView txtCount,
      com.torritra.theme.views.CustomThemeTextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.imgLogo = imgLogo;
    this.rlCommonMainLayout = rlCommonMainLayout;
    this.rlContactCountLayout = rlContactCountLayout;
    this.txtCount = txtCount;
    this.txtText = txtText;
  }
}
