/*
 * Holds the views of a row with a title, a subtitle, an icon, a circular avatar and a container
 * layout, as an abstract data-binding base. A concrete subclass passes each inflated view into the
 * constructor, which keeps it in a public final field for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public final CustomThemeTextView titleText;

    public final CustomThemeImageView iconImage;

    public final CustomThemeTextView subtitleText;

    public final CircularImageView avatarImage;

    public final RelativeLayout containerLayout;

    public AvatarRowBinding(Object component, View root, int index,
            CustomThemeTextView titleText, CustomThemeImageView iconImage, LinearLayout containerLayout,
            CustomThemeTextView subtitleText, CircularImageView avatarImage, RelativeLayout boundsLayout) {
        super(component, root, index);

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        // The containerLayout field takes the RelativeLayout passed as boundsLayout; the
        // LinearLayout parameter named containerLayout is accepted but never stored.
        this.containerLayout = boundsLayout;
    }
}
