/*
 * Abstract data-binding base that holds direct references to an avatar image, a root constraint
 * layout and two themed text views, all handed in by a concrete subclass once the layout's views
 * have been mapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

abstract public class AvatarTitleBinding extends ViewDataBinding {


    public final AppCompatImageView avatarImage;
    public final CustomThemeConstraintLayout rootLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;


    /**
     * Subclasses pass the views by position; titleText and subtitleText share a type, so swapping
     * them still compiles but binds the wrong views.
     */
    public AvatarTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, CustomThemeConstraintLayout rootLayout, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
