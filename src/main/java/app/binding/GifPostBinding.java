/*
 * Holds the views of an interactive chat row that shows a GIF post, and inflates that row. The
 * constructor stores twelve views under their layout names. It stores the same twelve objects
 * again under second names, covering eleven distinct views. The inflate overloads all lead to the
 * four-argument one, which inflates interactive_chat_message_item through
 * ViewDataBinding.inflateInternal. No binding logic or state lives here beyond the stored
 * references.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class GifPostBinding extends androidx.databinding.ViewDataBinding {
    // The same views under the names GroupChatAdapter reads for an interactive chat row.
    public final View chatContainer;

    /**
     * Each of these second-name fields points at the same object as a layout-named field further
     * down, never at a copy.
     */
    public final com.torritra.theme.views.MentionTextView txtRepliedMessage;

    public final android.widget.ProgressBar progress;

    public final com.giphy.sdk.ui.views.GPHMediaView gifView;

    public final com.torritra.theme.views.CustomThemeTextView msgTime;

    public final com.torritra.theme.views.CustomThemeTextView txtRepliedUserName;

    public final com.torritra.theme.views.RoundedView rounded;

    /**
     * Same object as linRepliedMessage, because both are assigned llThreeIconLike.
     */
    public final com.torritra.theme.views.CustomThemeLinearLayout messageInfoParent;

    /**
     * A binding of the included reaction layout, not a view. It is shared with
     * includedLayoutReaction.
     */
    public final ReactionScrollBinding reactionEmojiScrollview;

    /**
     * Typed as plain View, although the object is the CustomThemeImageView stored in
     * ivComplimentsGifPost.
     */
    public final View imgOptions;

    public final View ivUserProfilePicture;

    public final com.torritra.theme.views.CustomThemeLinearLayout linRepliedMessage;

  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.giphy.sdk.ui.views.GPHMediaView gifGiphyView;
  @NonNull public final com.torritra.theme.views.CustomThemeImageView ivComplimentsGifPost;
  @NonNull public final com.torritra.utils.CircularImageView ivImage;
  @NonNull public final com.torritra.theme.views.CustomThemeLinearLayout llThreeIconLike;
  @NonNull public final com.torritra.theme.views.CustomThemeRelativeLayout rlGifMainPost;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtName;
  @NonNull public final android.widget.ProgressBar gifImageProgressBar;
  /**
   * The included reaction layout's binding. Its views are reached through its own fields.
   */
  @NonNull public final ReactionScrollBinding includedLayoutReaction;
  @NonNull public final android.widget.RelativeLayout rlComplimentGifCommentLike;
  @NonNull public final com.torritra.theme.views.RoundedView rvBadge;
  @NonNull public final com.torritra.theme.views.MentionTextView txtPostedText;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtTime;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order is fixed, and the subclass must pass views in this order. The trailing count
   * text views are parameters too.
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
    // Alias assignments begin here. Twelve names cover eleven views because llThreeIconLike is
    // stored under both messageInfoParent and linRepliedMessage.
    this.chatContainer = rlGifMainPost;
    this.txtRepliedMessage = txtPostedText;
    this.progress = gifImageProgressBar;
    this.gifView = gifGiphyView;
    this.msgTime = txtTime;
    this.txtRepliedUserName = txtName;
    this.rounded = rvBadge;
    this.messageInfoParent = llThreeIconLike;
    this.reactionEmojiScrollview = includedLayoutReaction;
    this.imgOptions = ivComplimentsGifPost;
    this.ivUserProfilePicture = ivImage;
    // Repeats llThreeIconLike, so changing this view through linRepliedMessage also changes what
    // messageInfoParent shows.
    this.linRepliedMessage = llThreeIconLike;
  }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set.
     */
    public static GifPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code interactive_chat_message_item} through DataBinderMapperImpl, which builds InteractiveChatMessageItemBinding for it. */
    public static GifPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the return type, so the binding the mapper builds for this
        // layout has to extend GifPostBinding.
        return ViewDataBinding.<GifPostBinding>inflateInternal(inflater, R.layout.interactive_chat_message_item, root, attachToRoot, component);
    }

    /**
     * A null parent with attachToRoot false: the row is inflated detached.
     */
    public static GifPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
