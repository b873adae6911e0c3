/*
 * Holds references for a profile header: profile image, follow icon, follower-count layout, delete
 * icon, incognito layout, name and headline text. The constructor stores the views it keeps, and
 * the class adds no behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileHeaderBinding2 extends androidx.databinding.ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView imgProfileImage;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView ivFollow;
  @NonNull public final com.torritra.theme.views.CustomThemeLinearLayout llFollowingFollowerCount;
  /**
   * Typed AppCompatImageView, matching its constructor parameter.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatImageView rlDelete;
  @NonNull public final android.widget.RelativeLayout rlIncognito;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtName;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtProfileHeadLine;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order is fixed. Card, frame and background views come among the accepted parameters.
   */
  public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.torritra.theme.views.CustomThemeCardView cvProfile,
      com.github.siyamed.shapeimageview.mask.PorterShapeImageView imgProfileImage,
      androidx.appcompat.widget.AppCompatImageView ivFollow,
      com.torritra.theme.views.CustomThemeImageView ivFrame,
      androidx.appcompat.widget.AppCompatImageView ivIncognitoProfileIcon,
      com.torritra.theme.views.CustomThemeCardView llBackgroundImageProfile,
      com.torritra.theme.views.CustomThemeLinearLayout llFollowingFollowerCount,
      androidx.appcompat.widget.AppCompatImageView rlDelete,
      android.widget.RelativeLayout rlIncognito, android.widget.RelativeLayout rlPinnedMainLayout,
      com.torritra.theme.views.CustomThemeTextView txtName,
      com.torritra.theme.views.CustomThemeTextView txtProfileHeadLine) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileImage = imgProfileImage;
    this.ivFollow = ivFollow;
    this.llFollowingFollowerCount = llFollowingFollowerCount;
    this.rlDelete = rlDelete;
    this.rlIncognito = rlIncognito;
    this.txtName = txtName;
    this.txtProfileHeadLine = txtProfileHeadLine;
  }
}
