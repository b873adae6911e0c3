/*
 * Stores nine views of a profile card layout as public final fields set in the constructor. It
 * also declares three non-final fields, two text views and a date container, which the constructor
 * leaves null; they stay null until code outside the constructor assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final CustomThemeTextView textName;
    public final CustomThemeTextView textRole;
    public final CustomThemeTextView textCompany;
    public final CustomThemeTextView textId;
    public final CustomThemeTextView textPhoneNumber;
    // Set by the layout's binding class (ReceptionFragment's event header reads them).
    public CustomThemeTextView textExtra1;
    /**
     * Neither final nor set in the constructor, so it reads as null until assigned.
     */
    public LinearLayout dateContainer;
    public CustomThemeTextView textExtra2;

    /**
     * Views are assigned in parameter order. Five parameters share the CustomThemeTextView type,
     * so a subclass that swaps two of them compiles but puts the wrong label in a field.
     */
    public ProfileCardBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container , RelativeLayout gradient , ImageView imageView , CustomThemeImageView imageCall , CustomThemeImageView imageMsg , ConstraintLayout constraintLayout , LinearLayout linearLayout , CustomThemeTextView textName , CustomThemeTextView textRole , CustomThemeTextView textCompany , CustomThemeTextView textId , CustomThemeTextView textPhoneNumber ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.textName = textName;
        this.textRole = textRole;
        this.textCompany = textCompany;
        this.textId = textId;
        this.textPhoneNumber = textPhoneNumber;
    }
}
