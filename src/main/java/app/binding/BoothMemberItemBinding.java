/*
 * Keeps the seven views of a booth member row as final fields, set once by the constructor. It has
 * no factories and no binding logic, so the code that creates it must supply the views in
 * constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a booth member row ({@code item_virtual_booth_user_meet}): the member's picture,
 * name and title, and the profile, chat, notes and bookmark controls.
 */
public abstract class BoothMemberItemBinding extends ViewDataBinding {
    public final View profileView;

    /**
     * Typed as AppCompatImageView, while imgProfile is a plain ImageView.
     */
    public final AppCompatImageView bookmarkIcon;

    public final ImageView imgProfile;

    public final TextView txtName;

    public final TextView txtDesignation;

    public final View chatIcon;

    public final View notesIcon;

    /**
     * Parameter order is the contract with the creating code: swapping two View parameters still
     * compiles, but wires the wrong views.
     */
    public BoothMemberItemBinding(Object bindingComponent, View root, int localFieldCount, View profileView,
                                  AppCompatImageView bookmarkIcon, ImageView imgProfile, TextView txtName,
                                  TextView txtDesignation, View chatIcon, View notesIcon) {
        super(bindingComponent, root, localFieldCount);
        this.profileView = profileView;
        this.bookmarkIcon = bookmarkIcon;
        this.imgProfile = imgProfile;
        this.txtName = txtName;
        this.txtDesignation = txtDesignation;
        this.chatIcon = chatIcon;
        this.notesIcon = notesIcon;
    }
}
