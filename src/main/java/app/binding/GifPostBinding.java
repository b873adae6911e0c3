package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Handles for a GIF post row. includedLayoutReaction is a nested binding, and the other fields are
 * views.
 */
public abstract class GifPostBinding extends androidx.databinding.ViewDataBinding {
    public final View chatContainer;

    public final TextView txtRepliedMessage;

    public final View progress;

    public final View gifView;

    public final View msgTime;

    public final View txtRepliedUserName;

    public final View rounded;

    public final View messageInfoParent;

    public final View reactionEmojiScrollview;

    public final View imgOptions;

    public final View ivUserProfilePicture;

    public final View linRepliedMessage;

    public final View bottomRightCornerRadius;

    public final View bottomLeftCornerRadius;

    public final View topLeftCornerRadius;

    public final View topRightCornerRadius;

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
      com.torritra.theme.views.CustomThemeTextView txtShareCount, View chatContainer, TextView txtRepliedMessage, View progress, View gifView, View msgTime, View txtRepliedUserName, View rounded, View messageInfoParent, View reactionEmojiScrollview, View imgOptions, View ivUserProfilePicture, View linRepliedMessage, View bottomRightCornerRadius, View bottomLeftCornerRadius, View topLeftCornerRadius, View topRightCornerRadius) {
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
    this.chatContainer = chatContainer;
    this.txtRepliedMessage = txtRepliedMessage;
    this.progress = progress;
    this.gifView = gifView;
    this.msgTime = msgTime;
    this.txtRepliedUserName = txtRepliedUserName;
    this.rounded = rounded;
    this.messageInfoParent = messageInfoParent;
    this.reactionEmojiScrollview = reactionEmojiScrollview;
    this.imgOptions = imgOptions;
    this.ivUserProfilePicture = ivUserProfilePicture;
    this.linRepliedMessage = linRepliedMessage;
    this.bottomRightCornerRadius = bottomRightCornerRadius;
    this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    this.topLeftCornerRadius = topLeftCornerRadius;
    this.topRightCornerRadius = topRightCornerRadius;
  }

    public static GifPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code interactive_chat_message_item} through DataBinderMapperImpl, which builds InteractiveChatMessageItemBinding for it. */
    public static GifPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GifPostBinding>inflateInternal(inflater, R.layout.interactive_chat_message_item, root, attachToRoot, component);
    }

    public static GifPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
