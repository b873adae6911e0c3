/*
 * Holds the views of a login form as public final fields, which a concrete subclass supplies
 * through one positional constructor. The fields are two themed edit texts, a frame, a logo image,
 * three themed texts, a progress button and two nested bindings. Nothing is bound to data here;
 * the class only fixes which object each field names. Argument order matters because several
 * parameters share a type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final CustomThemeEditText firstEditText;
    public final CustomThemeEditText secondEditText;
    public final CustomThemeFrameLayout frameLayout;
    public final CustomThemeImageView logoImage;
    public final FooterBinding emailInclude;
    /** The same header include, under the name the state-call branch reads. */
    public final FooterBinding relHeader;
    /**
     * passwordInclude is an ImageLabelBinding, a different nested binding type from the two footer
     * fields.
     */
    public final ImageLabelBinding passwordInclude;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView errorText;
    public final ProgressButton submitButton;


    /**
     * Arguments are matched only by position, so swapping the two CustomThemeEditText or the three
     * CustomThemeTextView arguments still compiles but puts views behind the wrong names.
     */
    public LoginFormBinding(Object obj,
                               View view,
                               int i,
                               CustomThemeEditText customThemeEditText,
                               CustomThemeEditText customThemeEditText2,
                               CustomThemeFrameLayout customThemeFrameLayout,
                               CustomThemeImageView customThemeImageView,
                               LinearLayout linearLayout,
                               LinearLayout linearLayout2,
                               FooterBinding footerBinding,
                               ImageLabelBinding imageLabelBinding,
                               RelativeLayout relativeLayout,
                               CustomThemeTextView customThemeTextView,
                               CustomThemeTextView customThemeTextView2,
                               CustomThemeTextView customThemeTextView3,
                               ProgressButton progressButton) {
        super(obj, view, i);
        this.firstEditText = customThemeEditText;
        this.secondEditText = customThemeEditText2;
        this.frameLayout = customThemeFrameLayout;
        this.logoImage = customThemeImageView;
        // emailInclude and relHeader both receive footerBinding, so work done through either name
        // acts on one included layout object.
        this.emailInclude = footerBinding;
        this.relHeader = footerBinding;
        this.passwordInclude = imageLabelBinding;
        this.titleText = customThemeTextView;
        this.subtitleText = customThemeTextView2;
        this.errorText = customThemeTextView3;
        this.submitButton = progressButton;
    }
}
