/*
 * Holds typed references to a photo card's frame, masked photo view and caption text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class PhotoCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FrameLayout frame;
    public final PorterShapeImageView photo;
    public final TextView caption;
    /**
     * The CardView argument is not kept; frame stores photoFrame, not the card itself.
     */
    public PhotoCardBinding(Object obj, View view, int i, CardView container, FrameLayout photoFrame, PorterShapeImageView photo, TextView caption) {
        super(obj, view, i);
        this.frame = photoFrame;
        this.photo = photo;
        this.caption = caption;
    }
}
