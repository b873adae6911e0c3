/*
 * Base for a list screen binding. It holds a shimmer placeholder list, the RecyclerView for
 * content, their containers and a nested EmptyScreenBinding, all handed in by position from a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding4 extends ViewDataBinding
{
    public final ShimmerRecyclerView shimmerList;

    public final NestedScrollView scrollContainer;
    public final RelativeLayout loadingLayout;

    public final RecyclerView contentList;

    /**
     * Stored as another binding object, not a view, so its own views are reached through it.
     */
    public final EmptyScreenBinding headerBinding;

    public final View emptyView;

    public ShimmerListBinding4(Object _bindingComponent, View _root, int _localFieldCount, View _view, EmptyScreenBinding _headerBinding, NestedScrollView _scrollView, RelativeLayout _rootView, ShimmerRecyclerView _shimmerView, RecyclerView _listView)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyView = _view;
        this.headerBinding = _headerBinding;

        this.scrollContainer = _scrollView;
        // loadingLayout takes the _rootView argument.
        this.loadingLayout = _rootView;

        this.shimmerList = _shimmerView;
        this.contentList = _listView;
    }
}
