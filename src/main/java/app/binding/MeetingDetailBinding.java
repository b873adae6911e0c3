/*
 * Binds a meeting detail layout: mapBindings collects 23 id-mapped views plus the root into 24
 * slots, which go to the parent constructor in superclass order. No variables or observables take
 * part, so a rebind pass clears the dirty flags and writes nothing to the views. State lives only
 * in mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class MeetingDetailBinding extends ProfileDetailBinding {

  /**
   * Slot index per view id, with slot 0 left for the root. The highest slot, 23, fixes the array
   * length at 24.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as all ones, so hasPendingBindings is true even before the first invalidateAll;
   * afterwards only bit 0x1 is ever set.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.imgUserProfile, 3);
    sViewsWithIds.put(R.id.txtUserName, 4);
    sViewsWithIds.put(R.id.txtDesignation, 5);
    sViewsWithIds.put(R.id.frmIndicator, 6);
    sViewsWithIds.put(R.id.ivIndicator, 7);
    sViewsWithIds.put(R.id.txtAttending, 8);
    sViewsWithIds.put(R.id.txtMeetingDate, 9);
    sViewsWithIds.put(R.id.tvMeetingStatus, 10);
    sViewsWithIds.put(R.id.txtMeetingTime, 11);
    sViewsWithIds.put(R.id.txtAbout, 12);
    sViewsWithIds.put(R.id.linLocation, 13);
    sViewsWithIds.put(R.id.txtOnsiteLocationHeading, 14);
    sViewsWithIds.put(R.id.txtOnsiteLocation, 15);
    sViewsWithIds.put(R.id.tvVirtualMeetingLabel, 16);
    sViewsWithIds.put(R.id.tvMeetingStartLabel, 17);
    sViewsWithIds.put(R.id.llMeetingTimer, 18);
    sViewsWithIds.put(R.id.tvHour, 19);
    sViewsWithIds.put(R.id.tvMin, 20);
    sViewsWithIds.put(R.id.tvSecond, 21);
    sViewsWithIds.put(R.id.llJoinMeeting, 22);
    sViewsWithIds.put(R.id.tvMeetingAccept, 23);
  }

  public MeetingDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private MeetingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters. Slot 2 (appBarLayout) goes first as a plain View,
    // the root from slot 0 second, and relNotch from slot 1 ninth as a RelativeLayout.
    super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[0], (CustomThemeLinearLayout) bindings[6], (CircularImageView) bindings[3], (CustomThemeImageView) bindings[7], (CustomThemeLinearLayout) bindings[13], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[19], (CustomThemeTextView) bindings[23], (CustomThemeTextView) bindings[17], (AppCompatTextView) bindings[10], (CustomThemeTextView) bindings[20], (CustomThemeTextView) bindings[21], (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[15], (CustomThemeTextView) bindings[14], (CustomThemeTextView) bindings[4]);
    // Drops the mapBindings tag from the header view, which is a superclass field.
    this.headerLayout.setTag(null);
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // requestRebind schedules the pass instead of running it immediately.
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
      // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored, so setVariable on this binding never fails and never
    // changes a view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
