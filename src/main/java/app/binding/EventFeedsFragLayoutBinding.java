/*
 * Binds event_feeds_frag_layout, the feed screen. It maps identified views, two included layouts
 * and three view groups into slots 1 to 12. The included sponsor banner and empty screen come back
 * from mapBindings as ready bindings. The searchLayout, feedHeader and headerLayout groups are
 * each wrapped in their own small binding. The two included bindings are registered as children,
 * so invalidation, pending checks, lifecycle owner and binding passes all cascade to them. Getters
 * at the end expose the list, the empty-state views and the create-post bar under role names.
 */
package app.binding;

import android.widget.ProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code event_feeds_frag_layout}. Slot 0 is the root; slots 1 to 12
 * hold the fields below, in order (includes sit directly under the root; searchLayout, feedHeader and headerLayout
 * are groups of this layout, each bound by its own small binding).
 */
public class EventFeedsFragLayoutBinding extends ViewDataBinding {
    public final RecyclerView rvFeedTags;

    /**
     * This is built in the constructor over the group view in slot 2, not taken from mapBindings.
     */
    public final EventFeedsFragLayoutSearchLayoutBinding searchLayout;

    public final View clCreatePost;

    public final EventFeedsFragLayoutFeedHeaderBinding feedHeader;

    /**
     * This comes from the include in slot 5 and is cast to LoadingStateBinding as it stands.
     */
    public final LoadingStateBinding qualaRioBanner;

    public final EventFeedsFragLayoutHeaderLayoutBinding headerLayout;

    public final ShimmerRecyclerView feedsList;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final View llNoData;

    public final View tvNoData;

    /** The empty state shown when the feed has no posts (the shared empty-screen layout). */
    public final EmptyScreenBinding2 emptyScreen;

    /** The progress shown until the first page of posts has arrived. */
    public final ProgressBar loader;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Its size, 13, matches the slot count, and index 0 means both includes sit directly under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slots 5 and 11 receive the bindings inflated for these two layouts, which is why they
        // are cast to binding types and not views.
        sIncludes.setIncludes(0,
                new String[] {"layout_sponsor_ad_viewpager", "layout_empty_screen"},
                new int[] {5, 11},
                new int[] {R.layout.layout_sponsor_ad_viewpager, R.layout.layout_empty_screen});
        // Slots 5 and 11 are absent here because the includes fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFeedTags, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.clCreatePost, 3);
        sViewsWithIds.put(R.id.feedHeader, 4);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.feedsList, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.llNoData, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
        sViewsWithIds.put(R.id.loader, 12);
    }

    private long mDirtyFlags = -1;

    public EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Length 13 covers slot 0 and slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvFeedTags = (RecyclerView) bindings[1];
        // The group view gets its own binding, which tags that view and schedules its own rebind.
        this.searchLayout = new EventFeedsFragLayoutSearchLayoutBindingImpl(bindingComponent, (View) bindings[2]);
        this.clCreatePost = (View) bindings[3];
        this.feedHeader = new EventFeedsFragLayoutFeedHeaderBindingImpl(bindingComponent, (View) bindings[4]);
        this.qualaRioBanner = (LoadingStateBinding) bindings[5];
        this.headerLayout = new EventFeedsFragLayoutHeaderLayoutBindingImpl(bindingComponent, (View) bindings[6]);
        this.feedsList = (ShimmerRecyclerView) bindings[7];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        this.llNoData = (View) bindings[9];
        this.tvNoData = (View) bindings[10];
        this.emptyScreen = (EmptyScreenBinding2) bindings[11];
        // Every field is assigned before invalidateAll below, which calls both included bindings.
        // If either were null, it would throw a NullPointerException.
        this.loader = (ProgressBar) bindings[12];
        ((View) bindings[0]).setTag(null);
        // This registers the included binding as a child, so it is bound as part of this one.
        setContainedBinding(this.qualaRioBanner);
        setContainedBinding(this.emptyScreen);
        // The root's plain tag is cleared on the line above, and this call attaches the binding to
        // the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating cascades so that one call marks the whole screen, children included, dirty.
        qualaRioBanner.invalidateAll();
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true if this binding or either included one still has work, checked in that
        // order.
        if (qualaRioBanner.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner so they follow the same lifecycle.
        qualaRioBanner.setLifecycleOwner(lifecycleOwner);
        emptyScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flag is cleared, each child runs its own pending pass.
        executeBindingsOn(qualaRioBanner);
        executeBindingsOn(emptyScreen);
    }

    /*
     * The feed's response observer reads these views by their role: the post list, the empty
     * state's container and text, and the create-post bar.
     */
    public ShimmerRecyclerView getRvFeeds() {
        // This is the shimmer list named feedsList.
        return feedsList;
    }

    public View getEmptyContainer() {
        // This returns the llNoData view.
        return llNoData;
    }

    public View getEmptyLayout() {
        // This returns the tvNoData view under the name getEmptyLayout.
        return tvNoData;
    }

    public View getCreatePostLayout() {
        // This returns the clCreatePost view.
        return clCreatePost;
    }
}
