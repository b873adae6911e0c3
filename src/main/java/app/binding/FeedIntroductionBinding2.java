/*
 * Builds FeedIntroductionBinding for an inflated feed_introduction view, including three nested
 * bindings for included row layouts. mapBindings uses sIncludes to create the nested bindings in
 * slots 1 to 3, and sViewsWithIds to place the other views in slots 4 to 30. The private
 * constructor casts these slots and adds new footer, profile and header bindings for slots 7 to 9.
 * The three nested bindings then follow this one: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own state and then forward to
 * all three.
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
 * Binding that DataBinderMapperImpl builds for {@code feed_introduction}. Slot 0 is the root; slots 1 to 30
 * follow the constructor order of FeedIntroductionBinding (includes sit directly under the root).
 */
public class FeedIntroductionBinding2 extends FeedIntroductionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 31 sizes the include table to one entry per slot, so it must match the 31 given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Under the root, slot 0, three includes of row_item_file_attachment are matched by layout
        // name. mapBindings builds a binding for each and stores them in slots 1, 2 and 3, in
        // array order.
        sIncludes.setIncludes(0,
                new String[] {"row_item_file_attachment", "row_item_file_attachment", "row_item_file_attachment"},
                new int[] {1, 2, 3},
                new int[] {R.layout.row_item_file_attachment, R.layout.row_item_file_attachment, R.layout.row_item_file_attachment});
        // Numbering starts at 4 because the includes take slots 1 to 3. Each slot must match its
        // argument position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.layoutFooter, 7);
        sViewsWithIds.put(R.id.layoutProfile, 8);
        sViewsWithIds.put(R.id.layoutHeader, 9);
        sViewsWithIds.put(R.id.rlFeed, 10);
        sViewsWithIds.put(R.id.tvInterested, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.ivIcon, 14);
        sViewsWithIds.put(R.id.ivIntroProfile, 15);
        sViewsWithIds.put(R.id.cardDS, 16);
        sViewsWithIds.put(R.id.rlIntro, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivImage, 19);
        sViewsWithIds.put(R.id.rlLink, 20);
        sViewsWithIds.put(R.id.ivVideoThumb, 21);
        sViewsWithIds.put(R.id.ivPlayIcon, 22);
        sViewsWithIds.put(R.id.ivProfile, 23);
        sViewsWithIds.put(R.id.llEditFacebookFeed, 24);
        sViewsWithIds.put(R.id.llOptions, 25);
        sViewsWithIds.put(R.id.tvPollQuestionEnded, 26);
        sViewsWithIds.put(R.id.tvPollQuestion, 27);
        sViewsWithIds.put(R.id.tvPollTime, 28);
        sViewsWithIds.put(R.id.tvPollFooter, 29);
        sViewsWithIds.put(R.id.rlPoll, 30);
    }

    /**
     * Nonzero while this binding itself needs a rebind; the nested bindings keep their own flags.
     */
    private long mDirtyFlags = -1;

    public FeedIntroductionBinding2(DataBindingComponent bindingComponent, View root) {
        // The 31 covers the root, three includes and 27 id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FeedIntroductionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are only cast, not wrapped, because mapBindings already put bindings there;
        // they must be ImageTextItemBinding objects for the casts to hold. Slots 7 to 9 hold plain
        // views and get new wrapper bindings.
        super(bindingComponent, root, 0,
                (ImageTextItemBinding) bindings[1],
                (ImageTextItemBinding) bindings[2],
                (ImageTextItemBinding) bindings[3],
                (View) bindings[4],
                (ImageView) bindings[5],
                (MentionTextView) bindings[6],
                new LayoutFooterBindingImpl(bindingComponent, (View) bindings[7]),
                new LayoutProfileBindingImpl(bindingComponent, (View) bindings[8]),
                new LayoutHeaderBindingImpl(bindingComponent, (View) bindings[9]),
                (View) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (TextView) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[22],
                (View) bindings[23],
                (View) bindings[24],
                (ViewGroup) bindings[25],
                (MentionTextView) bindings[26],
                (MentionTextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (View) bindings[30]);
        ((View) bindings[0]).setTag(null);
        // Links each nested binding to this one, so a rebind a child requests is passed up here
        // instead of being scheduled on its own.
        setContainedBinding(this.feedNameContainer);
        setContainedBinding(this.feedLinkNameContainer);
        setContainedBinding(this.nameContainer);
        setRootTag(root);
        // Runs after the links are in place, so the child invalidations it triggers are routed
        // through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated after the own flag is set and before requestRebind, so the
        // single scheduled rebind finds all four bindings dirty.
        feedNameContainer.invalidateAll();
        feedLinkNameContainer.invalidateAll();
        nameContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flag is 0. Any dirty child still makes this binding report
        // pending work, checked in field order.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value or passing it to the nested bindings.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so all four bindings share one lifecycle owner. A later call replaces the
        // owner on each of them.
        super.setLifecycleOwner(lifecycleOwner);
        feedNameContainer.setLifecycleOwner(lifecycleOwner);
        feedLinkNameContainer.setLifecycleOwner(lifecycleOwner);
        nameContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared first. executeBindingsOn then runs each child's pending work in
        // the same pass, in field order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedNameContainer);
        executeBindingsOn(feedLinkNameContainer);
        executeBindingsOn(nameContainer);
    }
}
