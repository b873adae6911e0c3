/*
 * Binds a question list layout with a sort row, a shimmer list, and an empty-state image and text.
 * mapBindings fills eight slots, and the constructor passes all of them, root included, to the
 * superclass. The remaining methods only manage mDirtyFlags, because no variable or observable
 * field is declared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class QnaListBinding extends FragmentAskQuestionStatusBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.relSort, 1);
    sViewsWithIds.put(R.id.txtSort, 2);
    sViewsWithIds.put(R.id.rvQNAState, 3);
    sViewsWithIds.put(R.id.lnEmptyImage, 4);
    sViewsWithIds.put(R.id.ivEmptyImage, 5);
    sViewsWithIds.put(R.id.tvEmptyText, 6);
    sViewsWithIds.put(R.id.layoutHeader, 7);
  }

  public QnaListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private QnaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root NestedScrollView from slot 0 is a superclass argument here (the third).
    // layoutHeader from slot 7 goes last as a plain View.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[4], (NestedScrollView) bindings[0], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[3], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[2], (View) bindings[7]);
    // Only the empty-state image's mapBindings tag is cleared here.
    this.ivEmptyImage.setTag(null);
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit; requestRebind schedules the pass.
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
    // Accepts any id and drops the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
