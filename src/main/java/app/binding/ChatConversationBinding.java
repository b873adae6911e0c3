/*
 * Concrete data binding for the chat conversation screen that finds its views and three included
 * layouts, then passes them to ShimmerFeedBinding. The public constructor runs mapBindings over
 * the inflated root, and the private one casts each array slot to the type it expects. The
 * included bindings are invalidated, executed and checked for pending work together with this
 * binding, so pending work in any of them counts as pending here. No variables or observed fields
 * are bound, so a rebind here only clears the flag word and runs the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class ChatConversationBinding extends ShimmerFeedBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each call says that the tagged view at the first index holds an include whose binding
        // goes to the slot in the second array; for example, layout_user_blocked inside view 1
        // lands in bindings[6].
        INCLUDES.setIncludes(1, new String[]{"layout_user_blocked"}, new int[]{6}, new int[]{R.layout.layout_user_blocked});
        INCLUDES.setIncludes(2, new String[]{"chat_edit_text_layout"}, new int[]{5}, new int[]{R.layout.chat_edit_text_layout});
        INCLUDES.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        // Views found by resource id take the fixed slots 7 to 19, after the tagged and include
        // slots 0 to 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 7);
        VIEW_IDS.put(R.id.frmCancel, 8);
        VIEW_IDS.put(R.id.cancelBtn, 9);
        VIEW_IDS.put(R.id.tvChatPersonName, 10);
        VIEW_IDS.put(R.id.tvIsOnline, 11);
        VIEW_IDS.put(R.id.imgCalendar, 12);
        VIEW_IDS.put(R.id.imgThreeDots, 13);
        VIEW_IDS.put(R.id.rvConversationList, 14);
        VIEW_IDS.put(R.id.gifLayout, 15);
        VIEW_IDS.put(R.id.rounded, 16);
        VIEW_IDS.put(R.id.gifView, 17);
        VIEW_IDS.put(R.id.frameCancel, 18);
        VIEW_IDS.put(R.id.imgCancel, 19);
    }

    public ChatConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns a 20-slot array, and the private constructor
        // reads it purely by index, so each slot number must match its place in INCLUDES or
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private ChatConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[7]
                , (app.binding.ProgressButtonsBinding) bindings[6]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[9]
                , (app.binding.SearchBarBinding) bindings[5]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
                , (app.binding.EmptyScreenBinding2) bindings[4]
                , (android.widget.FrameLayout) bindings[18]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[8]
                , (com.torritra.theme.views.CustomThemeCardView) bindings[15]
                , (com.giphy.sdk.ui.views.GPHMediaView) bindings[17]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[12]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[19]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.torritra.theme.views.RoundedView) bindings[16]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[14]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // included layouts are linked back to this binding
        if (this.feedNameTitle != null) {
            // setContainedBinding records this binding as the include's container, so the include
            // can ask this binding to rebind.
            setContainedBinding(this.feedNameTitle);
        }
        if (this.feedLikeCount != null) {
            setContainedBinding(this.feedLikeCount);
        }
        // mapBindings has already used these view tags to find the views, so they are cleared.
        this.feedLinkContainer.setTag(null);
        if (this.feedComment != null) {
            setContainedBinding(this.feedComment);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings, and only executeBindings
            // sets it back to 0.
            mDirtyFlags = 0x8L;
        }
        // These include calls run after the flag write and outside the lock. Each comes before
        // this binding's requestRebind().
        feedComment.invalidateAll();
        feedLikeCount.invalidateAll();
        feedNameTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock first; the includes then run their own pending
            // bindings outside it, in the same order invalidateAll touched them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedComment);
        executeBindingsOn(feedLikeCount);
        executeBindingsOn(feedNameTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first include with pending work ends the check, so each later include is asked only
        // when the earlier ones are idle.
        if (feedComment.hasPendingBindings()) {
            return true;
        }
        if (feedLikeCount.hasPendingBindings()) {
            return true;
        }
        if (feedNameTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, stores nothing and requests no rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any local field, so observed field changes never trigger a rebind
        // here.
        return false;
    }
}
