/*
 * Abstract binding base for a one-title row: it stores the outer LinearLayout, an inner
 * RelativeLayout and the title text that a subclass passes, in that order, as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class SimpleRowBinding2
  extends ViewDataBinding
{
  public final LinearLayout rootLayout;
  
  public final RelativeLayout contentLayout;
  
  public final CustomThemeTextView titleText;
  
  /**
   * rootLayout and contentLayout have different types, so passing them swapped does not compile.
   */
  public SimpleRowBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RelativeLayout contentLayout, CustomThemeTextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
