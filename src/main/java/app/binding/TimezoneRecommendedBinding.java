package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code timezone_recommended_layout}: a heading over two recommended rows (the time zone sheet
 * offers the event's and the device's zone, the language sheet two languages), each a RecLayout2Binding.
 */
public abstract class TimezoneRecommendedBinding extends ViewDataBinding {
    public final TextView txtHeading;

    public final RecLayout2Binding recLayout1;

    public final RecLayout2Binding recLayout2;

    public final View leftDivider;

    public TimezoneRecommendedBinding(Object bindingComponent, View root, int localFieldCount, TextView txtHeading, RecLayout2Binding recLayout1, RecLayout2Binding recLayout2, View leftDivider) {
        super(bindingComponent, root, localFieldCount);
        this.txtHeading = txtHeading;
        this.recLayout1 = recLayout1;
        this.recLayout2 = recLayout2;
        this.leftDivider = leftDivider;
    }
}
