/*
 * Binds a post options sheet with report, delete and close entries. mapBindings collects the root
 * and eight id-mapped views into nine slots, and the constructor forwards the eight in the
 * superclass's order. It then clears the root LinearLayout's tag and registers the binding on the
 * root. No variables or observables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class PostOptionsBinding extends RelativeTripleBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.rlReportContainer, 2);
    sViewsWithIds.put(R.id.ivReport, 3);
    sViewsWithIds.put(R.id.tvReport, 4);
    sViewsWithIds.put(R.id.rlDeletePost, 5);
    sViewsWithIds.put(R.id.ivDelete, 6);
    sViewsWithIds.put(R.id.tvDelete, 7);
    sViewsWithIds.put(R.id.tvClose, 8);
  }

  public PostOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private PostOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icons come first (delete from slot 6, report from slot 3), then the three
    // RelativeLayouts starting with relNotch from slot 1, then the close, delete and report texts
    // from slots 8, 7 and 4.
    super(bindingComponent, root, 0, (CustomThemeImageView) bindings[6], (CustomThemeImageView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // requestRebind defers the pass to a later frame.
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
      // Clears the flags without writing to any view.
      mDirtyFlags = 0x0L;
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
