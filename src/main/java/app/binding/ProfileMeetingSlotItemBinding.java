/*
 * Abstract binding for the meeting slot row that keeps the date text, time range text, view-more
 * view and slot container as final fields and offers static entry points. Every inflate overload
 * ends in the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 * Each bind overload ends in ViewDataBinding.bind with the same layout id and casts the result to
 * this type.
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
 * Binding type of {@code profile_meeting_slot_item}: holds the views its users read.
 */
public abstract class ProfileMeetingSlotItemBinding extends ViewDataBinding {
    public final TextView dateText;

    public final TextView timeRangeText;

    public final View viewMoreText;

    public final View slotContainer;

    public ProfileMeetingSlotItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView timeRangeText, View viewMoreText, View slotContainer) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.timeRangeText = timeRangeText;
        this.viewMoreText = viewMoreText;
        this.slotContainer = slotContainer;
    }

    public static ProfileMeetingSlotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code profile_meeting_slot_item} through DataBinderMapperImpl, which builds ProfileMeetingSlotItemBinding2 for it. */
    public static ProfileMeetingSlotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProfileMeetingSlotItemBinding>inflateInternal(inflater, R.layout.profile_meeting_slot_item, root, attachToRoot, component);
    }

    public static ProfileMeetingSlotItemBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the row gets no layout params from a container
        // until a caller adds it somewhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileMeetingSlotItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileMeetingSlotItemBinding bind(View view, Object component) {
        return (ProfileMeetingSlotItemBinding) bind(component, view, R.layout.profile_meeting_slot_item);
    }

    /** The tappable slot row, as the slot click handler names it. */
    public View getSlotView() {
        // Returns the same object as the slotContainer field, so either name reaches one view.
        return slotContainer;
    }
}
