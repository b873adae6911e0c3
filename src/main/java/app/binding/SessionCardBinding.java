/*
 * Data binding for a session card. mapBindings fills eighteen slots, the root LinearLayout plus
 * seventeen ids from sessionViewIds. The private constructor casts each slot to its widget type
 * and passes the views to SessionCardBindingBase in that class's parameter order. The instance
 * lock guards a long of dirty flags: invalidateAll marks a rebind and asks for it, and
 * executeBindings clears the flags. With no variables or observed fields, nothing else is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionCardBinding extends SessionCardBindingBase {
  /**
   * Each layout id maps to its slot index. mapBindings is told to allocate 18 slots, one more than
   * the highest index, because slot 0 is the root.
   */
  public static final SparseIntArray sessionViewIds;
  public long _dirtyFlags = -1L;

  static {
    sessionViewIds =new SparseIntArray();
    sessionViewIds.put(R.id.rldate, 1);
    sessionViewIds.put(R.id.tvMeetingDate, 2);
    sessionViewIds.put(R.id.sessionCard, 3);
    sessionViewIds.put(R.id.linShaped, 4);
    sessionViewIds.put(R.id.relSessionBanner, 5);
    sessionViewIds.put(R.id.imgSession, 6);
    sessionViewIds.put(R.id.frmSessionCountDown, 7);
    sessionViewIds.put(R.id.txtSessionTimerHeading, 8);
    sessionViewIds.put(R.id.txtSessionTimer, 9);
    sessionViewIds.put(R.id.txtSessionLive, 10);
    sessionViewIds.put(R.id.imgTime, 11);
    sessionViewIds.put(R.id.tvSessionTimeStartEnd, 12);
    sessionViewIds.put(R.id.linSessionLocation, 13);
    sessionViewIds.put(R.id.imgLocation, 14);
    sessionViewIds.put(R.id.txtSessionLocation, 15);
    sessionViewIds.put(R.id.tvSessionTitle, 16);
    sessionViewIds.put(R.id.rlSpeakers, 17);
  }

  /**
   * Public entry point that finds all mapped views in one pass over the view tree, so later access
   * needs no id lookups.
   */
  public SessionCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sessionViewIds));
  }

  // Views found once by mapBindings, indexed as in sessionViewIds (0 is the root)
  private SessionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are pulled out of order to match the base constructor. For example, tvSessionTitle at
    // slot 16 becomes the 13th argument, and rlSpeakers at slot 17, cast to RecyclerView, becomes
    // the 8th. A wrong cast here throws ClassCastException at construction.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[7],
        (CustomThemeImageView) bindings[14],
        (ImageView) bindings[6],
        (CustomThemeImageView) bindings[11],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[4],
        (CustomThemeRelativeLayout) bindings[5],
        (RecyclerView) bindings[17],
        (RelativeLayout) bindings[1],
        (CustomThemeCardView) bindings[3],
        (CustomThemeTextView) bindings[2],
        (CustomThemeTextView) bindings[12],
        (CustomThemeTextView) bindings[16],
        (TextView) bindings[10],
        (CustomThemeTextView) bindings[15],
        (CustomThemeTextView) bindings[9],
        (CustomThemeTextView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings.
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
    // This reads under the same lock as the writes in k() and invalidateAll(). Any nonzero value, including
    // the starting -1L, counts as pending.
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
