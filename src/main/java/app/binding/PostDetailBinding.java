/*
 * Holds references for a post detail view: profile photo, like, message and share icons, count
 * texts, a GIF container and the comment RecyclerView. The constructor stores the views it keeps
 * into public final fields, and the class adds no binding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PostDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView imageViewProfilePhoto;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgIconLike;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgMessage;
  @NonNull public final com.torritra.theme.views.CustomThemeLinearLayout llThreeIconLike;
  /**
   * Typed AppCompatImageView, matching the linShare constructor parameter.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatImageView linShare;
  @NonNull public final android.widget.RelativeLayout rlGifImageView;
  /**
   * The comment list. Its adapter and layout manager are set outside this class.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvComment;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtImageLikeCount;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtMessageCount;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtShareCount;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order is fixed and must match the subclass call. More views are accepted than are
   * stored in fields.
   */
  public PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.siyamed.shapeimageview.mask.PorterShapeImageView imageViewProfilePhoto,
      androidx.appcompat.widget.AppCompatImageView imgIconLike,
      com.torritra.theme.views.CustomThemeImageView imgImage1,
      androidx.appcompat.widget.AppCompatImageView imgMessage,
      android.widget.LinearLayout linLayoutImages,
      com.torritra.theme.views.CustomThemeCardView linLayoutThreeView,
      android.widget.LinearLayout linProduct,
      com.torritra.theme.views.CustomThemeLinearLayout llThreeIconLike,
      android.widget.RelativeLayout rlDelete,
      androidx.appcompat.widget.AppCompatImageView linShare,
      android.widget.RelativeLayout rlGifImageView, android.widget.RelativeLayout rlMediaContainer,
      androidx.recyclerview.widget.RecyclerView rvComment,
      com.torritra.theme.views.CustomThemeTextView txtImageLikeCount,
      com.torritra.theme.views.CustomThemeTextView txtMessageCount,
      com.torritra.theme.views.CustomThemeTextView txtShareCount) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfilePhoto = imageViewProfilePhoto;
    this.imgIconLike = imgIconLike;
    this.imgMessage = imgMessage;
    this.llThreeIconLike = llThreeIconLike;
    this.linShare = linShare;
    this.rlGifImageView = rlGifImageView;
    this.rvComment = rvComment;
    this.txtImageLikeCount = txtImageLikeCount;
    this.txtMessageCount = txtMessageCount;
    this.txtShareCount = txtShareCount;
  }
}
