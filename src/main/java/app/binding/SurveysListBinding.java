/*
 * Binds a survey list screen and passes its views to ToolbarListBinding. The screen has a root
 * themed LinearLayout, an app bar with a toolbar, back image and title, a divider, a
 * SwipeRefreshLayout, a ShimmerRecyclerView and a ContentLoadingProgressBar. mapBindings fills
 * nine slots: the root at 0 and the views listed in sViewsWithIds at 1 to 8. The private
 * constructor casts them, clears the root's tag and attaches this binding. With no variables or
 * observed fields, the rebind methods only set, clear and test mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveysListBinding extends ToolbarListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.rvSurveysList, 7);
        // Slot 8 is the highest, which is why nine slots are requested below. Adding another
        // id-mapped view needs both a new slot here and a larger size.
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public SurveysListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private SurveysListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order: app bar (slot 1), root (0), divider (5), back
        // image (3), progress bar (8), list (7), refresh layout (6), toolbar (2) and title (4).
        super(component, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomThemeLinearLayout) bindings[0],
                (CustomThemeDividerLine) bindings[5], (CustomThemeImageView) bindings[3],
                (ContentLoadingProgressBar) bindings[8], (ShimmerRecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[2], (CustomThemeTextView) bindings[4]);
        // contentLayout is bindings[0]. Its tag is cleared once mapBindings has used it to locate the
        // view.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }
}
