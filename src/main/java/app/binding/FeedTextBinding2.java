/*
 * Builds the concrete binding for an inflated text-feed layout and keeps three included attachment
 * rows in step with it. mapBindings fills a 29-slot array: slot 0 is the root, slots 1 to 3 are
 * bindings the runtime creates for the includes, and slots 4 to 28 are views found by id. The
 * private constructor feeds those slots in order to FeedTextBinding, registers the three row
 * bindings as contained, tags the root and invalidates. Later invalidation, pending checks,
 * lifecycle owner changes and rebinds are each passed on to all three rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code feed_text}. Slot 0 is the root; slots 1 to 28
 * follow the constructor order of FeedTextBinding (includes sit directly under the root).
 */
public class FeedTextBinding2 extends FeedTextBinding {
    /**
     * Describes the include tags, so mapBindings creates a binding for each included row and
     * stores it in its slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 slots, one entry per possible binding slot, the root included.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Index 0 says the includes sit under the root view; their bindings go to slots 1, 2 and
        // 3, all for row_item_file_attachment.
        sIncludes.setIncludes(0,
                new String[] {"row_item_file_attachment", "row_item_file_attachment", "row_item_file_attachment"},
                new int[] {1, 2, 3},
                new int[] {R.layout.row_item_file_attachment, R.layout.row_item_file_attachment, R.layout.row_item_file_attachment});
        // Ids start at slot 4 because slots 1 to 3 hold the includes; tvMessage is slot 4 here but
        // slot 1 in the poll binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.layoutFooter, 5);
        sViewsWithIds.put(R.id.layoutProfile, 6);
        sViewsWithIds.put(R.id.layoutHeader, 7);
        sViewsWithIds.put(R.id.rlFeed, 8);
        sViewsWithIds.put(R.id.tvInterested, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.ivIntroProfile, 13);
        sViewsWithIds.put(R.id.cardDS, 14);
        sViewsWithIds.put(R.id.rlIntro, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivImage, 17);
        sViewsWithIds.put(R.id.rlLink, 18);
        sViewsWithIds.put(R.id.ivVideoThumb, 19);
        sViewsWithIds.put(R.id.ivPlayIcon, 20);
        sViewsWithIds.put(R.id.ivProfile, 21);
        sViewsWithIds.put(R.id.llEditFacebookFeed, 22);
        sViewsWithIds.put(R.id.llOptions, 23);
        sViewsWithIds.put(R.id.tvPollQuestionEnded, 24);
        sViewsWithIds.put(R.id.tvPollQuestion, 25);
        sViewsWithIds.put(R.id.tvPollTime, 26);
        sViewsWithIds.put(R.id.tvPollFooter, 27);
        sViewsWithIds.put(R.id.rlPoll, 28);
    }

    /**
     * Starts at -1, becomes 1 through invalidateAll in the constructor and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * 29 = root + 3 includes + 25 id views.
     */
    public FeedTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 are already binding objects made by mapBindings, while slots 5 to 7 are views
     * that get wrapped here.
     */
    private FeedTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageTextItemBinding) bindings[1],
                (ImageTextItemBinding) bindings[2],
                (ImageTextItemBinding) bindings[3],
                (MentionTextView) bindings[4],
                new LayoutFooterBindingImpl(bindingComponent, (View) bindings[5]),
                new LayoutProfileBindingImpl(bindingComponent, (View) bindings[6]),
                new LayoutHeaderBindingImpl(bindingComponent, (View) bindings[7]),
                (View) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (ImageView) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (TextView) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[22],
                (ViewGroup) bindings[23],
                (MentionTextView) bindings[24],
                (MentionTextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (View) bindings[28]);
        ((View) bindings[0]).setTag(null);
        // Links each row binding to this one, so a rebind the row requests is routed through this
        // binding.
        setContainedBinding(this.feedNameContainer);
        setContainedBinding(this.feedLinkNameContainer);
        setContainedBinding(this.nameContainer);
        // Lets bind(View) on this root return this binding.
        setRootTag(root);
        // Runs after the row bindings are linked, because invalidateAll also invalidates all three
        // rows.
        invalidateAll();
    }

    /**
     * Marks this binding dirty, then each included row, and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        feedNameContainer.invalidateAll();
        feedLinkNameContainer.invalidateAll();
        nameContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag first, then each row in order, returning true at the first
     * one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedNameContainer.hasPendingBindings()) {
            return true;
        }
        if (feedLinkNameContainer.hasPendingBindings()) {
            return true;
        }
        if (nameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id without storing it; none is passed down to the rows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the owner to all three rows so their LiveData observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedNameContainer.setLifecycleOwner(lifecycleOwner);
        feedLinkNameContainer.setLifecycleOwner(lifecycleOwner);
        nameContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local observables (0 local fields), so nothing is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flag under the lock; there are no view values of its own to set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Then runs each row's pending bindings, so one rebind of this binding also brings the
        // three rows up to date.
        executeBindingsOn(feedNameContainer);
        executeBindingsOn(feedLinkNameContainer);
        executeBindingsOn(nameContainer);
    }
}
