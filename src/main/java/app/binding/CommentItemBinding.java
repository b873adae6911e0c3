package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Handles for a comment item. rlCommonMainLayout is typed as a CircularImageView, whatever its
 * name suggests.
 */
public abstract class CommentItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.torritra.theme.views.CustomThemeImageView ivImage;
  @NonNull public final android.widget.LinearLayout llMain;
  @NonNull public final com.torritra.utils.CircularImageView rlCommonMainLayout;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory2;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory3;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory4;
  @NonNull public final android.view.View viewLine;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * txtEventCategory through txtEventCategory4 share a type, so argument order alone decides which
   * text view each field holds.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torritra.theme.views.CustomThemeImageView ivImage, android.widget.LinearLayout llMain,
      com.torritra.utils.CircularImageView rlCommonMainLayout,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory2,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory3,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory4, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.rlCommonMainLayout = rlCommonMainLayout;
    this.txtEventCategory = txtEventCategory;
    this.txtEventCategory2 = txtEventCategory2;
    this.txtEventCategory3 = txtEventCategory3;
    this.txtEventCategory4 = txtEventCategory4;
    this.viewLine = viewLine;
  }
}
