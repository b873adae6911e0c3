/*
 * Binds a poll detail layout: mapBindings gathers the root and five id-mapped views into six
 * slots. Those five are the participant list, the multi-answer and other-option checkboxes, and
 * the end date and time. The constructor passes the five to the superclass and clears the root's
 * tag itself. The rest only tracks mDirtyFlags, and nothing is written to the views on a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeTextView;

public class PollDetailBinding extends SelectionListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.rvPollParticipants, 1);
    sViewsWithIds.put(R.id.chbMultiAnswer, 2);
    sViewsWithIds.put(R.id.chbOtherOption, 3);
    sViewsWithIds.put(R.id.tvPollEndDate, 4);
    sViewsWithIds.put(R.id.tvPollEndTime, 5);
  }

  public PollDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private PollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The checkboxes lead (slots 2 and 3), then the list from slot 1, then the two text views from
    // slots 4 and 5.
    super(bindingComponent, root, 0, (CustomThemeCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (RecyclerView) bindings[1], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this one bit is used; any nonzero value reads as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables, so this never triggers a rebind.
    return false;
  }
}
