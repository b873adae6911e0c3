/*
 * Abstract data-binding holder for one item_country_layout row. It keeps the row's thumbnail
 * image, root RelativeLayout and name text as final fields, which a concrete subclass fills
 * through the constructor. Callers get an instance from the static inflate overloads, which let
 * ViewDataBinding.inflateInternal inflate the layout and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CountryItemBinding2
  extends ViewDataBinding
{
  public final CustomThemeImageView thumbnail;
  
  public final RelativeLayout rootLayout;
  
  public final CustomThemeTextView nameText;
  
  public CountryItemBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView thumbnail, RelativeLayout rootLayout, CustomThemeTextView nameText)
  {
    super(bindingComponent, root, localFieldCount);
    this.thumbnail = thumbnail;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
  
  /**
   * With no parent, the row is inflated detached and no parent layout parameters are applied to
   * its root; the binding component handed over is null.
   */
  public static CountryItemBinding2 inflate(LayoutInflater inflater)
  {
    // the value is not used; the layout is inflated without a binding component
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CountryItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_country_layout, null, false, null);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the row; this
   * overload too passes a null component.
   */
  public static CountryItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return (CountryItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_country_layout, root, attachToRoot, null);
  }
}
