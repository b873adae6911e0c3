/*
 * Exposes twenty views of an exhibitor item layout as public final fields set once by the
 * constructor: a card, frames, several image views, containers, a Lottie animation and two text
 * labels. A subclass supplies the views in the constructor's parameter order, and the
 * ViewDataBinding base receives the component, root and local field count. The class itself binds
 * no data.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.utils.CircularImageView;

public abstract class ExhibitorItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Every view field is final, so each reference is fixed for the life of the binding and can't
     * be replaced after construction.
     */
    public final CardView cardView;
    public final FrameLayout frameStart;
    public final FrameLayout frameEnd;
    public final FrameLayout frameBottom;
    public final ImageView imageView;
    public final PorterShapeImageView shapeImage;
    public final CircularImageView circleImage;
    public final ImageView imageBanner;
    public final ImageView imageLogo;
    public final CircularImageView circleAvatar;
    public final CircularImageView circleBadge;
    public final ImageView imageLock;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeMain;
    public final LinearLayout linearFooter;
    public final RelativeLayout relativeBorder;
    public final RelativeLayout relativeCircle;
    public final LottieAnimationView lottieView;
    public final TextView textTitle;
    public final TextView textTime;

    /**
     * Twenty views are taken by position, and several share a type: four ImageView, three
     * CircularImageView, three FrameLayout and three RelativeLayout. Swapping two arguments of the
     * same type still compiles but wires the wrong view to a field, so a subclass must follow this
     * order exactly.
     */
    public ExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView , FrameLayout frameStart , FrameLayout frameEnd , FrameLayout frameBottom , ImageView imageView , PorterShapeImageView shapeImage , CircularImageView circleImage , ImageView imageBanner , ImageView imageLogo , CircularImageView circleAvatar , CircularImageView circleBadge , ImageView imageLock , LinearLayout linearContainer , RelativeLayout relativeMain , LinearLayout linearFooter , RelativeLayout relativeBorder , RelativeLayout relativeCircle , LottieAnimationView lottieView , TextView textTitle , TextView textTime ) {
        // The base class gets the binding component, root view and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.frameBottom = frameBottom;
        this.imageView = imageView;
        this.shapeImage = shapeImage;
        this.circleImage = circleImage;
        this.imageBanner = imageBanner;
        this.imageLogo = imageLogo;
        this.circleAvatar = circleAvatar;
        this.circleBadge = circleBadge;
        this.imageLock = imageLock;
        this.linearContainer = linearContainer;
        this.relativeMain = relativeMain;
        this.linearFooter = linearFooter;
        this.relativeBorder = relativeBorder;
        this.relativeCircle = relativeCircle;
        this.lottieView = lottieView;
        this.textTitle = textTitle;
        this.textTime = textTime;
    }
}
