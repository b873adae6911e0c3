/*
 * Binds a contest list item layout: the root slot and 16 id-mapped views are passed to the
 * superclass constructor. Those views are the image, title, status tag, description, winner row,
 * the days, hours and minutes countdown, and the entries count. The binding declares no variables
 * and observes no fields, so its only state is the dirty flag word. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it, and no view value is written
 * during a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestItemBinding extends ProfileHeaderBinding {

  /**
   * Slot numbers run from 1 to 16 with slot 0 for the root, so mapBindings needs 17 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set. The constructor's invalidateAll() call narrows it to 0x1, and v() reports dirty
   * while any bit is set.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.ivContestImage, 1);
    sViewsWithIds.put(R.id.tvContestTitle, 2);
    sViewsWithIds.put(R.id.tvContestStatusTag, 3);
    sViewsWithIds.put(R.id.tvContestDescription, 4);
    sViewsWithIds.put(R.id.rlWinnerAnnounced, 5);
    sViewsWithIds.put(R.id.tvWinnerText, 6);
    sViewsWithIds.put(R.id.ivWinnerIcon, 7);
    sViewsWithIds.put(R.id.llStatusContainer, 8);
    sViewsWithIds.put(R.id.llDaysContainer, 9);
    sViewsWithIds.put(R.id.tvEndInDays, 10);
    sViewsWithIds.put(R.id.llHoursContainer, 11);
    sViewsWithIds.put(R.id.tvEndInHours, 12);
    sViewsWithIds.put(R.id.llMinsContainer, 13);
    sViewsWithIds.put(R.id.tvEndInMins, 14);
    sViewsWithIds.put(R.id.llEntriesContainer, 15);
    sViewsWithIds.put(R.id.tvEntries, 16);
  }

  public ContestItemBinding(DataBindingComponent bindingComponent, View root) {
    // No includes here, hence the null IncludedLayouts argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private ContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The root from slot 0 goes in as the third view argument, after the
    // contest image from slot 1 and the winner icon from slot 7.
    super(bindingComponent, root, 0, (RoundishImageView) bindings[1], (AppCompatImageView) bindings[7], (CustomThemeLinearLayout) bindings[0], (LinearLayout) bindings[9], (CustomThemeLinearLayout) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (CustomThemeLinearLayout) bindings[8], (RelativeLayout) bindings[5], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[14], (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[6]);
    // Clears the tag that mapBindings used to find the header view, which is a superclass field.
    this.headerLayout.setTag(null);
    // Lets DataBindingUtil look this binding up from its root view.
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class sets. requestRebind then schedules executeBindings for
      // a later frame instead of running it now.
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
      // There is nothing to bind, so a pass just clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value; returning true reports it as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever triggers a rebind.
    return false;
  }
}
