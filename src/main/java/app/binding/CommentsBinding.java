/*
 * Abstract binding whose constructor receives every view of its layout, two dozen and more, but
 * keeps only one of them: the first LinearLayout, as headerLayout. The other arguments reach the
 * constructor and are dropped once the ViewDataBinding super call has run, so subclasses and
 * callers can reach only that header view through this type.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CommentsBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public CommentsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, ImageButton imageButton, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout2, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, RelativeLayout relativeLayout3, TextView textView, TextView textView2) {
        super(obj, view, i);
        // Only the first LinearLayout argument is stored. The RelativeLayouts, the scroll view,
        // the button, the EditText, the ten ImageViews and the two TextViews are all discarded.
        this.headerLayout = linearLayout;
    }
}
