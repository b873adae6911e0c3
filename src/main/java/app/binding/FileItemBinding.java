/*
 * Binds the file-attachment row layout. The static inflate helpers inflate
 * R.layout.row_item_file_attachment, the public constructor gathers the views into slots by id,
 * and the private one hands them to ImageTextItemBinding, clears the root tag, registers this
 * binding on the root and marks it dirty. The layout has no variables or observable fields, so a
 * rebind only resets pendingFlags.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class FileItemBinding extends ImageTextItemBinding {
    /**
     * Eight ids fill slots 1 to 8, with slot 0 left for the tagged root, which is why mapBindings
     * below is asked for 9 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIds.put(R.id.ivFileIcon, 1);
        viewIds.put(R.id.tvFileName, 2);
        viewIds.put(R.id.tvFileType, 3);
        viewIds.put(R.id.imgMore, 4);
        viewIds.put(R.id.optionButton, 5);
        viewIds.put(R.id.fileName, 6);
        viewIds.put(R.id.fileIcon, 7);
        viewIds.put(R.id.fileType, 8);
    }

    public FileItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private FileItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 (imgMore) is passed twice, as the first and the last argument, so two superclass
        // parameters get the same view; the root LinearLayout in slot 0 is passed as a view too,
        // and slot 1 must hold an AppCompatImageView or the cast throws ClassCastException.
        super(component, root, 0, (CustomThemeImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[3], (View) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (CustomThemeImageView) bindings[4]);
        this.pendingFlags = -1L;

        // container is inherited and read after super returns, so ImageTextItemBinding must have
        // set it by then, or this call throws NullPointerException.
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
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

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code row_item_file_attachment} through DataBinderMapperImpl, which builds FileItemBinding for it. */
    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, R.layout.row_item_file_attachment, root, attachToRoot, component);
    }

    public static FileItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes do not become LayoutParams and the
        // view is not attached; the caller must add it to a view tree.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
