package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Handles for a GIF post row. includedLayoutReaction is a nested binding, and the other fields are
 * views.
 */
public abstract class GifPostBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fixed at 0 by the static block and final after class load.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.giphy.sdk.ui.views.GPHMediaView gifGiphyView;
  @NonNull public final com.torritra.theme.views.CustomThemeImageView ivComplimentsGifPost;
  @NonNull public final com.torritra.utils.CircularImageView ivImage;
  @NonNull public final com.torritra.theme.views.CustomThemeLinearLayout llThreeIconLike;
  @NonNull public final com.torritra.theme.views.CustomThemeRelativeLayout rlGifMainPost;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtName;
  @NonNull public final android.widget.ProgressBar gifImageProgressBar;
  @NonNull public final ReactionScrollBinding includedLayoutReaction;
  @NonNull public final android.widget.RelativeLayout rlComplimentGifCommentLike;
  @NonNull public final com.torritra.theme.views.RoundedView rvBadge;
  @NonNull public final com.torritra.theme.views.MentionTextView txtPostedText;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtTime;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Arguments are matched by position. Five CustomThemeTextView arguments appear, among them
   * txtName and txtTime, so moving one still compiles but fills those fields with a different text
   * view.
   */
  public GifPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.giphy.sdk.ui.views.GPHMediaView gifGiphyView,
      com.torritra.theme.views.CustomThemeImageView ivComplimentsGifPost,
      com.torritra.utils.CircularImageView ivImage,
      com.torritra.theme.views.CustomThemeLinearLayout llThreeIconLike,
      com.torritra.theme.views.CustomThemeRelativeLayout rlGifMainPost,
      com.torritra.theme.views.CustomThemeTextView txtName, android.widget.ProgressBar gifImageProgressBar,
      ReactionScrollBinding includedLayoutReaction,
      android.widget.RelativeLayout rlComplimentGifCommentLike,
      com.torritra.theme.views.RoundedView rvBadge,
      com.torritra.theme.views.MentionTextView txtPostedText,
      com.torritra.theme.views.CustomThemeTextView txtTime, com.torritra.theme.views.CustomThemeTextView txtLikesCount,
      com.torritra.theme.views.CustomThemeTextView txtCommentCount,
      com.torritra.theme.views.CustomThemeTextView txtShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifGiphyView = gifGiphyView;
    this.ivComplimentsGifPost = ivComplimentsGifPost;
    this.ivImage = ivImage;
    this.llThreeIconLike = llThreeIconLike;
    this.rlGifMainPost = rlGifMainPost;
    this.txtName = txtName;
    this.gifImageProgressBar = gifImageProgressBar;
    this.includedLayoutReaction = includedLayoutReaction;
    this.rlComplimentGifCommentLike = rlComplimentGifCommentLike;
    this.rvBadge = rvBadge;
    this.txtPostedText = txtPostedText;
    this.txtTime = txtTime;
  }
}
