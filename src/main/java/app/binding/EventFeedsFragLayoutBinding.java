package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding that DataBinderMapperImpl builds for {@code event_feeds_frag_layout}. Slot 0 is the root; slots 1 to 8
 * follow the constructor order of ViewDataBinding (includes sit directly under the root).
 */
public class EventFeedsFragLayoutBinding extends ViewDataBinding {
    public final RecyclerView rvFeedTags;

    public final EventFeedsFragLayoutSearchLayoutBinding searchLayout;

    public final View clCreatePost;

    public final ChatMessageBaseBinding feedHeader;

    public final QualaRioBannerBinding qualaRioBanner;

    public final HeaderBinding headerLayout;

    public final ShimmerRecyclerView feedsList;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"item_chat_conversation_image", "bottom_sheet_single_device_alert"},
                new int[] {4, 6},
                new int[] {R.layout.item_chat_conversation_image, R.layout.bottom_sheet_single_device_alert});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFeedTags, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.clCreatePost, 3);
        sViewsWithIds.put(R.id.qualaRioBanner, 5);
        sViewsWithIds.put(R.id.feedsList, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    }

    private long mDirtyFlags = -1;

    public EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EventFeedsFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvFeedTags = (RecyclerView) bindings[1];
        this.searchLayout = new EventFeedsFragLayoutSearchLayoutBindingImpl(bindingComponent, (View) bindings[2]);
        this.clCreatePost = (View) bindings[3];
        this.feedHeader = (ChatMessageBaseBinding) bindings[4];
        this.qualaRioBanner = new QualaRioBannerBindingImpl(bindingComponent, (View) bindings[5]);
        this.headerLayout = (HeaderBinding) bindings[6];
        this.feedsList = (ShimmerRecyclerView) bindings[7];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.feedHeader);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        feedHeader.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedHeader.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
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
        feedHeader.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(feedHeader);
        executeBindingsOn(headerLayout);
    }
}
