/*
 * Abstract binding base whose constructor receives an app bar layout's views in a fixed order and
 * keeps only the content LinearLayout, exposed as a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScrollAppBarBinding
  extends ViewDataBinding
{
  public final LinearLayout contentLayout;
  
  /**
   * Subclasses pass views by position. contentLayout is the second view argument, right after
   * appBarLayout; moving it would put a different LinearLayout, such as headerLayout or
   * bodyLayout, in its place.
   */
  public ScrollAppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout, NestedScrollView scrollView, ImageButton backButton, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout headerLayout, RelativeLayout headerRelative, LinearLayout bodyLayout, RelativeLayout footerRelative, TextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
  }
}
