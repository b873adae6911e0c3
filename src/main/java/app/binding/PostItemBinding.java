/*
 * Abstract binding for a post item: a user avatar, a name, a time and a mention-aware body text,
 * media preview and icon views, like, comment and share containers with their counts, a message
 * input, and a group of answer, approve, reject and edit views. The constructor takes about forty
 * views, stores most of them in public final fields under their argument names and drops the rest.
 * Callers read the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

public abstract class PostItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int UNUSED_FLAG;
    public final CustomThemeLinearLayout actionLayout;
    public final CustomThemeFrameLayout frameContainer;
    public final LinearLayout footerLayout;
    public final CustomThemeImageView mediaIcon;
    public final CustomThemeTextView moreLabel;
    /**
     * Five themed RelativeLayouts declared together but assigned separately from the arguments of
     * the same names.
     */
    public final CustomThemeRelativeLayout commentContainer, likeContainer, shareContainer, replyContainer, menuContainer;
    /**
     * Count labels, each assigned from the argument of the same name.
     */
    public final CustomThemeTextView shareCount, likeCount, commentCount;
    public final CircularImageView userAvatar;
    public final CustomThemeTextView timeLabel;
    public final CustomThemeEditText messageInput;
    public final CustomThemeRelativeLayout detailsLayout;
    public final CustomThemeTextView nameLabel;
    public final CustomThemeImageView mediaPreview;
    /**
     * The body is a MentionTextView rather than a plain themed text view.
     */
    public final MentionTextView bodyText;
    public final RelativeLayout overlayLayout;
    public final LinearLayout statsLayout;
    public final CustomThemeImageView userIcon;
    public final LinearLayout infoLayout;

    /**
     * answerInput through editAnswerLayout use plain Android or AppCompat widget types instead of
     * the themed ones used above.
     */
    public final android.widget.EditText answerInput;

    public final android.widget.LinearLayout answerLayout;

    public final android.widget.RelativeLayout answerInputLayout;

    public final android.widget.LinearLayout actionsLayout;

    public final android.widget.RelativeLayout approveLayout;

    public final android.widget.RelativeLayout rejectLayout;

    public final android.widget.RelativeLayout answerButtonLayout;

    /**
     * An AppCompatImageView, apart from the themed image views above.
     */
    public final androidx.appcompat.widget.AppCompatImageView rejectIcon;

    public final android.widget.RelativeLayout editAnswerLayout;

    static {
        UNUSED_FLAG = 0;
    }

    /**
     * mediaImage, postInfo, postAvatar, nameLabelOne, timeLabelOne and userIconOne are received
     * but never stored, so those views cannot be reached through this binding.
     */
    public PostItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeEditText messageInput, CustomThemeRelativeLayout replyContainer,
                           CustomThemeRelativeLayout shareContainer, CustomThemeRelativeLayout likeContainer, CustomThemeFrameLayout frameContainer, CustomThemeRelativeLayout commentContainer,
                           CustomThemeRelativeLayout menuContainer, CustomThemeImageView userIcon, CircularImageView userAvatar, CustomThemeImageView mediaIcon,
                           CustomThemeImageView mediaImage, CustomThemeImageView mediaPreview, LinearLayout infoLayout, CustomThemeLinearLayout actionLayout,
                           LinearLayout postInfo, LinearLayout footerLayout, CustomThemeImageView postAvatar, LinearLayout statsLayout, CustomThemeRelativeLayout detailsLayout,
                           RelativeLayout overlayLayout, CustomThemeTextView nameLabel, CustomThemeTextView timeLabel, CustomThemeTextView nameLabelOne,
                           CustomThemeTextView timeLabelOne, CustomThemeImageView userIconOne,
                           MentionTextView bodyText, CustomThemeTextView likeCount, CustomThemeTextView commentCount, CustomThemeTextView shareCount, CustomThemeTextView moreLabel, android.widget.EditText answerInput, android.widget.LinearLayout answerLayout, android.widget.RelativeLayout answerInputLayout, android.widget.LinearLayout actionsLayout, android.widget.RelativeLayout approveLayout, android.widget.RelativeLayout rejectLayout, android.widget.RelativeLayout answerButtonLayout, androidx.appcompat.widget.AppCompatImageView rejectIcon, android.widget.RelativeLayout editAnswerLayout) {
        // Passes the component, the root and the observable field count to ViewDataBinding before
        // any field is set.
        super(bindingComponent, root, localFieldCount);
        // Every stored field takes the argument of the same name; there is no renaming between
        // parameter and field.
        this.replyContainer = replyContainer;
        this.frameContainer = frameContainer;
        this.bodyText = bodyText;
        this.messageInput = messageInput;
        this.footerLayout = footerLayout;
        this.mediaPreview = mediaPreview;
        this.shareCount = shareCount;
        this.commentCount = commentCount;
        this.commentContainer = commentContainer;
        this.statsLayout = statsLayout;
        this.userAvatar = userAvatar;
        this.overlayLayout = overlayLayout;
        this.menuContainer = menuContainer;
        this.actionLayout = actionLayout;
        this.likeContainer = likeContainer;
        this.timeLabel = timeLabel;
        this.detailsLayout = detailsLayout;
        this.nameLabel = nameLabel;
        this.userIcon = userIcon;
        this.infoLayout = infoLayout;
        this.shareContainer = shareContainer;
        this.mediaIcon = mediaIcon;
        this.likeCount = likeCount;
        this.moreLabel = moreLabel;
        // Stores the answer group, from answerInput through editAnswerLayout, in the same order as
        // the constructor's trailing parameters.
        this.answerInput = answerInput;
        this.answerLayout = answerLayout;
        this.answerInputLayout = answerInputLayout;
        this.actionsLayout = actionsLayout;
        this.approveLayout = approveLayout;
        this.rejectLayout = rejectLayout;
        this.answerButtonLayout = answerButtonLayout;
        this.rejectIcon = rejectIcon;
        this.editAnswerLayout = editAnswerLayout;
    }
}
