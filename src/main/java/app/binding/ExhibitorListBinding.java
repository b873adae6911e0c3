/*
 * Holds references to the views of a list screen with a header, a shimmer list inside a frame, a
 * scroll view and an included empty-screen layout. A subclass finds the views and passes them to
 * the constructor. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores the views in public final fields that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ExhibitorListBinding extends ViewDataBinding {
    // views for binding
    public final FrameLayout frameContainer;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeContainer;
    public final CustomThemeRelativeLayout headerLayout;
    public final CustomThemeTextView titleText;
    public final TextView subtitleText;
    // includes
    public final EmptyScreenBinding2 includedBinding;
    
    public ExhibitorListBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, EmptyScreenBinding2 includedBinding, FrameLayout frameContainer, CustomThemeImageView headerIcon, ShimmerRecyclerView shimmerList, LinearLayout headerCloseLayout, NestedScrollView scrollView, RelativeLayout relativeContainer, RelativeLayout baseLayout, CustomThemeRelativeLayout headerLayout, CustomThemeTextView titleText, TextView subtitleText) {
        // Java requires this call first; each final field is then assigned exactly once below.
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.frameContainer = frameContainer;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.relativeContainer = relativeContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
