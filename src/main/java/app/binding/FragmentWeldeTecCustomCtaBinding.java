/*
 * Finds twenty-one views in one pass and forwards them, in slot order, to the EditProfileBinding2
 * constructor. The views mix themed edit and text views, plain EditText and TextView, layouts and
 * a NestedScrollView. mapBindings fills a 22-element array from the id table. The private
 * constructor casts each slot to the type the parent expects, clears the root's tag, attaches this
 * binding to the root and requests the first rebind. There are no variables or observable fields,
 * so the rebind cycle only toggles one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central_custom_cta}. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of EditProfileBinding2.
 */
public class FragmentWeldeTecCustomCtaBinding extends EditProfileBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number of each id is the position of the parent constructor's view argument it
        // becomes, counting from 1. For example, slot 13 is cast to EditText and becomes the
        // thirteenth view argument. Reordering these puts a view into the wrong field or fails
        // with ClassCastException.
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(R.id.edtFirstName, 2);
        sViewsWithIds.put(R.id.edtLastName, 3);
        sViewsWithIds.put(R.id.edtDesignation, 4);
        sViewsWithIds.put(R.id.edtCompany, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.rlFirstName, 7);
        sViewsWithIds.put(R.id.rlLastName, 8);
        sViewsWithIds.put(R.id.txtFirstName, 9);
        sViewsWithIds.put(R.id.txtLastName, 10);
        sViewsWithIds.put(R.id.txtDesignation, 11);
        sViewsWithIds.put(R.id.lastNameField, 12);
        sViewsWithIds.put(R.id.emailField, 13);
        sViewsWithIds.put(R.id.firstNameField, 14);
        sViewsWithIds.put(R.id.phoneField, 15);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 16);
        sViewsWithIds.put(R.id.secondRow, 17);
        sViewsWithIds.put(R.id.firstRow, 18);
        sViewsWithIds.put(R.id.thirdLabel, 19);
        sViewsWithIds.put(R.id.secondLabel, 20);
        sViewsWithIds.put(R.id.firstLabel, 21);
    }

    /**
     * The value -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentWeldeTecCustomCtaBinding(DataBindingComponent bindingComponent, View root) {
        // The count 22 is the highest slot, 21, plus root slot 0; adding an id means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecCustomCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[1],
                (CustomThemeEditText) bindings[2],
                (CustomThemeEditText) bindings[3],
                (CustomThemeEditText) bindings[4],
                (CustomThemeEditText) bindings[5],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (TextView) bindings[12],
                (EditText) bindings[13],
                (EditText) bindings[14],
                (EditText) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view returns it.
        setRootTag(root);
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
        // Returns false because the binding registers no observable fields (the count passed up is
        // 0), so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
