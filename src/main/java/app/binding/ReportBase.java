package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of ReportOptionsBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ReportBase extends ViewDataBinding {
    public final RelativeLayout relNotch;

    public final ShimmerRecyclerView rvReportOptions;

    public final CustomThemeTextView tvPost;

    public ReportBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout relNotch, ShimmerRecyclerView rvReportOptions, CustomThemeTextView tvPost) {
        super(bindingComponent, root, localFieldCount);
        this.relNotch = relNotch;
        this.rvReportOptions = rvReportOptions;
        this.tvPost = tvPost;
    }

    /** The report button of the sheet is the tvPost text view. */
    public CustomThemeTextView getBtnReport() {
        return tvPost;
    }
}
