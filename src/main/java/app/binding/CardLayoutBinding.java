/*
 * Abstract binding for a card layout that keeps three of its constructor's views as public final
 * fields: two linear layouts and one text view. getTxtDate and getMessageText both return that
 * same ctaText view, so callers using either name reach one object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final CustomThemeLinearLayout actionsLayout;

  public final CustomThemeLinearLayout contentLayout;

  public final CustomThemeTextView ctaText;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeLinearLayout actionsLayout, CustomThemeImageView cardImage,
      CustomThemeTextView ctaText, CustomThemeLinearLayout contentLayout) {
    // The superclass takes only the component, root and local field count; the views are stored
    // here after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.ctaText = ctaText;
    this.contentLayout = contentLayout;
  }

  public static final int NO_VIEW_ID = 0;

  /**
   * The date text of a survey date question, as the survey's click handler (txtDate) and the
   * survey screen (messageText) name it.
   */
  public CustomThemeTextView getTxtDate() {
    return ctaText;
  }

  public CustomThemeTextView getMessageText() {
    return ctaText;
  }
}
