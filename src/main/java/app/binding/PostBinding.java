/*
 * Abstract data-binding base for a feed post that keeps final references to two mention text
 * views, body and footer layouts, time and name texts, and three included bindings for actions,
 * media and reactions.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

abstract public class PostBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final MentionTextView contentText;
    public final MentionTextView captionText;
    public final CustomThemeLinearLayout bodyLayout;
    /**
     * Included layouts are held as their own binding objects rather than as views, so their views
     * are reached through these fields.
     */
    public final FeedCommentBinding actionsLayout;
    public final ImageTextRowBinding mediaLayout;
    public final UserRowBinding2 reactionsLayout;
    public final RelativeLayout footerLayout;
    public final CustomThemeTextView timeText;
    public final CustomThemeTextView nameText;

    /**
     * Subclasses pass every argument by position, and several share a type, such as the two
     * MentionTextView and the two CustomThemeLinearLayout parameters, so swapping neighbours
     * compiles yet binds the wrong views.
     */
    public PostBinding(Object bindingComponent, View root, int localFieldCount, MentionTextView contentText,
                          MentionTextView captionText,
                          CustomThemeLinearLayout bodyLayout,
                          CustomThemeLinearLayout layout,
                          FeedCommentBinding actionsLayout,
                          ImageTextRowBinding mediaLayout,
                          UserRowBinding2 reactionsLayout,
                          ProgressBar progressBar,
                          RelativeLayout footerLayout,
                          CustomThemeTextView timeText,
                          CustomThemeTextView nameText) {
        super(bindingComponent, root, localFieldCount);

        this.contentText = contentText;
        this.captionText = captionText;
        this.bodyLayout = bodyLayout;
        this.actionsLayout = actionsLayout;
        this.mediaLayout = mediaLayout;
        this.reactionsLayout = reactionsLayout;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
        this.nameText = nameText;
    }


}
