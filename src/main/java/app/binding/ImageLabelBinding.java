/*
 * Abstract holder for an image, its RelativeLayout container and a caption, with getters that
 * return the same three fields under powered-by names.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public final CustomThemeImageView thumbnail;

    public final RelativeLayout container;

    public final CustomThemeTextView captionText;

    public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView imgManageImages, RelativeLayout relManageImages, TextView txtManageImages,
            CustomThemeTextView txtManageImagesResult) {
        super(_bindingComponent, _root, _localFieldCount);
        // txtManageImages is received but not stored; captionText takes txtManageImagesResult
        // instead.
        this.thumbnail = imgManageImages;
        this.container = relManageImages;
        this.captionText = txtManageImagesResult;
    }

    /*
     * As the powered-by row (layout_powered_by), the three views are its icon, the row itself and
     * its text.
     */
    public CustomThemeImageView getImgPoweredBy() {
        return thumbnail;
    }

    /**
     * Returns the container field itself, so both names reach one view.
     */
    public RelativeLayout getRelPoweredBy() {
        return container;
    }

    /**
     * Returns captionText, the txtManageImagesResult view.
     */
    public CustomThemeTextView getTxtPoweredBy() {
        return captionText;
    }

}
