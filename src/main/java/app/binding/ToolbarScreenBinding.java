/*
 * Binds a screen with a CoordinatorLayout root, an app bar holding a toolbar with back and info
 * icons and a title, a content frame, and two progress buttons. The constructor maps the view tree
 * into slots through viewIds, passes the typed views to the base class
 * ContestNavigationViewHolder, clears the root's tag, tags the root with this binding and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under this
 * object's lock and bind no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ToolbarScreenBinding extends ContestNavigationViewHolder {

    /**
     * Each id maps to its slot; the root CoordinatorLayout is not listed because it always takes
     * slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolBar, 2);
        viewIds.put(R.id.relToolbar, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.toolBarTitle, 5);
        viewIds.put(R.id.ivInfo, 6);
        viewIds.put(R.id.tvPost, 7);
        viewIds.put(R.id.content_frame, 8);
        viewIds.put(R.id.btnProgress, 9);
    }


    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ToolbarScreenBinding( DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: the root at 0 and the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ToolbarScreenBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the app bar (slot 1), then the content
        // frame (slot 8). tvPost (slot 7) is cast to ProgressButton like btnProgress (slot 9), so
        // the layout must declare it as one.
        super(bindingComponent, root, 0
                , (CustomThemeAppBarLayout) bindings[1]
                , (FrameLayout) bindings[8]
                , (CustomThemeImageView) bindings[4]
                , (CustomThemeImageView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (Toolbar) bindings[2]
                , (CustomThemeTextView) bindings[5]
                , (ProgressButton) bindings[7], (ProgressButton) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit; requestRebind then schedules executeBindings, which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
