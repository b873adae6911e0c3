/*
 * Base binding that passes only the object, the root view and the int to ViewDataBinding; label,
 * value and the final int are ignored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public TextPairBinding(Object obj, View view, int i, AppCompatTextView label, AppCompatTextView value, int unused) {
        super(obj, view, i);
    }
}
