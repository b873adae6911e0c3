/*
 * Data binding for a chat screen layout whose root is a RelativeLayout holding one FrameLayout.
 * The public constructor has ViewDataBinding.mapBindings find both views in two slots, and the
 * private constructor hands the frame to the base class. A long of dirty flags, guarded by the
 * instance lock, records whether a rebind is pending. No variables or observed fields are bound,
 * so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class ChatActivityFrameBinding extends ChatActivityFrameBindingBase {
  /**
   * Maps the frame's view id to slot 1. Slot 0 is kept for the root, which is why mapBindings is
   * asked for 2 slots below.
   */
  public static final SparseIntArray chatViewIds;
  public long _dirtyFlags = -1L;

  static {
    chatViewIds =new SparseIntArray();
    chatViewIds.put(R.id.chat_activity_frame, 1);
  }

  public ChatActivityFrameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, chatViewIds));
  }

  // Views found once by mapBindings, indexed as in chatViewIds (0 is the root)
  private ChatActivityFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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
