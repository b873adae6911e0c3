package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

/**
 * Twelve slots: 0 is the root linear layout and 1–11 come from VIEW_IDS. There are no includes.
 */
public class LanguageSettingsBinding extends ProgressButtonBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.toolBar, 1);
        VIEW_IDS.put(R.ViewIds.relToolbar, 2);
        VIEW_IDS.put(R.ViewIds.frmCancel, 3);
        VIEW_IDS.put(R.ViewIds.cancelBtn, 4);
        VIEW_IDS.put(R.ViewIds.toolBarTitle, 5);
        VIEW_IDS.put(R.ViewIds.linLanguages, 6);
        VIEW_IDS.put(R.ViewIds.tvLanguageSelected, 7);
        VIEW_IDS.put(R.ViewIds.tvSingleLang, 8);
        VIEW_IDS.put(R.ViewIds.linTimeZone, 9);
        VIEW_IDS.put(R.ViewIds.tvTimezoneSelected, 10);
        VIEW_IDS.put(R.ViewIds.btnSaveChanges, 11);
    }

    public LanguageSettingsBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Size 12 covers slots 0–11. A new id slot needs this count raised.
        this(bindingComponent, root, M(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private LanguageSettingsBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass order, starting with slot 11. Four text views share a
        // type, so a swapped index compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (com.torritra.customview.ProgressButton) bindings[11]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[6]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
        );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        // A keyed tag, stored apart from the plain tag cleared just above.
        root.setTag(R.ViewIds.dataBinding, this);
        G();
    }

    @Override
    public void G() {
        synchronized (this) {
            // 0x1 is 1L << 0, in step with the 0 passed to super.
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

    /**
     * Starts with every bit set. The constructor's G() call replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
