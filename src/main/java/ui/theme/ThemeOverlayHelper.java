/*
 * Wraps a Context in the theme overlay named by the materialThemeOverlay attribute, then lays any
 * theme set in the view's attributes on top of it. The original context is returned when no
 * overlay is set, or when it is already a ContextThemeWrapper on that same overlay, so the same
 * overlay is never stacked twice.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {com.torritra.ecnoviembre2022.R.attr.materialThemeOverlay};

  public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    TypedArray obtainStyledAttributes;
    int resourceId;
    TypedArray obtainStyledAttributes2;
    int resourceId2;
    int resourceId3;
    obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
    resourceId = obtainStyledAttributes.getResourceId(0, 0);
    // Each TypedArray is recycled right after it is read, before the next one is obtained.
    obtainStyledAttributes.recycle();
    boolean alreadyWrapped = true;
    if (!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != resourceId) {
      alreadyWrapped = false;
    }
    if (resourceId == 0 || alreadyWrapped) {
      return context;
    }
    ContextThemeWrapper themeOverlayContext = new ContextThemeWrapper(context, resourceId);
    obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
    resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
    resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
    obtainStyledAttributes2.recycle();
    // The platform theme attribute wins over the library one.
    if (resourceId2 == 0) {
      resourceId2 = resourceId3;
    }
    if (resourceId2 != 0) {
      // force true lets the view's own theme replace values that the overlay already set.
      themeOverlayContext.getTheme().applyStyle(resourceId2, true);
    }
    return themeOverlayContext;
  }
}
