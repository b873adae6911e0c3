/*
 * Abstract base that keeps ten views of an item layout as public final fields for subclasses and
 * callers. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view under its parameter's name.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0;

  /**
   * Each argument is stored as given, with no checks, and each field is final, so none can be
   * replaced after construction.
   */
  public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageView, AppCompatImageView shapeImageView, LinearLayout container,
      CustomThemeTextView titleView, CustomThemeTextView subtitleView, View optionButton, TextView fileName, ImageView fileIcon, TextView fileType, CustomThemeImageView imgMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeImageView = shapeImageView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.optionButton = optionButton;
    this.fileName = fileName;
    this.fileIcon = fileIcon;
    this.fileType = fileType;
    this.imgMore = imgMore;
  }

  public final CustomThemeImageView imageView;

  public final AppCompatImageView shapeImageView;

  public final LinearLayout container;

  public final CustomThemeTextView titleView;

  public final CustomThemeTextView subtitleView;

  /**
   * Typed as a plain View, so any kind of view can fill this slot.
   */
  public final View optionButton;

  public final TextView fileName;

  public final ImageView fileIcon;

  public final TextView fileType;

  public final CustomThemeImageView imgMore;

}
