/*
 * Abstract binding for a lounge-style item layout that stores eighteen of its constructor's views
 * as public final fields and offers three static inflate overloads. The two shorter overloads
 * forward to the four-argument one and fill in the default binding component. The one-argument
 * form also passes a null parent and no attach. The four-argument form calls
 * ViewDataBinding.inflateInternal with a fixed layout resource and returns the result typed as
 * LoungeLayoutBinding.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LoungeLayoutBinding extends ViewDataBinding {
  public final TextView actionTitle;

  public final TextView contentDate;

  public final LinearLayout optionsContainer;

  public final LinearLayout reactionsContainer;

  public final CustomThemeRelativeLayout rootView;

  public final CustomThemeTextView tagText;

  public final AppCompatTextView titleText;

  public final CustomThemeTextView valueText;

  public final CustomThemeTextView wishlistLabel;

  public final CustomThemeTextView wishlistTitle;

  public final TextView actionText;

  public final TextView hintText;

  /**
   * Several later fields are typed only as View, TextView or ViewGroup, so callers must cast them
   * before using widget-specific methods.
   */
  public final View contentLayout;

  public final TextView labelText;

  public final View counterText;

  public final View subtitleText;

  public final ViewGroup footerLayout;

  public final View rootLayout;

  public LoungeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTitle, TextView contentDate, CustomThemeImageView contentImage,
      LinearLayout imagesContainer, LinearLayout optionsContainer, LinearLayout reactionsContainer,
      LinearLayout reactionsTab, CustomThemeRelativeLayout rootView, CustomThemeTextView tagText,
      AppCompatTextView titleText, CustomThemeTextView valueText, CustomThemeTextView wishlistLabel,
      CustomThemeTextView wishlistTitle, TextView actionText, TextView hintText, View contentLayout, TextView labelText, View counterText, View subtitleText, ViewGroup footerLayout, View rootLayout) {
    // The superclass takes only the component, root and local field count; each field is then
    // assigned from the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.contentDate = contentDate;
    this.optionsContainer = optionsContainer;
    this.reactionsContainer = reactionsContainer;
    this.rootView = rootView;
    this.tagText = tagText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.wishlistLabel = wishlistLabel;
    this.wishlistTitle = wishlistTitle;
    this.actionText = actionText;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.counterText = counterText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
  }

  public static final int NO_VIEW_ID = 0;

  public static LoungeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates {@code people_profile_session_item} through DataBinderMapperImpl, which builds SessionItemBinding for it. */
  public static LoungeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoungeLayoutBinding>inflateInternal(inflater, R.layout.people_profile_session_item, root, attachToRoot, component);
  }

  public static LoungeLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root gets no parent, and the caller
    // must add it to a view tree.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
