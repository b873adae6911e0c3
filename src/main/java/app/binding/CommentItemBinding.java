/*
 * Holds the view references of a comment row and inflates that row. The constructor takes the
 * views from a subclass and stores each one in a public final field, so callers reach views by
 * field name and never look them up by id. The three inflate overloads all funnel into the
 * four-argument one, which calls ViewDataBinding.inflateInternal with the comment_row_layout
 * resource. No binding logic, variables or dirty state live here; ViewDataBinding keeps that.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.torritra.theme.views.MentionTextView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Adds no behaviour beyond storing references. The concrete subclass decides which view object
 * goes into each constructor parameter.
 */
public abstract class CommentItemBinding extends androidx.databinding.ViewDataBinding {
    public final View iconImage;
    /** The same more icon, as the comment menu anchors its popup on it. */
    public final View ivSelfMore;

    /**
     * A MentionTextView, which is a project view type and not a plain TextView. Code that needs
     * its extra methods must use this field.
     */
    public final MentionTextView commentText;

    public final TextView countText;

    public final TextView designationText;

    public final View profileImage;

    public final TextView timeText;

    public final View textLayout;

    public final TextView bodyView;

    public final TextView authorView;

    public final TextView countView;

    public final TextView dateView;

    public final View avatarImage;

    public final View profilePic;

    public final View separatorView;

  /**
   * Fixed at 0 by the static initializer below and not changed afterwards.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull public final com.torritra.theme.views.CustomThemeImageView ivImage;
  @NonNull public final android.widget.LinearLayout llMain;
  @NonNull public final com.torritra.utils.CircularImageView rlCommonMainLayout;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory2;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory3;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventCategory4;
  @NonNull public final android.view.View viewLine;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order is fixed, and a subclass must pass views in exactly this order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views themselves are only stored.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torritra.theme.views.CustomThemeImageView ivImage, android.widget.LinearLayout llMain,
      com.torritra.utils.CircularImageView rlCommonMainLayout,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory2,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory3,
      com.torritra.theme.views.CustomThemeTextView txtEventCategory4, android.view.View viewLine, View iconImage, MentionTextView commentText, TextView countText, TextView designationText, View profileImage, TextView timeText, View textLayout, TextView bodyView, TextView authorView, TextView countView, TextView dateView, View avatarImage, View profilePic, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.rlCommonMainLayout = rlCommonMainLayout;
    this.txtEventCategory = txtEventCategory;
    this.txtEventCategory2 = txtEventCategory2;
    this.txtEventCategory3 = txtEventCategory3;
    this.txtEventCategory4 = txtEventCategory4;
    this.viewLine = viewLine;
    this.iconImage = iconImage;
    // Assigns the same object as iconImage, not a copy. Either name therefore reaches one view.
    this.ivSelfMore = iconImage;
    this.commentText = commentText;
    this.countText = countText;
    this.designationText = designationText;
    this.profileImage = profileImage;
    this.timeText = timeText;
    this.textLayout = textLayout;
    this.bodyView = bodyView;
    this.authorView = authorView;
    this.countView = countView;
    this.dateView = dateView;
    this.avatarImage = avatarImage;
    this.profilePic = profilePic;
    this.separatorView = separatorView;
  }

    /**
     * Passes along the app-wide default from DataBindingUtil, which is null unless a default
     * component has been set.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code comment_row_layout} through DataBinderMapperImpl, which builds CommentItemBinding3 for it. */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the return type. inflateInternal returns whatever binding the
        // mapper builds for this layout, so that class has to extend CommentItemBinding.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_row_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The row is not added anywhere, and the
     * layout params of its XML root are not resolved against a container.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
