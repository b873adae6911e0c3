/*
 * Abstract binding for a user row that stores six of its constructor's views as public final
 * fields: two titles, a chevron, a circular image, a profile layout and an avatar image. It has no
 * dirty flags or binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserRowBinding2 extends ViewDataBinding {
  public final CustomThemeImageView chevronRight;

  public final CircularImageView circularImage;

  public final CustomThemeTextView contentTitle;

  public final CustomThemeTextView imageTitle;

  public final RelativeLayout profileLayout;

  public final CustomThemeImageView avatarImage;

  public UserRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeTextView contentTitle, CustomThemeImageView chevronRight,
      LinearLayout detailsLayout, CustomThemeTextView imageTitle,
      CircularImageView circularImage, RelativeLayout profileLayout, CustomThemeImageView avatarImage) {
    // Fields are assigned after the superclass constructor returns, each from the parameter of the
    // same name rather than by parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
    this.chevronRight = chevronRight;
    this.imageTitle = imageTitle;
    this.circularImage = circularImage;
    this.profileLayout = profileLayout;
    this.avatarImage = avatarImage;
  }
}
