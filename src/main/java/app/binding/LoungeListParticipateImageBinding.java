/*
 * Binds one participant image cell made of an image, an overlay view and a count text. It is its
 * own concrete class, so it both maps the views and offers the inflate and bind entry points. The
 * public constructor gets a four-slot array from mapBindings, and the private one copies slots 1
 * to 3 into the final fields, stores this binding on the root and requests a rebind. Nothing is
 * data-bound, so the binding itself writes nothing into these views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code lounge_list_participate_image}. Slot 0 is the root; slots 1 to 3
 * hold the fields below, in order.
 */
public class LoungeListParticipateImageBinding extends ViewDataBinding {
    public final android.widget.ImageView participantImage;

    public final View moreOverlay;

    public final TextView moreCountText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participantImage, 1);
        sViewsWithIds.put(R.id.moreOverlay, 2);
        sViewsWithIds.put(R.id.moreCountText, 3);
    }

    /**
     * -1 makes hasPendingBindings true until executeBindings first runs and sets it to 0.
     */
    private long mDirtyFlags = -1;

    public LoungeListParticipateImageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot, 3, given to moreCountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoungeListParticipateImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.participantImage = (android.widget.ImageView) bindings[1];
        this.moreOverlay = (View) bindings[2];
        this.moreCountText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind normally posts the rebind for a later frame rather than running it inline,
        // so the flag stays 1 and hasPendingBindings stays true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public static LoungeListParticipateImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code lounge_list_participate_image} through DataBinderMapperImpl, which builds LoungeListParticipateImageBinding for it. */
    public static LoungeListParticipateImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LoungeListParticipateImageBinding>inflateInternal(inflater, R.layout.lounge_list_participate_image, root, attachToRoot, component);
    }

    public static LoungeListParticipateImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned cell is not attached to any view group.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeListParticipateImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeListParticipateImageBinding bind(View view, Object component) {
        // Casts whatever binding the mapper builds for this layout id to this class.
        return (LoungeListParticipateImageBinding) bind(component, view, R.layout.lounge_list_participate_image);
    }
}
