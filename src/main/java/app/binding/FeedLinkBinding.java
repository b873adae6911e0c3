/*
 * Declares the views of feed_link as 25 public final fields, filled through the constructor by the
 * binding the mapper builds. Static inflate and bind entry points are keyed by the layout id. The
 * constructor passes the component, root and local field count to ViewDataBinding, then copies
 * each argument into the field of the same name, so a subclass must keep this argument order.
 * FeedImageBinding types ivImage, ivVideoThumb and ivProfile as ImageView, but here only ivImage
 * is one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding type of {@code feed_link}: holds the views its users read.
 */
public abstract class FeedLinkBinding extends ViewDataBinding {
    public final MentionTextView tvMessage;

    /**
     * A nested binding that the subclass builds around the included root. layoutProfile and
     * layoutHeader work the same way.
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

    /**
     * Typed as ImageView, so the subclass must pass an ImageView for this id.
     */
    public final android.widget.ImageView ivImage;

    public final View rlLink;

    /**
     * A plain View here, unlike FeedImageBinding's ImageView field of this name; callers must cast
     * before using ImageView methods.
     */
    public final View ivVideoThumb;

    public final View ivPlayIcon;

    public final View ivProfile;

    public final View llEditFacebookFeed;

    public final ViewGroup llOptions;

    public final MentionTextView tvPollQuestionEnded;

    public final MentionTextView tvPollQuestion;

    public final TextView tvPollTime;

    public final TextView tvPollFooter;

    public final View rlPoll;

    /**
     * Stores each argument as given, without null checks. localFieldCount goes to ViewDataBinding,
     * which sizes its table of observed fields from it.
     */
    public FeedLinkBinding(Object bindingComponent, View root, int localFieldCount, MentionTextView tvMessage, LayoutFooterBinding layoutFooter, LayoutProfileBinding layoutProfile, LayoutHeaderBinding layoutHeader, View rlFeed, TextView tvInterested, TextView tvCount, TextView tvDescription, ImageView ivIcon, View ivIntroProfile, View cardDS, View rlIntro, TextView tvTitle, android.widget.ImageView ivImage, View rlLink, View ivVideoThumb, View ivPlayIcon, View ivProfile, View llEditFacebookFeed, ViewGroup llOptions, MentionTextView tvPollQuestionEnded, MentionTextView tvPollQuestion, TextView tvPollTime, TextView tvPollFooter, View rlPoll) {
        super(bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
        this.layoutFooter = layoutFooter;
        this.layoutProfile = layoutProfile;
        this.layoutHeader = layoutHeader;
        this.rlFeed = rlFeed;
        this.tvInterested = tvInterested;
        this.tvCount = tvCount;
        this.tvDescription = tvDescription;
        this.ivIcon = ivIcon;
        this.ivIntroProfile = ivIntroProfile;
        this.cardDS = cardDS;
        this.rlIntro = rlIntro;
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
        this.rlLink = rlLink;
        this.ivVideoThumb = ivVideoThumb;
        this.ivPlayIcon = ivPlayIcon;
        this.ivProfile = ivProfile;
        this.llEditFacebookFeed = llEditFacebookFeed;
        this.llOptions = llOptions;
        this.tvPollQuestionEnded = tvPollQuestionEnded;
        this.tvPollQuestion = tvPollQuestion;
        this.tvPollTime = tvPollTime;
        this.tvPollFooter = tvPollFooter;
        this.rlPoll = rlPoll;
    }

    /**
     * Uses the default component registered on DataBindingUtil, which is null unless one was set.
     */
    public static FeedLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code feed_link} through DataBinderMapperImpl, which builds FeedLinkBindingImpl for it. */
    public static FeedLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to FeedLinkBinding, so the binding the mapper returns for feed_link
        // must extend this class.
        return ViewDataBinding.<FeedLinkBinding>inflateInternal(inflater, R.layout.feed_link, root, attachToRoot, component);
    }

    /**
     * No parent and attachToRoot false: the view comes back detached and gets no layout params
     * from a parent.
     */
    public static FeedLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FeedLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from feed_link; the layout id tells the library which binding
     * class to create.
     */
    public static FeedLinkBinding bind(View view, Object component) {
        return (FeedLinkBinding) bind(component, view, R.layout.feed_link);
    }
}
