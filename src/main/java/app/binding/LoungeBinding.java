/*
 * Concrete binding for the lounge list screen that finds its views and four included layouts, then
 * hands 21 of them to ShimmerListBinding2. The four include bindings are registered as contained
 * bindings. They are invalidated, executed and checked for pending work together with this one, so
 * callers see one combined state. Apart from driving the includes it binds no variables and
 * observes no fields, and its own state is the mDirtyFlags word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class LoungeBinding extends ShimmerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each call puts an include's binding in the slot given by its second array, inside the
        // tagged view given by the first. For example, layout_empty_screen inside view 4 ends up
        // at slot 8, which the constructor casts to EmptyScreenBinding2.
        INCLUDES.setIncludes(1, new String[] {"layout_sponsor_ad_viewpager"}, new int[] {5}, new int[] {R.layout.layout_sponsor_ad_viewpager});
        INCLUDES.setIncludes(2, new String[] {"screen_title_layout"}, new int[] {6}, new int[] {R.layout.screen_title_layout});
        INCLUDES.setIncludes(3, new String[] {"layout_bottom_loader"}, new int[] {7}, new int[] {R.layout.layout_bottom_loader});
        INCLUDES.setIncludes(4, new String[] {"layout_empty_screen"}, new int[] {8}, new int[] {R.layout.layout_empty_screen});
        // Slots 9 to 21 come from resource ids, after the tagged slots 0 to 4 and the include
        // slots 5 to 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeToRefresh, 9);
        VIEW_IDS.put(R.id.nestedScrollView, 10);
        VIEW_IDS.put(R.id.linLiveLounge, 11);
        VIEW_IDS.put(R.id.txtLiveLounge, 12);
        VIEW_IDS.put(R.id.swtchLiveLounge, 13);
        VIEW_IDS.put(R.id.linButtons, 14);
        VIEW_IDS.put(R.id.imgFilter, 15);
        VIEW_IDS.put(R.id.linFilterSelectedCount, 16);
        VIEW_IDS.put(R.id.tvFilterCount, 17);
        VIEW_IDS.put(R.id.imgSearch, 18);
        VIEW_IDS.put(R.id.lnLounge, 19);
        VIEW_IDS.put(R.id.loungeListRecyclerView, 20);
        VIEW_IDS.put(R.id.btnLeaveTable, 21);
    }

    public LoungeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is sized 22, so indices 0–21 are valid for the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private LoungeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so a swapped index still compiles but
        // binds the wrong view. Every slot from 0 to 20 is passed here except 2, which is only
        // re-tagged below; slot 21 is the leave-table button.
        super(bindingComponent, root, 4
                , (app.binding.EmptyScreenBinding2) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (app.binding.LinearSectionBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
                , (app.binding.ScreenTitleBinding) bindings[6]
                , (app.binding.LoadingStateBinding) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
                , (android.view.View) bindings[21]
                );
        // included layouts are linked back to this binding
        if (this.loadingInclude != null) {
            // Registering each include as contained lets it ask this binding to rebind; the null
            // checks skip any include slot that mapBindings left empty.
            setContainedBinding(this.loadingInclude);
        }
        if (this.noDataInclude != null) {
            setContainedBinding(this.noDataInclude);
        }
        // mapBindings has finished with these view tags, so each is cleared; slot 2 has no field
        // and is reached through the array.
        this.footerRow.setTag(null);
        this.footerRow.setTag(null);
        this.contentLayout.setTag(null);
        this.errorLayout.setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        if (this.searchBarInclude != null) {
            setContainedBinding(this.searchBarInclude);
        }
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x10L;
        }
        // The flag write holds the lock, but these include calls and requestRebind() run outside it. Each
        // include's invalidateAll() comes before this binding's requestRebind().
        headerInclude.invalidateAll();
        noDataInclude.invalidateAll();
        searchBarInclude.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all of this binding's bits under the same lock that invalidateAll() and v() use.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings right after this binding clears its flag, in
        // the same order invalidateAll touched them.
        executeBindingsOn(headerInclude);
        executeBindingsOn(noDataInclude);
        executeBindingsOn(searchBarInclude);
        executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in the order executeBindings runs them, and the first one with
        // pending work ends the check.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        if (searchBarInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with the single bit
     * 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value or requesting a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any local field, so observed fields never cause a rebind here.
        return false;
    }
}
