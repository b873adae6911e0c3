/*
 * Holds five views of an edit-profile screen as public final fields, so code typed against this
 * abstract class can reach them whichever subclass supplies them.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_exhibitor_central_edit_profile}: holds the views its users read.
 */
public abstract class FragmentWeldeTecEditProfileBinding extends ViewDataBinding {
    public final View rlExhibitorInformation;

    public final View rlSocialLinks;

    public final View rlBrochure;

    public final View rlCustomCTA;

    public final View rlListingBannerImage;

    public FragmentWeldeTecEditProfileBinding(Object bindingComponent, View root, int localFieldCount, View rlExhibitorInformation, View rlSocialLinks, View rlBrochure, View rlCustomCTA, View rlListingBannerImage) {
        // localFieldCount is passed up unchanged; a subclass that observes no fields passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rlExhibitorInformation = rlExhibitorInformation;
        this.rlSocialLinks = rlSocialLinks;
        this.rlBrochure = rlBrochure;
        this.rlCustomCTA = rlCustomCTA;
        this.rlListingBannerImage = rlListingBannerImage;
    }
}
