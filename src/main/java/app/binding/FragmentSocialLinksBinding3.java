/*
 * Holds the save-changes view and six text fields of fragment_exhibitor_central_social_links as
 * public final fields, each set once from the constructor argument of the same name. The class is
 * abstract and leaves the binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_exhibitor_central_social_links}: holds the views its users read.
 */
public abstract class FragmentSocialLinksBinding3 extends ViewDataBinding {
    public final View llSaveChangesBottomView;

    public final TextView etFacebook;

    public final TextView etTwitter;

    public final TextView etLinkedin;

    public final TextView etInstagram;

    public final TextView etWhatsapp;

    public final TextView etWebsite;

    /**
     * The super call passes localFieldCount through unchanged, and the views are stored only after
     * it returns.
     */
    public FragmentSocialLinksBinding3(Object bindingComponent, View root, int localFieldCount, View llSaveChangesBottomView, TextView etFacebook, TextView etTwitter, TextView etLinkedin, TextView etInstagram, TextView etWhatsapp, TextView etWebsite) {
        super(bindingComponent, root, localFieldCount);
        this.llSaveChangesBottomView = llSaveChangesBottomView;
        this.etFacebook = etFacebook;
        this.etTwitter = etTwitter;
        this.etLinkedin = etLinkedin;
        this.etInstagram = etInstagram;
        this.etWhatsapp = etWhatsapp;
        this.etWebsite = etWebsite;
    }
}
