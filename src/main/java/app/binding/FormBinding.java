/*
 * Holds final references to the views of a form so that a concrete subclass can pass its mapped
 * views in by position and callers reach them as fields. Only the argument position, not the
 * parameter name, decides which view lands in which field. The constructor forwards the component,
 * root and local field count to ViewDataBinding before any field is set.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormBinding extends ViewDataBinding
{
    /**
     * Every field is final, so each must be assigned exactly once in the constructor. Adding a
     * field without an assignment there fails to compile.
     */
    public final CustomThemeEditText nameEdit;
    public final CustomThemeEditText emailEdit;
    public final CustomThemeEditText phoneEdit;
    public final CustomThemeEditText companyEdit;
    public final CustomThemeEditText titleEdit;

    public final FrameLayout frameContainer;

    public final CustomThemeImageView avatarImage;
    public final AppCompatImageView iconImage;

    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;

    public final Spinner countrySpinner;

    public final CustomThemeTextView labelOne;
    public final CustomThemeTextView labelTwo;
    public final CustomThemeTextView labelThree;
    public final CustomThemeTextView labelFour;

    public final AppCompatTextView errorOne;
    public final AppCompatTextView errorTwo;
    public final AppCompatTextView errorThree;

    public final TextView tvImage;

    public final View llUploadLogo;

    public final TextView tvVideo;

    public final TextView tvNone;

    public final View llSaveChangesBottomView;

    public final View mainLayout;

    public final ImageView imgProfileBanner;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView _containerView, CustomThemeEditText _firstName, CustomThemeEditText _lastName, CustomThemeEditText _emailEdit, CustomThemeEditText _phoneEdit, CustomThemeEditText _organizationEdit, FrameLayout _mainLayout, FrameLayout _frameLayout, AppCompatImageView _iconImage, CustomThemeImageView _avatarImage, LinearLayout _nameLayout, LinearLayout _zoomLayout, LinearLayout _twitterLayout, LinearLayout _bioLayout, LinearLayout _profileLayout, LinearLayout _socialLayout, RelativeLayout _bottomLayout, Spinner _countrySpinner, CustomThemeTextView _textView, CustomThemeTextView _emailText, CustomThemeTextView _phoneText, AppCompatTextView _errorFirst, AppCompatTextView _errorLast, CustomThemeTextView _errorPhone, CustomThemeTextView _errorCountry, CustomThemeTextView _errorEmail, AppCompatTextView _errorCompany, TextView tvImage, View llUploadLogo, TextView tvVideo, TextView tvNone, View llSaveChangesBottomView, View mainLayout, ImageView imgProfileBanner)
    {
        super(_bindingComponent, _root, _localFieldCount);

        // nameEdit takes _firstName, and titleEdit, assigned below, takes _lastName. So a subclass
        // must pass the first-name view as the second view argument and the last-name view as the
        // third.
        this.nameEdit = _firstName;
        this.emailEdit = _emailEdit;
        this.phoneEdit = _phoneEdit;
        this.companyEdit = _organizationEdit;
        this.titleEdit = _lastName;

        // frameContainer takes the _mainLayout FrameLayout argument. That is a different parameter
        // from the View named mainLayout, which ends up in the mainLayout field further down.
        this.frameContainer = _mainLayout;

        this.iconImage = _iconImage;
        this.avatarImage = _avatarImage;

        this.sectionOne = _nameLayout;
        this.sectionTwo = _zoomLayout;
        this.sectionThree = _bioLayout;
        this.sectionFour = _profileLayout;
        this.sectionFive = _socialLayout;

        this.countrySpinner = _countrySpinner;

        this.labelOne = _textView;
        this.labelTwo = _emailText;
        this.labelThree = _phoneText;
        // labelFour is filled from the _errorEmail position, and errorThree below from
        // _errorCompany.
        this.labelFour = _errorEmail;

        this.errorOne = _errorFirst;
        this.errorTwo = _errorLast;
        this.errorThree = _errorCompany;
        // From here each parameter shares its field's name, so the this. prefix is what sends the
        // value to the field. Without it the parameter would be assigned to itself and the final
        // field left unset, which does not compile.
        this.tvImage = tvImage;
        this.llUploadLogo = llUploadLogo;
        this.tvVideo = tvVideo;
        this.tvNone = tvNone;
        this.llSaveChangesBottomView = llSaveChangesBottomView;
        this.mainLayout = mainLayout;
        this.imgProfileBanner = imgProfileBanner;
    }
}
