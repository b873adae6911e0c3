package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class PeopleListItemBinding extends ViewDataBinding {
    public final View contentRow;

    public final View cardFrame;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public PeopleListItemBinding(Object bindingComponent, View root, int localFieldCount, View contentRow, View cardFrame, ImageView iconImage, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentRow = contentRow;
        this.cardFrame = cardFrame;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
