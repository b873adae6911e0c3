/*
 * Abstract binding base that stores four edit fields given to its constructor as public final
 * fields. It also exposes the end field a second time as dateText.
 */
package app.binding;

import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TwoEditTextBinding extends ViewDataBinding {
  public TwoEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEditText, EditText secondEditText, EditText edtEndTime, EditText edtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.edtEndTime = edtEndTime;
    this.edtStartTime = edtStartTime;
    // dateText and edtEndTime refer to the same view, so a change made through either name acts on
    // one field. Only the TextView type is exposed for it here.
    this.dateText = edtEndTime;
  }

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText edtEndTime;

  public final EditText edtStartTime;

  /** The end field under the name the end-time picker's click and its re-enable read. */
  public final TextView dateText;

}
