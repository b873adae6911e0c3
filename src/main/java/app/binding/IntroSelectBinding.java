/*
 * Concrete binding for a layout with a thumbnail, a select icon and an overlay view. mapBindings
 * gathers the root and those three views into a 4-slot array by the ids in sViewsWithIds, and the
 * private constructor passes slots 1 to 3 to IntroSelectBaseBinding. mDirtyFlags alone tracks
 * whether a rebind is pending, and no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;

public class IntroSelectBinding
  extends IntroSelectBaseBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.ivIntroductionThumb, 1);
    sViewsWithIds.put(R.id.ivSelect, 2);
    sViewsWithIds.put(R.id.selectedOverlay, 3);
  }
  
  public IntroSelectBinding(DataBindingComponent bindingComponent, View root)
  {
    // 4 is the slot count: the root at 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
  private IntroSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order and argument order coincide here, so thumbnail, select image and overlay are
    // slots 1, 2 and 3; selectedOverlay is passed as a plain View.
    super(bindingComponent, root, 0, (RoundishImageView)bindings[1], (AppCompatImageView)bindings[2], (View) bindings[3]);
    ((RelativeLayout)bindings[0]).setTag(null);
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
