package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

public abstract class CommentItemBinding2 extends ViewDataBinding {
  public final CustomThemeImageView commentImage;

  public final MentionTextView commentName;

  public final CustomThemeTextView commentText;

  public final CustomThemeTextView countText;

  /**
   * Named like a layout but typed as a text view.
   */
  public final CustomThemeTextView descLayout;

  public final CircularImageView profilePic;

  /**
   * profilePic is the second parameter but the last field assigned. Three arguments are
   * CustomThemeTextView, so swapping them compiles without error.
   */
  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView commentImage, CircularImageView profilePic, MentionTextView commentName,
      CustomThemeTextView commentText, CustomThemeTextView countText,
      CustomThemeTextView descLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImage = commentImage;
    this.commentName = commentName;
    this.commentText = commentText;
    this.countText = countText;
    this.descLayout = descLayout;
    this.profilePic = profilePic;
  }

  public static final int NO_VIEW_ID = 0;
}
