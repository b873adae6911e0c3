/*
 * Abstract data-binding base for a card layout. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then keeps the passed views as public final
 * fields: image views, layouts, text views, plain View references and one nested binding in
 * vCompany.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    /**
     * It gets its value in the static block, so it is not a compile-time constant and is read at
     * run time.
     */
    public static final int NONE;

    public final RoundishImageView avatar;

    public final RoundishImageView background;

    public final LinearLayout bottom;

    public final CircularImageView avatarAdd;

    public final RelativeLayout container;

    /**
     * Nested binding of an included layout; its inner views are reached through this field.
     */
    public final ImageLabelBinding vCompany;

    public final FrameLayout frameImage;

    public final TextView textUsername;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textSubtitle;

    /**
     * cardView, bottomFrame, rightImage, topFrame, badgeImage, avatarImage and headerLayout are
     * declared as plain View, so code needs a cast before using subclass methods. leftImage, by
     * contrast, is typed ImageView.
     */
    public final View cardView;

    public final View bottomFrame;

    public final View rightImage;

    public final View topFrame;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ImageView leftImage;

    public final View badgeImage;

    public final View avatarImage;

    public final View headerLayout;

    static {
        NONE = 0;
    }

    /**
     * Parameters are matched by position only. textTitle and textSubtitle are both
     * AppCompatTextView, and subtitleView and titleView are both TextView, so swapping either pair
     * still compiles but exchanges the fields.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundishImageView avatar,
            RoundishImageView background, LinearLayout bottom, LinearLayout bottomContainer,
            CircularImageView avatarAdd, RelativeLayout container, ImageLabelBinding vCompany,
            FrameLayout frameImage, TextView textUsername, AppCompatTextView textTitle,
            AppCompatTextView textSubtitle, View cardView, View bottomFrame, View rightImage, View topFrame, TextView subtitleView, TextView titleView, ImageView leftImage, View badgeImage, View avatarImage, View headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.bottom = bottom;
        this.avatarAdd = avatarAdd;
        this.container = container;
        this.vCompany = vCompany;
        this.frameImage = frameImage;
        this.textUsername = textUsername;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.cardView = cardView;
        this.bottomFrame = bottomFrame;
        this.rightImage = rightImage;
        this.topFrame = topFrame;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.leftImage = leftImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
    }
}
