/*
 * Binds the feed detail layout: one scan of the inflated tree fills a 38-slot array, from which
 * the constructor takes plain views, four child bindings created for the include tags, and five
 * groups it wraps in bindings of their own. It holds no variables or observable fields; its only
 * state is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears. Those three methods pass the same step on to the four included bindings, so the parent
 * and its includes refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_feed_detail}. Slot 0 is the root; slots 1 to 37
 * hold the fields below, in order (includes sit directly under the root).
 */
public class ActivityFeedDetailBinding extends ViewDataBinding {
    public final CustomThemeAutoCompleteTextWithCounter commentInput;

    public final ShimmerRecyclerView recyclerList;

    public final View sectionSixBack;

    public final ImageTextRowBinding mediaActions;

    public final ImageTextRowBinding discussionActions;

    public final ImageTextRowBinding linkActions;

    public final ImageTextRowBinding pollActions;

    public final ActivityFeedDetailProfileHeaderBinding profileHeader;

    public final View actionIcon;

    public final View toolbar;

    public final NestedScrollView scrollContainer;

    public final View headerText;

    public final View discussionHolder;

    public final DiscussionUserRowBinding discussionUserRow;

    public final MentionTextView discussionText;

    public final TextView headerName;

    public final View mediaHolder;

    public final View pollHolder;

    public final View linkHolder;

    public final MentionTextView mentionThree;

    public final TextView mentionFour;

    public final TextView mentionFive;

    public final LinkUserRowBinding linkUserRow;

    public final ImageView imageView;

    public final View introHolder;

    public final MediaUserRowBinding mediaUserRow;

    public final MentionTextView mentionDescription;

    public final View playerView;

    public final ImageView coverImage;

    public final ImageView videoThumb;

    public final PollUserRowBinding pollUserRow;

    public final ViewGroup pollOptionsLayout;

    public final MentionTextView pollQuestionEnded;

    public final MentionTextView pollQuestion;

    public final TextView pollVotes;

    public final TextView pollTimeLeft;

    public final View rightIcon;

    /**
     * Describes the include tags under the root; mapBindings uses it to create a child binding for
     * each one in place of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 38 to match the slot count passed to mapBindings, slots 0 to 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Index 0 means these includes are children of the root view; the four
        // feed_like_count_layout include tags land in slots 4 to 7, in the order listed.
        sIncludes.setIncludes(0,
                new String[] {"feed_like_count_layout", "feed_like_count_layout", "feed_like_count_layout", "feed_like_count_layout"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.feed_like_count_layout, R.layout.feed_like_count_layout, R.layout.feed_like_count_layout, R.layout.feed_like_count_layout});
        // Maps view ids to slots; mapBindings walks the tree and puts the view with each id into
        // its slot, so R.id.pollTimeLeft ends up in bindings[36].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentInput, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
        sViewsWithIds.put(R.id.sectionSixBack, 3);
        // Slots 4 to 7 are skipped here because the include table above fills them.
        sViewsWithIds.put(R.id.profileHeader, 8);
        sViewsWithIds.put(R.id.actionIcon, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollContainer, 11);
        sViewsWithIds.put(R.id.headerText, 12);
        sViewsWithIds.put(R.id.discussionHolder, 13);
        sViewsWithIds.put(R.id.discussionUserRow, 14);
        sViewsWithIds.put(R.id.discussionText, 15);
        sViewsWithIds.put(R.id.headerName, 16);
        sViewsWithIds.put(R.id.mediaHolder, 17);
        sViewsWithIds.put(R.id.pollHolder, 18);
        sViewsWithIds.put(R.id.linkHolder, 19);
        sViewsWithIds.put(R.id.mentionThree, 20);
        sViewsWithIds.put(R.id.mentionFour, 21);
        sViewsWithIds.put(R.id.mentionFive, 22);
        sViewsWithIds.put(R.id.linkUserRow, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.introHolder, 25);
        sViewsWithIds.put(R.id.mediaUserRow, 26);
        sViewsWithIds.put(R.id.mentionDescription, 27);
        sViewsWithIds.put(R.id.playerView, 28);
        sViewsWithIds.put(R.id.coverImage, 29);
        sViewsWithIds.put(R.id.videoThumb, 30);
        sViewsWithIds.put(R.id.pollUserRow, 31);
        sViewsWithIds.put(R.id.pollOptionsLayout, 32);
        sViewsWithIds.put(R.id.pollQuestionEnded, 33);
        sViewsWithIds.put(R.id.pollQuestion, 34);
        sViewsWithIds.put(R.id.pollVotes, 35);
        sViewsWithIds.put(R.id.pollTimeLeft, 36);
        sViewsWithIds.put(R.id.rightIcon, 37);
    }

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll first runs; every access
     * below holds the instance lock.
     */
    private long mDirtyFlags = -1;

    public ActivityFeedDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the inflated tree once for 38 slots and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityFeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange below never reacts.
        super(bindingComponent, root, 0);
        this.commentInput = (CustomThemeAutoCompleteTextWithCounter) bindings[1];
        this.recyclerList = (ShimmerRecyclerView) bindings[2];
        this.sectionSixBack = (View) bindings[3];
        // Slots 4 to 7 already hold bindings created for the include tags, so they are cast rather
        // than wrapped.
        this.mediaActions = (ImageTextRowBinding) bindings[4];
        this.discussionActions = (ImageTextRowBinding) bindings[5];
        this.linkActions = (ImageTextRowBinding) bindings[6];
        this.pollActions = (ImageTextRowBinding) bindings[7];
        // Slot 8 holds a plain view; a new binding is built over it here, and the same is done for
        // slots 14, 23, 26 and 31.
        this.profileHeader = new ActivityFeedDetailProfileHeaderBindingImpl(bindingComponent, (View) bindings[8]);
        this.actionIcon = (View) bindings[9];
        this.toolbar = (View) bindings[10];
        this.scrollContainer = (NestedScrollView) bindings[11];
        this.headerText = (View) bindings[12];
        this.discussionHolder = (View) bindings[13];
        this.discussionUserRow = new DiscussionUserRowBindingImpl(bindingComponent, (View) bindings[14]);
        this.discussionText = (MentionTextView) bindings[15];
        this.headerName = (TextView) bindings[16];
        this.mediaHolder = (View) bindings[17];
        this.pollHolder = (View) bindings[18];
        this.linkHolder = (View) bindings[19];
        this.mentionThree = (MentionTextView) bindings[20];
        this.mentionFour = (TextView) bindings[21];
        this.mentionFive = (TextView) bindings[22];
        this.linkUserRow = new LinkUserRowBindingImpl(bindingComponent, (View) bindings[23]);
        this.imageView = (ImageView) bindings[24];
        this.introHolder = (View) bindings[25];
        this.mediaUserRow = new MediaUserRowBindingImpl(bindingComponent, (View) bindings[26]);
        this.mentionDescription = (MentionTextView) bindings[27];
        this.playerView = (View) bindings[28];
        this.coverImage = (ImageView) bindings[29];
        this.videoThumb = (ImageView) bindings[30];
        this.pollUserRow = new PollUserRowBindingImpl(bindingComponent, (View) bindings[31]);
        this.pollOptionsLayout = (ViewGroup) bindings[32];
        this.pollQuestionEnded = (MentionTextView) bindings[33];
        this.pollQuestion = (MentionTextView) bindings[34];
        this.pollVotes = (TextView) bindings[35];
        this.pollTimeLeft = (TextView) bindings[36];
        this.rightIcon = (View) bindings[37];
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.mediaActions);
        setContainedBinding(this.discussionActions);
        setContainedBinding(this.linkActions);
        setContainedBinding(this.pollActions);
        // After the root's tag is cleared, it is set to this binding so the binding can be found
        // from the root view later.
        setRootTag(root);
        // Marks the tree dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag bit; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Cascades to the includes in the same order hasPendingBindings and executeBindings use;
        // the five wrapped bindings are not touched here.
        mediaActions.invalidateAll();
        discussionActions.invalidateAll();
        linkActions.invalidateAll();
        pollActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding is dirty or any include still has work; the first hit returns at
        // once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaActions.hasPendingBindings()) {
            return true;
        }
        if (discussionActions.hasPendingBindings()) {
            return true;
        }
        if (linkActions.hasPendingBindings()) {
            return true;
        }
        if (pollActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down to the four includes so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mediaActions.setLifecycleOwner(lifecycleOwner);
        discussionActions.setLifecycleOwner(lifecycleOwner);
        linkActions.setLifecycleOwner(lifecycleOwner);
        pollActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the includes run, so an invalidation arriving during the pass
        // leaves the binding dirty for the next one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include; this binding has no expressions of its own.
        executeBindingsOn(mediaActions);
        executeBindingsOn(discussionActions);
        executeBindingsOn(linkActions);
        executeBindingsOn(pollActions);
    }
}
