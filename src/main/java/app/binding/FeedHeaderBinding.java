/*
 * Binds the views of the feed_header layout into 25 public final fields, one per view id, and
 * stores no data variables. The public constructor has mapBindings fill a 26-slot array from
 * sViewsWithIds. The private constructor then casts each slot into its field and wraps slots 2 to
 * 4 in new footer, profile and header bindings. invalidateAll sets a dirty flag, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock. The static inflate and
 * bind methods reach this class through the library by layout id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code feed_header}. Slot 0 is the root; slots 1 to 25
 * hold the fields below, in order.
 */
public class FeedHeaderBinding extends ViewDataBinding {
    public final MentionTextView tvMessage;

    /**
     * Built here around the view in slot 2 rather than taken as is from the array. layoutProfile
     * and layoutHeader are built the same way, so each FeedHeaderBinding creates its own three
     * nested bindings.
     */
    public final LayoutFooterBinding layoutFooter;

    public final LayoutProfileBinding layoutProfile;

    public final LayoutHeaderBinding layoutHeader;

    public final View rlFeed;

    public final TextView tvInterested;

    public final TextView tvCount;

    public final TextView tvDescription;

    public final ImageView ivIcon;

    public final View ivIntroProfile;

    public final View cardDS;

    public final View rlIntro;

    public final TextView tvTitle;

    public final View ivImage;

    public final View rlLink;

    public final View ivVideoThumb;

    public final View ivPlayIcon;

    /**
     * Typed as ImageView, unlike neighbours such as rlFeed that are plain View, so construction
     * throws ClassCastException if the view with this id is not an ImageView.
     */
    public final android.widget.ImageView ivProfile;

    public final View llEditFacebookFeed;

    /**
     * Cast to ViewGroup, so the view with this id must be a container for construction to succeed.
     */
    public final ViewGroup llOptions;

    public final MentionTextView tvPollQuestionEnded;

    public final MentionTextView tvPollQuestion;

    public final TextView tvPollTime;

    public final TextView tvPollFooter;

    public final View rlPoll;

    /**
     * Null, so mapBindings builds no nested bindings: the included roots come back as plain views
     * in slots 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. A slot number here must
     * match the index the private constructor reads, or a field gets the wrong view or a cast
     * fails.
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
     * Nonzero while a rebind is pending. The starting -1 never survives construction, because the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    /**
     * The 26 must be one more than the highest slot in sViewsWithIds; otherwise mapBindings has no
     * room for slot 25.
     */
    public FeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FeedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so this binding watches no observables, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.tvMessage = (MentionTextView) bindings[1];
        this.layoutFooter = new LayoutFooterBindingImpl(bindingComponent, (View) bindings[2]);
        this.layoutProfile = new LayoutProfileBindingImpl(bindingComponent, (View) bindings[3]);
        this.layoutHeader = new LayoutHeaderBindingImpl(bindingComponent, (View) bindings[4]);
        this.rlFeed = (View) bindings[5];
        this.tvInterested = (TextView) bindings[6];
        this.tvCount = (TextView) bindings[7];
        this.tvDescription = (TextView) bindings[8];
        this.ivIcon = (ImageView) bindings[9];
        this.ivIntroProfile = (View) bindings[10];
        this.cardDS = (View) bindings[11];
        this.rlIntro = (View) bindings[12];
        this.tvTitle = (TextView) bindings[13];
        this.ivImage = (View) bindings[14];
        this.rlLink = (View) bindings[15];
        this.ivVideoThumb = (View) bindings[16];
        this.ivPlayIcon = (View) bindings[17];
        this.ivProfile = (android.widget.ImageView) bindings[18];
        this.llEditFacebookFeed = (View) bindings[19];
        this.llOptions = (ViewGroup) bindings[20];
        this.tvPollQuestionEnded = (MentionTextView) bindings[21];
        this.tvPollQuestion = (MentionTextView) bindings[22];
        this.tvPollTime = (TextView) bindings[23];
        this.tvPollFooter = (TextView) bindings[24];
        this.rlPoll = (View) bindings[25];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. hasPendingBindings then reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so no reader sees a torn value. requestRebind stays outside the lock.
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

    /**
     * Uses the default component registered on DataBindingUtil, which is null unless one was set.
     */
    public static FeedHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code feed_header} through DataBinderMapperImpl, which builds FeedHeaderBinding for it. */
    public static FeedHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument only fixes the return type. If the mapper returned another class for
        // this layout id, the result would fail with ClassCastException.
        return ViewDataBinding.<FeedHeaderBinding>inflateInternal(inflater, R.layout.feed_header, root, attachToRoot, component);
    }

    /**
     * No parent and attachToRoot false: the view comes back detached and gets no layout params
     * from a parent.
     */
    public static FeedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FeedHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view inflated elsewhere; the layout id tells the library which
     * binding class to create.
     */
    public static FeedHeaderBinding bind(View view, Object component) {
        return (FeedHeaderBinding) bind(component, view, R.layout.feed_header);
    }
}
