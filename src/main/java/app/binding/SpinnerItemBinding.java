package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

/**
 * Two slots: slot 0 is the root linear layout and slot 1 is the item text view.
 */
public class SpinnerItemBinding extends CheckableItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.tvSpinnerItem, 1);
    }

    public SpinnerItemBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Size 2 covers slots 0 and 1. Any id added to VIEW_IDS needs this count raised.
        this(bindingComponent, root, M(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SpinnerItemBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
        );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        // A keyed tag, so it is stored apart from the plain tag set to null just above.
        root.setTag(R.ViewIds.dataBinding, this);
        G();
    }

    @Override
    public void G() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        O();
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
