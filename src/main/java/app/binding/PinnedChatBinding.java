/*
 * Concrete binding for a pinned-message header whose root is an AppBarLayout. mapBindings collects
 * the root and eight id-mapped views into a 9-slot array, and the private constructor casts them
 * into AppBarLayoutBinding's fields. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the object's lock; there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class PinnedChatBinding
  extends AppBarLayoutBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.linMainPinned, 1);
    sViewsWithIds.put(R.id.collapsedPinChat, 2);
    sViewsWithIds.put(R.id.txtUserProfileName, 3);
    sViewsWithIds.put(R.id.txtPinnedConversation, 4);
    sViewsWithIds.put(R.id.expandedPinChat, 5);
    sViewsWithIds.put(R.id.imgProfile, 6);
    sViewsWithIds.put(R.id.txtPinnedBy, 7);
    sViewsWithIds.put(R.id.txtPinnedMessage, 8);
  }
  
  public PinnedChatBinding(DataBindingComponent bindingComponent, View root)
  {
    // 9 slots: the root at index 0 plus slots 1 to 8 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  
  // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
  private PinnedChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base constructor wants collapsedPinChat (slot 2) and expandedPinChat (slot 5) before
    // linMainPinned (slot 1), and the root, bindings[0], as the AppBarLayout in fifth place.
    super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[5], (CircularImageView)bindings[6], (LinearLayout)bindings[1], (AppBarLayout)bindings[0], (CustomThemeTextView)bindings[7], (CustomThemeTextView)bindings[4], (CustomThemeTextView)bindings[8], (CustomThemeTextView)bindings[3]);
    // appBarLayout is the same object as the root, bindings[0], so this clears the root's tag
    // before the binding is stored on it.
    this.appBarLayout.setTag(null);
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
