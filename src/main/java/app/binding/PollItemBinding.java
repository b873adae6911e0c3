package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of PollBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class PollItemBinding extends ViewDataBinding {
    // The host's actions (rlHostActions) under the name the edit-mode switch hides them by; Cancel shows them again.
    public final RelativeLayout rootLayout;

    public final CustomThemeEditText edtCreatePoll;

    public final CustomThemeImageView ivPollHostMoreOption;

    public final LinearLayout linEditPoll;

    public final CustomThemeEditText editText;

    public final CustomThemeLinearLayout linPollMain;

    public final CustomThemeLinearLayout linPollProgress;

    public final LinearLayout lvEditOption;

    public final LinearLayout lvPollShowHide;

    public final RelativeLayout lvUnPublishedPoll;

    public final ProgressBar progressBar;

    public final CustomThemeTextView tvCancel;

    public final CustomThemeTextView tvPollQuestionCount;

    public final CustomThemeTextView tvPollShowHide;

    public final CustomThemeTextView tvPollStatus;

    public final CustomThemeTextView tvPublishAndEndPoll;

    public final CustomThemeTextView tvSaveChanges;

    public final CustomThemeTextView tvStageMsg;

    public final CustomThemeTextView tvUnPublishPoll;

    public final CustomThemeTextView txtTimeLeft;

    public final CustomThemeTextView txtVotes;

    public final LinearLayout topLayout;

    public final ImageView imageView;

    public final LinearLayout bottomLayout;

    public final LinearLayout rightLayout;

    public final AppCompatTextView valueText;

    // The same views under the names PollListAdapter reads them by: the question editor and its
    // counter, the vote count, the on-stage note, the card and its option rows, the host actions
    // (unpublish, publish/end), the result actions (show/hide results), the edit row (cancel,
    // save) and the host's more-options icon.
    public final CustomThemeEditText etPollQuestion;
    public final CustomThemeTextView tvVoteCount;
    public final CustomThemeTextView tvCharCount;
    public final CustomThemeTextView tvHighlighted;
    public final CustomThemeLinearLayout llPollCard;
    public final CustomThemeLinearLayout llOptions;
    public final RelativeLayout rlHostActions;
    public final CustomThemeTextView tvUnpublish;
    public final CustomThemeTextView tvPublishAction;
    public final LinearLayout llResultActions;
    public final CustomThemeTextView tvShowResults;
    public final LinearLayout llOptionInput;
    public final CustomThemeTextView tvClearOption;
    public final CustomThemeTextView tvAddOption;
    public final CustomThemeImageView ivSubmitOption;
    // The results' show / hide row and the status line, under the names the edit-mode switch hides them by.
    public final LinearLayout centerLayout;
    public final CustomThemeTextView statusText;
    // The question editor and its counter again, under the names DescriptionCounterWatcher reads them by.
    public final CustomThemeEditText descriptionInput;
    public final CustomThemeTextView descriptionCountText;

    public PollItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeEditText edtCreatePoll, CustomThemeImageView ivPollHostMoreOption, LinearLayout linEditPoll, CustomThemeLinearLayout linPollMain, CustomThemeLinearLayout linPollProgress, LinearLayout lvEditOption, LinearLayout lvPollShowHide, RelativeLayout lvUnPublishedPoll, ProgressBar progressBar, CustomThemeTextView tvCancel, CustomThemeTextView tvPollQuestionCount, CustomThemeTextView tvPollShowHide, CustomThemeTextView tvPollStatus, CustomThemeTextView tvPublishAndEndPoll, CustomThemeTextView tvSaveChanges, CustomThemeTextView tvStageMsg, CustomThemeTextView tvUnPublishPoll, CustomThemeTextView txtTimeLeft, CustomThemeTextView txtVotes, LinearLayout topLayout, ImageView imageView, LinearLayout bottomLayout, LinearLayout rightLayout, AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = lvUnPublishedPoll;
        this.edtCreatePoll = edtCreatePoll;
        this.ivPollHostMoreOption = ivPollHostMoreOption;
        this.linEditPoll = linEditPoll;
        this.editText = edtCreatePoll;
        this.linPollMain = linPollMain;
        this.linPollProgress = linPollProgress;
        this.lvEditOption = lvEditOption;
        this.lvPollShowHide = lvPollShowHide;
        this.lvUnPublishedPoll = lvUnPublishedPoll;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvPollQuestionCount = tvPollQuestionCount;
        this.tvPollShowHide = tvPollShowHide;
        this.tvPollStatus = tvPollStatus;
        this.tvPublishAndEndPoll = tvPublishAndEndPoll;
        this.tvSaveChanges = tvSaveChanges;
        this.tvStageMsg = tvStageMsg;
        this.tvUnPublishPoll = tvUnPublishPoll;
        this.txtTimeLeft = txtTimeLeft;
        this.txtVotes = txtVotes;
        this.topLayout = topLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.rightLayout = rightLayout;
        // The publish / end label the adapter writes (tvPublishAction); the host's click reads it back here.
        this.valueText = tvPublishAndEndPoll;
        this.etPollQuestion = edtCreatePoll;
        this.tvVoteCount = txtVotes;
        this.tvCharCount = tvPollQuestionCount;
        this.descriptionInput = edtCreatePoll;
        this.descriptionCountText = tvPollQuestionCount;
        this.tvHighlighted = tvStageMsg;
        this.llPollCard = linPollMain;
        this.llOptions = linPollProgress;
        this.centerLayout = lvPollShowHide;
        this.statusText = tvPollStatus;
        this.rlHostActions = lvUnPublishedPoll;
        this.tvUnpublish = tvUnPublishPoll;
        this.tvPublishAction = tvPublishAndEndPoll;
        this.llResultActions = lvPollShowHide;
        this.tvShowResults = tvPollShowHide;
        this.llOptionInput = lvEditOption;
        this.tvClearOption = tvCancel;
        this.tvAddOption = tvSaveChanges;
        this.ivSubmitOption = ivPollHostMoreOption;
    }

    public static PollItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PollItemBinding>inflateInternal(inflater, R.layout.layout_poll_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
