/*
 * Binds a contest post composer: image preview, photo and video tabs, a gallery list, a
 * description field with counter and validation text, a profile image and an upload button. Unlike
 * the bindings built on a base type, it casts each mapped view straight into its own final fields.
 * No variables or observed fields are declared, so rebinding only clears a dirty flag.
 * getEtComment gives the description field a second name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_create_contest}. Slot 0 is the root; slots 1 to 16
 * hold the fields below, in order.
 */
public class ActivityCreateContestBinding extends ViewDataBinding {
    /**
     * Typed as plain View, as are previewLayout, the two tab indicators, attachmentTabs and
     * uploadButton. Any view class in the layout fits these slots.
     */
    public final View progressBar;

    public final ImageView imagePreview;

    public final View previewLayout;

    public final CustomThemeLinearLayout photoTabLayout;

    public final View photoTabIndicator;

    public final ImageView photoTabIcon;

    public final CustomThemeLinearLayout videoTabLayout;

    public final View videoTabIndicator;

    public final ImageView videoTabIcon;

    public final RecyclerView galleryRecycler;

    public final EditText descriptionEdit;

    public final View attachmentTabs;

    public final TextView counterText;

    public final ImageView profileImage;

    public final View uploadButton;

    public final TextView charValidationText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 16 line up one to one with the casts in the private constructor. Changing
     * a number without its matching cast binds the wrong view or throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.imagePreview, 2);
        sViewsWithIds.put(R.id.previewLayout, 3);
        sViewsWithIds.put(R.id.photoTabLayout, 4);
        sViewsWithIds.put(R.id.photoTabIndicator, 5);
        sViewsWithIds.put(R.id.photoTabIcon, 6);
        sViewsWithIds.put(R.id.videoTabLayout, 7);
        sViewsWithIds.put(R.id.videoTabIndicator, 8);
        sViewsWithIds.put(R.id.videoTabIcon, 9);
        sViewsWithIds.put(R.id.galleryRecycler, 10);
        sViewsWithIds.put(R.id.descriptionEdit, 11);
        sViewsWithIds.put(R.id.attachmentTabs, 12);
        sViewsWithIds.put(R.id.counterText, 13);
        sViewsWithIds.put(R.id.profileImage, 14);
        sViewsWithIds.put(R.id.uploadButton, 15);
        sViewsWithIds.put(R.id.charValidationText, 16);
    }

    /**
     * Every bit is set at start. The constructor's invalidateAll lowers it to 0x1, which stays
     * pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateContestBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCreateContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing observable is tracked, so onFieldChange below can always
        // return false.
        super(bindingComponent, root, 0);
        this.progressBar = (View) bindings[1];
        this.imagePreview = (ImageView) bindings[2];
        this.previewLayout = (View) bindings[3];
        this.photoTabLayout = (CustomThemeLinearLayout) bindings[4];
        this.photoTabIndicator = (View) bindings[5];
        this.photoTabIcon = (ImageView) bindings[6];
        this.videoTabLayout = (CustomThemeLinearLayout) bindings[7];
        this.videoTabIndicator = (View) bindings[8];
        this.videoTabIcon = (ImageView) bindings[9];
        this.galleryRecycler = (RecyclerView) bindings[10];
        this.descriptionEdit = (EditText) bindings[11];
        this.attachmentTabs = (View) bindings[12];
        this.counterText = (TextView) bindings[13];
        this.profileImage = (ImageView) bindings[14];
        this.uploadButton = (View) bindings[15];
        this.charValidationText = (TextView) bindings[16];
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag now stores this binding on it, and
        // invalidateAll queues the first rebind.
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
        // Returns true for any id, yet nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so each view keeps the state inflation gave
            // it.
            mDirtyFlags = 0;
        }
    }

    /** The post's text field, as the contest observer names it. */
    public EditText getEtComment() {
        // Same EditText object as descriptionEdit.
        return descriptionEdit;
    }
}
