/*
 * Binds a notification settings layout with a mobile section and an email section. Each section
 * has a heading, a detail container, a disable-all switch, one checkbox per notification kind and
 * a save button. mapBindings fills 23 slots; the constructor hands 22 of them to the superclass in
 * that class's parameter order and clears the root's tag itself. No variable or observable is
 * bound, so after construction the binding only moves mDirtyFlags between 0x1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class NotificationSettingsBinding extends SettingsBinding {

  /**
   * Mobile section views use slots 1 to 13 and email section views use slots 14 to 22; slot 0 is
   * the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.tvDesktopMobileNotifications, 1);
    sViewsWithIds.put(R.id.lnDesktopMobileNotificationDetail, 2);
    sViewsWithIds.put(R.id.switchDisableAllMobileNotification, 3);
    sViewsWithIds.put(R.id.cbAdminPollConducted, 4);
    sViewsWithIds.put(R.id.cbAdminPostConducted, 5);
    sViewsWithIds.put(R.id.cbNewActivity, 6);
    sViewsWithIds.put(R.id.cbOrganizerNotifications, 7);
    sViewsWithIds.put(R.id.cbMeetingStatusNotfication, 8);
    sViewsWithIds.put(R.id.cbMessageNotifications, 9);
    sViewsWithIds.put(R.id.cbMentionNotifications, 10);
    sViewsWithIds.put(R.id.cbSessionGoLive, 11);
    sViewsWithIds.put(R.id.cbProfileView, 12);
    sViewsWithIds.put(R.id.btnMobileNotificationSave, 13);
    sViewsWithIds.put(R.id.lnEmailNotification, 14);
    sViewsWithIds.put(R.id.tvEmailNotifications, 15);
    sViewsWithIds.put(R.id.lnEmailNotificationsDetail, 16);
    sViewsWithIds.put(R.id.switchEmailDisableAl, 17);
    sViewsWithIds.put(R.id.cbEmailMeetings, 18);
    sViewsWithIds.put(R.id.cbEmailProfileView, 19);
    sViewsWithIds.put(R.id.cbEmailMessages, 20);
    sViewsWithIds.put(R.id.cbEmailMentions, 21);
    sViewsWithIds.put(R.id.btnEmailNotificationSave, 22);
  }

  public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 23 slots: the root plus the 22 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The save buttons come first, email before mobile (slots 22 then 13). The checkboxes follow
    // in the superclass's own order; for example, the email meetings checkbox from slot 18 is
    // fifth.
    super(bindingComponent, root, 0, (ProgressButton) bindings[22], (ProgressButton) bindings[13], (CustomThemeCheckBox) bindings[4], (CustomThemeCheckBox) bindings[5], (CustomThemeCheckBox) bindings[18], (CustomThemeCheckBox) bindings[21], (CustomThemeCheckBox) bindings[20], (CustomThemeCheckBox) bindings[19], (CustomThemeCheckBox) bindings[8], (CustomThemeCheckBox) bindings[10], (CustomThemeCheckBox) bindings[9], (CustomThemeCheckBox) bindings[6], (CustomThemeCheckBox) bindings[7], (CustomThemeCheckBox) bindings[12], (CustomThemeCheckBox) bindings[11], (LinearLayout) bindings[2], (CustomThemeLinearLayout) bindings[14], (LinearLayout) bindings[16], (CustomThemeSwitchCompatView) bindings[3], (CustomThemeSwitchCompatView) bindings[17], (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[15]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root is not handed to the superclass, so its mapBindings tag is cleared through the
    // bindings array. This line then tags the root with the binding so DataBindingUtil can find
    // it.
    root.setTag(/* dataBinding */R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit; requestRebind defers the pass to a later frame.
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
      // Resets the flags without writing to any view.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and its value dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
