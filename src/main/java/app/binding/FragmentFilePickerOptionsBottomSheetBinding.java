/*
 * Binds the file-picker options bottom sheet: mapBindings looks up the gallery, camera and
 * document text views by id, and the private constructor stores them in public fields for the
 * fragment to read. No variables or observed fields exist, so the dirty flag goes to 1 after
 * invalidateAll and to 0 after executeBindings, and nothing else changes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_file_picker_options_bottom_sheet}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of ViewDataBinding.
 */
public class FragmentFilePickerOptionsBottomSheetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the indexes read in the private constructor; tvDocument at
        // 3 is why mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.tvGallery, 1);
        sViewsWithIds.put(R.id.tvCamera, 2);
        sViewsWithIds.put(R.id.tvDocument, 3);
    }

    public final TextView tvGallery;

    public final TextView tvCamera;

    public final TextView tvDocument;

    private long mDirtyFlags = -1;

    public FragmentFilePickerOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFilePickerOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvGallery = (TextView) bindings[1];
        this.tvCamera = (TextView) bindings[2];
        this.tvDocument = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
        // No variables are declared, so nothing is stored, and true comes back for any id.
        return true;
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
    }
}
