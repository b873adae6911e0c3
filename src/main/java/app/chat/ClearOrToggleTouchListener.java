/*
 * One touch listener serves three screens, selected by kind, which each constructor fixes together
 * with the owner that onTouch casts back. Kind 0 clears a message-list search field when its right
 * end is tapped. Kinds 1 and 2 switch a password field between masked and shown when its right
 * drawable is tapped. Each keeps the current mode in an int field on its activity, where 1 means
 * masked and 0 means shown. Returning true consumes the touch, and false lets the field handle it
 * as usual.
 */
package app.chat;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;
import com.torritra.ui.activity.signup.SignUpActivity;

import app.binding.ToolbarSwipeListBinding;
import app.util.AppUtils;

public final class ClearOrToggleTouchListener implements View.OnTouchListener {
  /**
   * Only 0, 1 or 2 are set by the constructors; any value other than 0 or 1 falls to the default
   * branch, which expects a SignUpActivity owner.
   */
  public final int kind;
  /**
   * Held as Object, so each branch casts it; the constructor used guarantees the cast matches
   * kind.
   */
  public final Object owner;

  public ClearOrToggleTouchListener(MessageListActivity o) {
    this.kind = 0;
    this.owner = o;
  }

  public ClearOrToggleTouchListener(SetPasswordActivity o) {
    this.kind = 1;
    this.owner = o;
  }

  public ClearOrToggleTouchListener(SignUpActivity o) {
    this.kind = 2;
    this.owner = o;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (this.kind) {
      case 0: {
        // Clears the search text when the right edge of the field is tapped.
        MessageListActivity activity = (MessageListActivity) this.owner;
        // This reacts when the finger lifts, not on press.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // The hit zone is the last 100 pixels before the field's right edge. For example, with
          // width = 1080, an x of 980 or more clears the field.
          if (event.getX() >= activity.getBinding().emptyStateBinding.searchEdit.getWidth() - 100) {
            activity.getBinding().emptyStateBinding.searchEdit.setText("");
            activity.updateSearchIcon(false);
            return true;
          }
        }

        return false;
      }

      case 1: {
        // Toggles password visibility when the trailing drawable is tapped.
        SetPasswordActivity activity = (SetPasswordActivity) this.owner;
        // Action 1 is MotionEvent.ACTION_UP, so this branch also fires when the finger lifts.
        if (event.getAction() == 1) {
          // Index 2 of getCompoundDrawables() is the right drawable, so the hit zone is as wide as
          // that icon and this branch needs one to be set. For example, with width 900 and a
          // 60-pixel icon, an x of 840 or more counts.
          if (event.getX() >= activity.getBinding().secondEditText.getWidth() - activity.getBinding().secondEditText.getCompoundDrawables()[2].getBounds().width()) {
            // State 1 means the text is masked, so this branch removes the transformation to show
            // it and switches to the closed-eye icon.
            if (activity.confirmState == 1) {
              activity.getBinding().secondEditText.setTransformationMethod(null);
              activity.confirmState = 0;
              EditText editText = activity.getBinding().secondEditText;
              Editable text = activity.getBinding().secondEditText.getText();
              // The cursor is placed after the last character; a null Editable gives position 0.
              editText.setSelection(text != null ? text.length() : 0);
              AppUtils utils = AppUtils.instance;
              CustomThemeEditText field = activity.getBinding().secondEditText;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye_close);
              field = activity.getBinding().secondEditText;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye_close);
            } else {
              // A new PasswordTransformationMethod masks the text again, the state returns to 1
              // and the open-eye icon is shown.
              activity.getBinding().secondEditText.setTransformationMethod(new PasswordTransformationMethod());
              activity.confirmState = 1;
              EditText editText = activity.getBinding().secondEditText;
              Editable text = activity.getBinding().secondEditText.getText();
              editText.setSelection(text != null ? text.length() : 0);
              AppUtils utils = AppUtils.instance;
              CustomThemeEditText field = activity.getBinding().secondEditText;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye);
              field = activity.getBinding().secondEditText;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye);
            }

            // Consuming the event keeps the icon tap from also being handled as an ordinary touch
            // on the text.
            return true;
          }
        }

        // Presses, moves and lifts left of the icon all return false and leave normal editing
        // alone.
        return false;
      }

      default: {
        // Toggles password visibility when the trailing drawable is tapped.
        SignUpActivity activity = (SignUpActivity) this.owner;
        if (event.getAction() == 1) {
          if (event.getX() >= activity.getBinding10().edtPassword.getWidth() - activity.getBinding10().edtPassword.getCompoundDrawables()[2].getBounds().width()) {
            // This is the same toggle as kind 1, but the mode lives in pageIndex, where 1 means
            // masked.
            if (activity.pageIndex == 1) {
              activity.getBinding10().edtPassword.setTransformationMethod(null);
              activity.pageIndex = 0;
              EditText editText = activity.getBinding10().edtPassword;
              Editable text = activity.getBinding10().edtPassword.getText();
              editText.setSelection(text != null ? text.length() : 0);
              AppUtils utils = AppUtils.instance;
              CustomThemeEditText field = activity.getBinding10().edtPassword;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye_close);
              field = activity.getBinding10().edtPassword;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye_close);
            } else {
              activity.getBinding10().edtPassword.setTransformationMethod(new PasswordTransformationMethod());
              activity.pageIndex = 1;
              EditText editText = activity.getBinding10().edtPassword;
              Editable text = activity.getBinding10().edtPassword.getText();
              editText.setSelection(text != null ? text.length() : 0);
              AppUtils utils = AppUtils.instance;
              CustomThemeEditText field = activity.getBinding10().edtPassword;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye);
              field = activity.getBinding10().edtPassword;
              AppUtils.setDrawables(activity, field, R.drawable.ic_lock, R.drawable.ic_eye);
            }

            return true;
          }
        }

        return false;
      }
    }
  }
}
