/*
 * Holds the views that a date item binding passes up when it is constructed, fixed once set. Only
 * three views come in: container is the same LinearLayout as linDate, and weekday and day are both
 * the same view as txtDay. A change made through either name affects that one view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of DateItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class DateItemBinding extends ViewDataBinding {
    public final LinearLayout linDate;

    public final LinearLayout container;

    public final TextView txtDate;

    public final CustomThemeTextView txtDay;

    public final CustomThemeTextView weekday;

    public final CustomThemeTextView day;

    public DateItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linDate, TextView txtDate, CustomThemeTextView txtDay) {
        super(bindingComponent, root, localFieldCount);
        this.linDate = linDate;
        this.container = linDate;
        this.txtDate = txtDate;
        this.txtDay = txtDay;
        this.weekday = txtDay;
        this.day = txtDay;
    }
}
