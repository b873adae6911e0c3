/*
 * Holds the views of a stage card: chat, poll and Q&A panels, a "showing on stage" label, and an
 * upvote area with a vote count. Unlike the sibling bases here, it extends IncludedCardBinding. It
 * hands upvoteAction to that parent constructor and also keeps it in its own field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of StageBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractStageBinding extends IncludedCardBinding {
    public final CustomThemeImageView cancelIpBtn;

    /**
     * The chat, poll and Q&A panels each come as a card, a frame and a linear layout. The frames
     * are chatMainframe, pollFrame and qnaframe; the cards end in MainLayout.
     */
    public final CustomThemeCardView chatMainLayout;

    public final CustomThemeFrameLayout chatMainframe;

    public final CustomThemeImageView imgUpArrow;

    public final RelativeLayout linVotes;

    public final CustomThemeLinearLayout mainStageChatLayout;

    public final CustomThemeLinearLayout mainStagePollLayout;

    public final CustomThemeLinearLayout mainStageQnALayout;

    public final CustomThemeFrameLayout pollFrame;

    public final CustomThemeCardView pollMainLayout;

    public final CustomThemeCardView qnaMainLayout;

    public final CustomThemeFrameLayout qnaframe;

    public final CustomThemeTextView txtShowingOnStage;

    public final CustomThemeTextView txtVotes;

    public final CustomThemeTextView upvoteAction;

    public final CustomThemeLinearLayout upvoteLayout;

    /**
     * Sixteen view arguments follow the three binding ones, and many share a type: four
     * CustomThemeLinearLayout, three cards, three frames and three text views. Swapping two of the
     * same type compiles but binds the wrong view.
     */
    public AbstractStageBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView cancelIpBtn, CustomThemeCardView chatMainLayout, CustomThemeFrameLayout chatMainframe, CustomThemeImageView imgUpArrow, RelativeLayout linVotes, CustomThemeLinearLayout mainStageChatLayout, CustomThemeLinearLayout mainStagePollLayout, CustomThemeLinearLayout mainStageQnALayout, CustomThemeFrameLayout pollFrame, CustomThemeCardView pollMainLayout, CustomThemeCardView qnaMainLayout, CustomThemeFrameLayout qnaframe, CustomThemeTextView txtShowingOnStage, CustomThemeTextView txtVotes, CustomThemeTextView upvoteAction, CustomThemeLinearLayout upvoteLayout) {
        // upvoteAction goes to IncludedCardBinding and is also stored below. Both references are
        // the same view.
        super(bindingComponent, root, localFieldCount, upvoteAction);
        this.cancelIpBtn = cancelIpBtn;
        this.chatMainLayout = chatMainLayout;
        this.chatMainframe = chatMainframe;
        this.imgUpArrow = imgUpArrow;
        this.linVotes = linVotes;
        this.mainStageChatLayout = mainStageChatLayout;
        this.mainStagePollLayout = mainStagePollLayout;
        this.mainStageQnALayout = mainStageQnALayout;
        this.pollFrame = pollFrame;
        this.pollMainLayout = pollMainLayout;
        this.qnaMainLayout = qnaMainLayout;
        this.qnaframe = qnaframe;
        this.txtShowingOnStage = txtShowingOnStage;
        this.txtVotes = txtVotes;
        this.upvoteAction = upvoteAction;
        this.upvoteLayout = upvoteLayout;
    }
}
