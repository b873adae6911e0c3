/*
 * Fills FeedImageBinding's fields for an inflated feed_image view. The public constructor has
 * mapBindings place each id-tagged view into a 26-slot array using sViewsWithIds. The private
 * constructor casts those slots, wraps slots 2 to 4 in new footer, profile and header bindings,
 * and passes everything up in the argument order FeedImageBinding expects. A dirty flag under the
 * instance lock tracks pending rebinds: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code feed_image}: the views of FeedImageBinding, which its
 * users read. Slot 0 is the root; slots 1 to 25 follow the constructor order of FeedImageBinding
 * (includes sit directly under the root).
 */
public class FeedImageBindingImpl extends FeedImageBinding {
    /**
     * Null, so mapBindings creates no nested bindings and the included roots arrive as plain views
     * in slots 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number here must equal the argument position the private constructor uses for that
     * id; a mismatch hands a field the wrong view or fails a cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.layoutFooter, 2);
        sViewsWithIds.put(R.id.layoutProfile, 3);
        sViewsWithIds.put(R.id.layoutHeader, 4);
        sViewsWithIds.put(R.id.rlFeed, 5);
        sViewsWithIds.put(R.id.tvInterested, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.ivIntroProfile, 10);
        sViewsWithIds.put(R.id.cardDS, 11);
        sViewsWithIds.put(R.id.rlIntro, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
        sViewsWithIds.put(R.id.rlLink, 15);
        sViewsWithIds.put(R.id.ivVideoThumb, 16);
        sViewsWithIds.put(R.id.ivPlayIcon, 17);
        sViewsWithIds.put(R.id.ivProfile, 18);
        sViewsWithIds.put(R.id.llEditFacebookFeed, 19);
        sViewsWithIds.put(R.id.llOptions, 20);
        sViewsWithIds.put(R.id.tvPollQuestionEnded, 21);
        sViewsWithIds.put(R.id.tvPollQuestion, 22);
        sViewsWithIds.put(R.id.tvPollTime, 23);
        sViewsWithIds.put(R.id.tvPollFooter, 24);
        sViewsWithIds.put(R.id.rlPoll, 25);
    }

    /**
     * Nonzero while a rebind is pending. The starting -1 is replaced by 1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FeedImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 26 is one above the highest slot, 25, so every id in sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FeedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed. Slots 14, 16 and 18 are cast to ImageView
        // because FeedImageBinding types those fields that way; a view of another class under
        // those ids throws ClassCastException here.
        super(bindingComponent, root, 0,
                (MentionTextView) bindings[1],
                new LayoutFooterBindingImpl(bindingComponent, (View) bindings[2]),
                new LayoutProfileBindingImpl(bindingComponent, (View) bindings[3]),
                new LayoutHeaderBindingImpl(bindingComponent, (View) bindings[4]),
                (View) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (TextView) bindings[13],
                (android.widget.ImageView) bindings[14],
                (View) bindings[15],
                (android.widget.ImageView) bindings[16],
                (View) bindings[17],
                (android.widget.ImageView) bindings[18],
                (View) bindings[19],
                (ViewGroup) bindings[20],
                (MentionTextView) bindings[21],
                (MentionTextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (View) bindings[25]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the lock that the readers also take, so they never see a
        // torn value. requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the constructor's invalidateAll until executeBindings sets the flag back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps nothing, so no value ever reaches the
        // views through this binding.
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
