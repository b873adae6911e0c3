/*
 * Gives typed access to the views of the item_attendee_list layout, with static ways to get that
 * access. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in the inherited bind with the same id. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code item_attendee_list}: holds the views its users read.
 */
public abstract class AttendeeItemBinding extends ViewDataBinding {
    public final TextView nameText;

    public final com.torritra.theme.views.CustomThemeTextView designationText;

    public final View avatar;

    /**
     * A subclass supplies the three views, and they are set once here and never reassigned.
     */
    public AttendeeItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, com.torritra.theme.views.CustomThemeTextView designationText, View avatar) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.designationText = designationText;
        this.avatar = avatar;
    }

    public static AttendeeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_attendee_list} through DataBinderMapperImpl, which builds ItemAttendeeListBinding for it. */
    public static AttendeeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AttendeeItemBinding>inflateInternal(inflater, R.layout.item_attendee_list, root, attachToRoot, component);
    }

    public static AttendeeItemBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false for attachToRoot, so the caller gets a detached root view and
        // must place it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AttendeeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AttendeeItemBinding bind(View view, Object component) {
        // The inherited bind returns a ViewDataBinding, and this cast requires the binding made
        // for this layout to extend this type.
        return (AttendeeItemBinding) bind(component, view, R.layout.item_attendee_list);
    }
}
