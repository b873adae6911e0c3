/*
 * Binds a file row layout. The public constructor locates the row's views by id, and the private
 * one casts them and hands them to the superclass. A dirty-flag field tracks whether a rebind is
 * pending, and since no variables or observable fields feed the views, a rebind only clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FileItemBinding2 extends ImageTextBinding2 {
    /**
     * Id-to-slot map shared by every instance and read by mapBindings; slot 0 is left for the root
     * view.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public FileItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings returns a six-slot array with the root in slot 0 and slots 1 to 5 taken from
        // viewIdIndex; for example R.id.imgFile goes to slot 2, which is cast to ImageView below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private FileItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order; if the layout holds a
        // view of a different type, the cast fails here with ClassCastException.
        super(component, view, 0,
                (ImageView) objects[2],
                (CustomThemeImageView) objects[5],
                (CustomThemeRelativeLayout) objects[1],
                (CustomThemeTextView) objects[3],
                (CustomThemeTextView) objects[4]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty so that the first frame runs executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.relMain,1);
        viewIdIndex.put(R.id.imgFile,2);
        viewIdIndex.put(R.id.txtFileName,3);
        viewIdIndex.put(R.id.txtFileType,4);
        viewIdIndex.put(R.id.imgMore,5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
