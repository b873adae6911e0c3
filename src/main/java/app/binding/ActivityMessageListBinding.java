/*
 * Binds the message list screen: one scan of the tree fills 12 slots, and the constructor copies
 * nine views into final fields and wraps slots 1 and 11 in MessageListSearchBinding and
 * MessageListEmptyBinding. There are no variables or observable fields, so its only state is a
 * dirty flag set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_message_list}. Slot 0 is the root; slots 1 to 11
 * hold the fields below, in order.
 */
public class ActivityMessageListBinding extends ViewDataBinding {
    /**
     * Built by the constructor over the view in slot 1, rather than found in the tree as a
     * binding.
     */
    public final MessageListSearchBinding emptyStateBinding;

    public final SwipeRefreshLayout swipeRefresh;

    public final ShimmerRecyclerView shimmerList;

    public final View linNewChat;

    public final TextView titleText;

    public final View headerLayout;

    public final View subtitleText;

    public final View frmCancel;

    public final View frmNewChat;

    public final TextView tvNewChat;

    /**
     * Built over the view in slot 11, the same way as emptyStateBinding.
     */
    public final MessageListEmptyBinding emptyScreen;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so the two nested bindings are constructed by hand below.
        sIncludes = null;
        // Slot numbers follow field order: R.id.emptyStateBinding is 1 and R.id.emptyScreen is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyStateBinding, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.shimmerList, 3);
        sViewsWithIds.put(R.id.linNewChat, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.frmCancel, 8);
        sViewsWithIds.put(R.id.frmNewChat, 9);
        sViewsWithIds.put(R.id.tvNewChat, 10);
        sViewsWithIds.put(R.id.emptyScreen, 11);
    }

    /**
     * -1 counts as pending until invalidateAll first runs; each access holds the instance lock.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root in 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds a plain view; it is wrapped in a new binding here.
        this.emptyStateBinding = new MessageListSearchBinding(bindingComponent, (View) bindings[1]);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.shimmerList = (ShimmerRecyclerView) bindings[3];
        this.linNewChat = (View) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.headerLayout = (View) bindings[6];
        this.subtitleText = (View) bindings[7];
        this.frmCancel = (View) bindings[8];
        this.frmNewChat = (View) bindings[9];
        this.tvNewChat = (TextView) bindings[10];
        this.emptyScreen = new MessageListEmptyBinding(bindingComponent, (View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, it is set to this binding so the binding can be
        // retrieved from the view.
        setRootTag(root);
        // Sets the flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
