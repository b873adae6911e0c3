/*
 * Abstract binding base that passes the binding component, root and local field count to
 * ViewDataBinding and keeps a title and a subtitle text view as final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class TwoTextViewsBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0;

  /**
   * Both views are stored as given, and being final they cannot be replaced later.
   */
  public TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeTextView titleView, CustomThemeTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final CustomThemeTextView titleView;

  public final CustomThemeTextView subtitleView;

}
