/*
 * Abstract holder for a scrolling layout's views: linear header, body and footer sections, a
 * NestedScrollView, three RecyclerViews, three text views and a nested EditFormBinding. The
 * constructor forwards root and local field count to ViewDataBinding and keeps the references in
 * public final fields for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollContainer;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    /**
     * A nested binding rather than a view; callers reach the included layout's views through it.
     */
    public final EditFormBinding tabContent;
    public final RecyclerView listThree;
    public final CustomThemeTextView textOne;
    public final CustomThemeTextView textTwo;
    public final CustomThemeTextView textThree;

    /**
     * The three RecyclerView parameters and the text parameters share types, so their order
     * decides which list or text each field gets.
     */
    public ScrollContentBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeLinearLayout mainLayout, LinearLayout headerLayout, LinearLayout bodyLayout
            , LinearLayout footerLayout, LinearLayout extraLayout, NestedScrollView scrollContainer
            , RecyclerView listOne, RecyclerView listTwo, EditFormBinding tabContent, RecyclerView listThree
            , CustomThemeTextView textOne, CustomThemeTextView textTwo, CustomThemeTextView extraText
            , CustomThemeTextView textThree) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.tabContent = tabContent;
        this.listThree = listThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
