/*
 * Abstract comment-row binding that keeps six row views as its own fields and also hands them up
 * to CommentItemBinding in fixed positional slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding type of comment_row_layout (CommentItemBinding3 builds it). The comment list (CommentsAdapter) reads the
 * same row as a CommentItemBinding, under the names passed up here.
 */
public abstract class CommentItemBinding2 extends CommentItemBinding {
  public final CustomThemeImageView commentImage;

  public final MentionTextView commentName;

  public final CustomThemeTextView commentText;

  public final CustomThemeTextView countText;

  public final CustomThemeTextView descLayout;

  public final CircularImageView profilePic;

  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView commentImage, CircularImageView profilePic, MentionTextView commentName,
      CustomThemeTextView commentText, CustomThemeTextView countText,
      CustomThemeTextView descLayout) {
    // The same objects fill several parent slots: commentImage twice, profilePic three times, each
    // other view once. Every remaining slot gets null.
    super(_bindingComponent, _root, _localFieldCount, commentImage, null, profilePic, null, null, null, null, null, commentImage, commentName, descLayout, commentText, profilePic, countText, null, null, null, null, null, null, profilePic, null);
    // These fields hold the same references as the matching parent slots, so a change made through
    // either name reaches one view.
    this.commentImage = commentImage;
    this.commentName = commentName;
    this.commentText = commentText;
    this.countText = countText;
    this.descLayout = descLayout;
    this.profilePic = profilePic;
  }

  public static final int NO_VIEW_ID = 0;
}
