package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type whose users read the views below.
 */
public abstract class LayoutLoungeChatParticipateBinding extends ViewDataBinding {
    public final View llEmptyState;

    public final TextView tvEmptyMessage;

    public final ShimmerRecyclerView rvPolls;

    public final ImageView imgPollEmpty;

    public final NestedScrollView nestedScrollView;

    public final EditText edtCreatePoll;

    public final EditText edtOption1;

    public final EditText edtOption2;

    public final EditText edtOption3;

    public final View imgAddOption;

    public final LinearLayout linAddPoll;

    public final View linCreatePoll;

    public final View txtCreate;

    public final View linCreatePollClick;

    public final TextView tvQuestionCount;

    public final TextView tvOption1Count;

    public final TextView tvOption3Count;

    public final TextView tvOption2Count;

    public final View linHost;

    public final ImageView profileImage;

    public final View linPollHeader;

    public final View viewBottom;

    public final View txtCreatePoll;

    public final View txtCancelPoll;

    public final AbstractTabPagerBinding includeTabs;

    public LayoutLoungeChatParticipateBinding(Object bindingComponent, View root, int localFieldCount, View llEmptyState, TextView tvEmptyMessage, ShimmerRecyclerView rvPolls, ImageView imgPollEmpty, NestedScrollView nestedScrollView, EditText edtCreatePoll, EditText edtOption1, EditText edtOption2, EditText edtOption3, View imgAddOption, LinearLayout linAddPoll, View linCreatePoll, View txtCreate, View linCreatePollClick, TextView tvQuestionCount, TextView tvOption1Count, TextView tvOption3Count, TextView tvOption2Count, View linHost, ImageView profileImage, View linPollHeader, View viewBottom, View txtCreatePoll, View txtCancelPoll, AbstractTabPagerBinding includeTabs) {
        super(bindingComponent, root, localFieldCount);
        this.llEmptyState = llEmptyState;
        this.tvEmptyMessage = tvEmptyMessage;
        this.rvPolls = rvPolls;
        this.imgPollEmpty = imgPollEmpty;
        this.nestedScrollView = nestedScrollView;
        this.edtCreatePoll = edtCreatePoll;
        this.edtOption1 = edtOption1;
        this.edtOption2 = edtOption2;
        this.edtOption3 = edtOption3;
        this.imgAddOption = imgAddOption;
        this.linAddPoll = linAddPoll;
        this.linCreatePoll = linCreatePoll;
        this.txtCreate = txtCreate;
        this.linCreatePollClick = linCreatePollClick;
        this.tvQuestionCount = tvQuestionCount;
        this.tvOption1Count = tvOption1Count;
        this.tvOption3Count = tvOption3Count;
        this.tvOption2Count = tvOption2Count;
        this.linHost = linHost;
        this.profileImage = profileImage;
        this.linPollHeader = linPollHeader;
        this.viewBottom = viewBottom;
        this.txtCreatePoll = txtCreatePoll;
        this.txtCancelPoll = txtCancelPoll;
        this.includeTabs = includeTabs;
    }
}
