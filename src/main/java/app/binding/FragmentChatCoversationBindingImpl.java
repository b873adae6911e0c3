/*
 * Wraps the inflated chat conversation layout in a binding. The public constructor has mapBindings
 * gather the root and fifteen views found by id into a 16-slot array. The private constructor
 * casts each slot for the parent type and wraps slots 2, 12 and 13 in their own include bindings.
 * No variables or observable fields exist, so the only state is a dirty flag: construction sets it
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_chat_coversation}: the views of FragmentChatCoversationBinding, which its
 * users read. Slot 0 is the root; slots 1 to 15 follow the constructor order of FragmentChatCoversationBinding
 * (includes sit directly under the root).
 */
public class FragmentChatCoversationBindingImpl extends FragmentChatCoversationBinding {
    /**
     * This layout has no include tags, so mapBindings gets null here and creates no child bindings
     * itself; the three include bindings are built by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot. When mapBindings meets a view with one of these ids it
        // stores the view at that index, so each number must match the bindings[] index the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMessages, 1);
        sViewsWithIds.put(R.id.chatEditTextLayout, 2);
        sViewsWithIds.put(R.id.imgCalendar, 3);
        sViewsWithIds.put(R.id.tvChatPersonName, 4);
        sViewsWithIds.put(R.id.imgScrollToRecentMessages, 5);
        sViewsWithIds.put(R.id.layoutRounded, 6);
        sViewsWithIds.put(R.id.frameAction, 7);
        sViewsWithIds.put(R.id.gifView, 8);
        sViewsWithIds.put(R.id.linEmpty, 9);
        sViewsWithIds.put(R.id.frmGif, 10);
        sViewsWithIds.put(R.id.frmCancel, 11);
        sViewsWithIds.put(R.id.blockedLayout, 12);
        sViewsWithIds.put(R.id.emptyScreen, 13);
        sViewsWithIds.put(R.id.chatLayout, 14);
        sViewsWithIds.put(R.id.imgThreeDots, 15);
    }

    /**
     * Starts at -1, which is nonzero, so the binding reports pending work even before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public FragmentChatCoversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 16 is the highest slot, 15, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentChatCoversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[1],
                new ChatEditTextLayoutBindingImpl(bindingComponent, (View) bindings[2]),
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (com.torritra.theme.views.RoundedView) bindings[6],
                (View) bindings[7],
                (GPHMediaView) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                new BlockedLayoutBindingImpl(bindingComponent, (View) bindings[12]),
                new LayoutEmptyScreenBinding(bindingComponent, (View) bindings[13]),
                (View) bindings[14],
                (View) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written under this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, whether the initial -1 or the 1 from invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist; any id is accepted, the value is ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Zero local fields were registered with super, so no field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated; clearing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
