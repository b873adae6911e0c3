/*
 * Abstract binding base for a header with a circular image and three themed text views. The
 * constructor first passes the binding component, root and field count to ViewDataBinding, then
 * stores all four views in final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class CircularProfileHeaderBinding extends ViewDataBinding {


    public final CircularImageView circularImage;

    public static final int defaultVariableId = 0;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    public final CustomThemeTextView descriptionText;

    public CircularProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CircularImageView shapeImage, CustomThemeTextView titleText,
                                           CustomThemeTextView subtitleText, CustomThemeTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image parameter is named shapeImage but is stored in circularImage, so its argument
        // position, not its name, decides the field.
        this.circularImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
