/*
 * Holds the header layout, content layout, two lists and the notch view of a list screen, for
 * subclasses that locate these views and pass them to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerLayoutBinding extends ViewDataBinding  {

    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerList;

    public final View relNotch;

    public final RecyclerView membersRecyclerView;
    /**
     * Fields take their arguments by position: the first LinearLayout goes to headerLayout, the
     * first RelativeLayout to contentLayout and the first RecyclerView to recyclerList.
     */
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout SetupLayout, NestedScrollView txtSubTitle, LinearLayout titleCardView, LinearLayout frmClearFilter, RelativeLayout appBarLayout, RelativeLayout rvOverAllRating, RecyclerView tvSurveyResult, View relNotch, RecyclerView membersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = SetupLayout;
        this.contentLayout = appBarLayout;
        this.recyclerList = tvSurveyResult;
        this.relNotch = relNotch;
        this.membersRecyclerView = membersRecyclerView;
    }
}
