/*
 * Binds an analytics screen layout to its view fields. The constructor maps the inflated hierarchy
 * into 14 slots, hands them to the superclass constructor in that constructor's parameter order,
 * and adopts the included search layout as a contained binding. No variables or observables are
 * bound, so a rebind pass only clears the dirty flags and pushes the pass down into the included
 * binding. invalidateAll, hasPendingBindings and executeBindings each act on that included binding
 * as well as on this binding's own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AnalyticsBinding extends ScrollContentBinding {

  /**
   * The child layout tagged search_layout inside slot 1 is inflated as an included binding and
   * stored in slot 2. The 14 is the total slot count and must match the count passed to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  /**
   * Maps layout view ids to slot indices, with slot 0 left for the root; for example,
   * tvActiveTotalUserCount lands in slot 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x2. Any nonzero value
   * means a rebind is pending.
   */
  public long mDirtyFlags = -1L;
  static {
    sIncludes.setIncludes(1, new String[] {"search_layout"}, new int[] {2}, new int[] {R.layout.search_layout});
    sViewsWithIds.put(R.id.llAnalyticsBackground, 3);
    sViewsWithIds.put(R.id.tvActiveTotalUserCount, 4);
    sViewsWithIds.put(R.id.tvActiveUser, 5);
    sViewsWithIds.put(R.id.lvActiveUser, 6);
    sViewsWithIds.put(R.id.rvActiveUser, 7);
    sViewsWithIds.put(R.id.lvMoreActiveUser, 8);
    sViewsWithIds.put(R.id.tvSummaryLabel, 9);
    sViewsWithIds.put(R.id.summaryRecyclerView, 10);
    sViewsWithIds.put(R.id.llExportEngageUser, 11);
    sViewsWithIds.put(R.id.tvExportEngageUser, 12);
    sViewsWithIds.put(R.id.rvEngageUser, 13);
  }

  public AnalyticsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private AnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first and
    // slot 11 second. The 1 is the local observable field count.
    super(bindingComponent, root, 1, (CustomThemeLinearLayout) bindings[3], (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (NestedScrollView) bindings[0], (RecyclerView) bindings[7], (RecyclerView) bindings[13], (EditFormBinding) bindings[2], (RecyclerView) bindings[10], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[9]);
    this.footerLayout.setTag(null);
    this.scrollContainer.setTag(null);
    // The include is registered only when the mapped layout actually contained it. Once contained,
    // its rebind requests route through this binding.
    ViewDataBinding includedBinding = this.tabContent;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    // Lets DataBindingUtil.getBinding(root) find this instance.
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well makes the next pass rebind its views along with this
    // binding's.
    tabContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tabContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    // Runs the include's pending bindings inside this pass, because a contained binding does not
    // schedule its own.
    executeBindingsOn(tabContent);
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
