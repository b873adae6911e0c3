package app.binding;

import com.torritra.customview.ProgressButton;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_social_links}: holds the views its users read.
 */
public abstract class FragmentSocialLinksBinding extends ViewDataBinding {
    public final ProgressButton btnSaveProfile;

    public final LinearLayout layoutMain;

    public final LinearLayout linSocialLinks;

    public FragmentSocialLinksBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton btnSaveProfile, LinearLayout layoutMain, LinearLayout linSocialLinks) {
        super(bindingComponent, root, localFieldCount);
        this.btnSaveProfile = btnSaveProfile;
        this.layoutMain = layoutMain;
        this.linSocialLinks = linSocialLinks;
    }

    /** The save button, as the profile observer names it. */
    public ProgressButton getBtnSave() {
        return btnSaveProfile;
    }
}
