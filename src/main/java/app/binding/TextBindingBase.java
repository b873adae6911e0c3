/*
 * Abstract ViewDataBinding base for a single-text-view layout. It passes the component, the root
 * and the field count to ViewDataBinding and exposes a constant fixed at 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The animTextView argument is accepted but neither stored nor used, so subclasses must keep
     * their own reference to it.
     */
    public TextBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView animTextView) {
        super(bindingComponent,root, localFieldCount);
    }
}
