/*
 * Binds a banner-upload sheet layout. The public constructor walks the inflated view tree once
 * through mapBindings, which uses VIEW_IDS to put each child view at a fixed array slot. The
 * private constructor then casts those slots and hands them to the ScrollableProfileBinding
 * constructor. No layout variables or observed fields exist, so the flag methods only track
 * whether the first rebind is still pending: invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class BannerUploadSheetBindingImpl extends ScrollableProfileBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slots run 1 to 16 with no gaps or
     * repeats, and slot 0 holds the root RelativeLayout that the private constructor casts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reads as pending before invalidateAll
     * narrows it to 1. Zero means nothing is left to bind.
     */
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 1);
        VIEW_IDS.put(R.id.txtUploadSize, 2);
        VIEW_IDS.put(R.id.flWeldeTecLargeBanner, 3);
        VIEW_IDS.put(R.id.ivLargeBanner, 4);
        VIEW_IDS.put(R.id.llUploadBanner, 5);
        VIEW_IDS.put(R.id.llReplaceBanner, 6);
        VIEW_IDS.put(R.id.ivReplaceBanner, 7);
        VIEW_IDS.put(R.id.ivRemoveBanner, 8);
        VIEW_IDS.put(R.id.txtFileSize, 9);
        VIEW_IDS.put(R.id.flWeldeTecSmallBanner, 10);
        VIEW_IDS.put(R.id.ivSmallBanner, 11);
        VIEW_IDS.put(R.id.llUploadSmallBanner, 12);
        VIEW_IDS.put(R.id.llReplaceSmallBanner, 13);
        VIEW_IDS.put(R.id.ivReplaceSmallBanner, 14);
        VIEW_IDS.put(R.id.ivRemoveSmallBanner, 15);
        VIEW_IDS.put(R.id.llUploadBannerBottomView, 16);
    }

    public BannerUploadSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 passed to mapBindings is the array length and must stay one above the highest
        // slot in VIEW_IDS (16). Adding a view means adding a VIEW_IDS entry and raising this
        // count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private BannerUploadSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast names its
        // slot explicitly. A changed view type in the layout makes the matching cast throw here,
        // at construction.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[1]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[10]
                , (PorterShapeImageView) bindings[4]
                , (CustomThemeLinearLayout) bindings[8]
                , (CustomThemeLinearLayout) bindings[15]
                , (CustomThemeLinearLayout) bindings[7]
                , (CustomThemeLinearLayout) bindings[14]
                , (PorterShapeImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[12]
                , (CustomThemeTextView) bindings[9]
                , (CustomThemeTextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view. invalidateAll comes last so that the scheduled rebind runs only after every
        // field is set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and executeBindings.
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
    public void executeBindings() {
        // No expressions are bound, so a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variableId as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no field change ever asks for a
        // rebind.
        return false;
    }
}
