/*
 * Concrete binding for a sponsor card layout that finds its views once and exposes them through
 * the fields of BoothProfileBindingAlt. The static sViewsWithIds table gives 15 view ids the slots
 * 1 to 15, and mapBindings fills a 16-slot array with slot 0 as the root. The private constructor
 * then casts each slot into the base constructor. mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DorteRexSponsorBinding
  extends BoothProfileBindingAlt
{
  /**
   * Each slot number here must match the index cast in the private constructor; the highest slot,
   * 15, is why mapBindings is asked for 16 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * -1 sets every bit, so the binding counts as pending until the first executeBindings; the
   * constructor lowers it to 1 at once through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.relDorteRexBanner, 1);
    sViewsWithIds.put(R.id.relShaped, 2);
    sViewsWithIds.put(R.id.ivDorteRexBanner, 3);
    sViewsWithIds.put(R.id.tvSponsorCategory, 4);
    sViewsWithIds.put(R.id.lvViewMore, 5);
    sViewsWithIds.put(R.id.ivViewMore, 6);
    sViewsWithIds.put(R.id.lvLogo, 7);
    sViewsWithIds.put(R.id.relDorteRexSponsorImage, 8);
    sViewsWithIds.put(R.id.emptyProfileLogo, 9);
    sViewsWithIds.put(R.id.llSponsor, 10);
    sViewsWithIds.put(R.id.tvSponsorName, 11);
    sViewsWithIds.put(R.id.ivLive, 12);
    sViewsWithIds.put(R.id.lvUsers, 13);
    sViewsWithIds.put(R.id.rvActiveUser, 14);
    sViewsWithIds.put(R.id.tvUser, 15);
  }
  
  public DorteRexSponsorBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  
  // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
  private DorteRexSponsorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order: bindings[9]
    // (emptyProfileLogo) comes first, and bindings[0], the root, sits in twelfth place as
    // rootLayout.
    super(bindingComponent, root, 0, (PorterShapeImageView)bindings[9], (AppCompatImageView)bindings[12], (CustomThemeImageView)bindings[6], (AppCompatImageView)bindings[3], (LinearLayout)bindings[10], (CustomThemeCardView)bindings[7], (LinearLayout)bindings[13], (CustomThemeLinearLayout)bindings[5], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (AppCompatImageView)bindings[8], (RelativeLayout)bindings[0], (RecyclerView)bindings[14], (CustomThemeTextView)bindings[4], (TextView)bindings[11], (TextView)bindings[15]);
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it from
    // the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // With no variables there is nothing to write into the views, so a bind pass only clears the
      // flag and hasPendingBindings turns false.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
