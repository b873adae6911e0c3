/*
 * Data binding for a filter action bar. mapBindings fills five slots: the root plus the reset and
 * apply containers and their labels. The private constructor casts each slot and hands the views
 * to FilterActionsBindingBase in that class's parameter order. Dirty flags guarded by the instance
 * lock track pending rebinds, and since no variables or observed fields exist, executeBindings
 * just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FilterActionsBinding extends FilterActionsBindingBase {
  public static final SparseIntArray viewIds;
  /**
   * Starts at -1, so hasPendingBindings reports true even before invalidateAll runs. invalidateAll
   * sets it to 1 and executeBindings resets it to 0.
   */
  public long _dirtyFlags = -1L;

  static {
    viewIds =new SparseIntArray();
    viewIds.put(R.id.llResetAll, 1);
    viewIds.put(R.id.tvResetAll, 2);
    viewIds.put(R.id.llApply, 3);
    viewIds.put(R.id.tvApply, 4);
  }

  public FilterActionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Views found once by mapBindings, indexed as in viewIds (0 is the root)
  private FilterActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of order to match the base constructor's parameters. For example,
    // llApply at slot 3 goes second and tvResetAll at slot 2 goes last.
    super(bindingComponent, root, 0,
        (CustomThemeLinearLayout) bindings[0],
        (CustomThemeLinearLayout) bindings[3],
        (CustomThemeLinearLayout) bindings[1],
        (CustomThemeTextView) bindings[4],
        (CustomThemeTextView) bindings[2]
        );
    ((CustomThemeLinearLayout) rootLayout).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      _dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
