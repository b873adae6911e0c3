package app.binding;

import com.torritra.customview.ProgressButton;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_social_links}: holds the views its users read.
 */
public abstract class FragmentSocialLinksBinding extends ViewDataBinding {
    public final ProgressButton btnSaveProfile;

    public FragmentSocialLinksBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton btnSaveProfile) {
        super(bindingComponent, root, localFieldCount);
        this.btnSaveProfile = btnSaveProfile;
    }
}
