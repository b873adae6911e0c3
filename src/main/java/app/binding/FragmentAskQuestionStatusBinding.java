/*
 * Keeps the question-list views as final fields and exposes several of them under two or three
 * names. The constructor stores each received view once and copies it into its aliases. So
 * ivEmptyImage, layoutEmpty and imgEmpty are one ImageView; rootView and nestedScrollView are one
 * scroll view; rvQNAState and rvQuestions are one list; and tvEmptyText and txtEmpty are one text
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of QnaListBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class FragmentAskQuestionStatusBinding extends ViewDataBinding {
    public final ImageView ivEmptyImage;

    public final ImageView layoutEmpty;

    public final ImageView imgEmpty;

    public final LinearLayout lnEmptyImage;

    /**
     * The layout's scrolling root, also exposed as nestedScrollView.
     */
    public final NestedScrollView rootView;

    public final NestedScrollView nestedScrollView;

    public final RelativeLayout relSort;

    public final ShimmerRecyclerView rvQNAState;

    public final ShimmerRecyclerView rvQuestions;

    public final CustomThemeTextView tvEmptyText;

    public final CustomThemeTextView txtEmpty;

    public final CustomThemeTextView txtSort;

    public final View layoutHeader;

    /**
     * Takes eight views but fills thirteen fields. A change made through any alias, such as hiding
     * rvQuestions, acts on the same view object as the original.
     */
    public FragmentAskQuestionStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivEmptyImage, LinearLayout lnEmptyImage, NestedScrollView rootView, RelativeLayout relSort, ShimmerRecyclerView rvQNAState, CustomThemeTextView tvEmptyText, CustomThemeTextView txtSort, View layoutHeader) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmptyImage = ivEmptyImage;
        this.layoutEmpty = ivEmptyImage;
        this.imgEmpty = ivEmptyImage;
        this.lnEmptyImage = lnEmptyImage;
        this.rootView = rootView;
        this.nestedScrollView = rootView;
        this.relSort = relSort;
        this.rvQNAState = rvQNAState;
        this.rvQuestions = rvQNAState;
        this.tvEmptyText = tvEmptyText;
        this.txtEmpty = tvEmptyText;
        this.txtSort = txtSort;
        this.layoutHeader = layoutHeader;
    }
}
