/*
 * Concrete binding for a survey prompt layout. mapBindings collects the RelativeLayout root and
 * two id-mapped text views into a 3-slot array, and the private constructor hands the texts to
 * TwoTextViewsBinding. mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it. There are no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveyMessageBinding
  extends TwoTextViewsBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.tvMessage, 1);
    sViewsWithIds.put(R.id.startSurvey, 2);
  }
  
  public SurveyMessageBinding(DataBindingComponent bindingComponent, View root)
  {
    // 3 slots: the root at 0, tvMessage at 1 and startSurvey at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
  private SurveyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base constructor takes startSurvey (slot 2) before tvMessage (slot 1); both are
    // CustomThemeTextView, so swapping the indices would compile and silently exchange the two
    // fields.
    super(bindingComponent, root, 0, (CustomThemeTextView)bindings[2], (CustomThemeTextView)bindings[1]);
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
