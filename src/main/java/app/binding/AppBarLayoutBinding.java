/*
 * Abstract binding base that passes the binding component, root view and local field count on to
 * ViewDataBinding and keeps the app bar layout as a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  public AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstPanel, LinearLayout secondPanel, CircularImageView circularImage,
      LinearLayout thirdPanel, AppBarLayout appBarLayout, CustomThemeTextView firstLabel,
      CustomThemeTextView secondLabel, CustomThemeTextView thirdLabel,
      CustomThemeTextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }

  /**
   * Final, so it is assigned once in the constructor and then only read by subclasses and callers.
   */
  public final AppBarLayout appBarLayout;

}
