/*
 * Abstract binding for a profile editing form. It holds a scroll view, counter-backed text inputs
 * for name, email, designation, organisation, bio, city, state and country, a phone field with a
 * code picker and an error line, an industry picker with its list and error line, cover and
 * profile images with edit controls, default and custom field sections, and save buttons. The
 * constructor receives close to a hundred views and keeps a subset in public final fields. Small
 * getters re-expose some fields under the names other screens use, widening or narrowing the types
 * they return.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * inputFirst to inputSixth take the first six CustomEditTextWithCounter arguments, in order,
     * and not the named edt fields further down.
     */
    public final CustomEditTextWithCounter inputFifth;
    public final CustomEditTextWithCounter inputFirst;
    public final CustomEditTextWithCounter inputFourth;
    public final CustomEditTextWithCounter inputSecond;
    public final CustomEditTextWithCounter inputSixth;
    public final CustomEditTextWithCounter inputThird;
    public final CustomThemeTextView actionLabel;
    public final CustomThemeImageView avatarImage;
    public final CustomThemeImageView bannerImage;
    /**
     * Taken from the second CustomThemeEditText argument; titleEdit takes the first.
     */
    public final CustomThemeEditText descriptionEdit;
    /**
     * The eighth counter input; titleCounter takes the seventh and tagCounter the ninth.
     */
    public final CustomEditTextWithCounter descriptionCounter;
    /**
     * firstSection, secondSection and thirdSection come from the ninth, eleventh and twelfth
     * LinearLayout arguments, not the first three.
     */
    public final LinearLayout firstSection;
    public final RoundishImageView coverImage;
    public final CustomThemeLinearLayout headerLayout;
    public final TextView hintText;
    public final ImageView logoImage;
    public final RecyclerView listView;
    public final CircularImageView profileImage;
    /**
     * Set from progressButton2. btnSaveProfile is a separate argument and may or may not be the
     * same view.
     */
    public final ProgressButton progressButton;
    public final LinearLayout secondSection;
    /**
     * Holds the same NestedScrollView object as the nestedScrollView field below.
     */
    public final NestedScrollView scrollView;
    /**
     * The eleventh CustomThemeTextView argument; titleLabel takes the eighth and actionLabel the
     * thirteenth.
     */
    public final CustomThemeTextView sectionLabel;
    /**
     * The eighth TextView argument; hintText takes the eleventh.
     */
    public final TextView statusText;
    public final CustomEditTextWithCounter tagCounter;
    public final LinearLayout thirdSection;
    public final CustomThemeEditText titleEdit;
    public final CustomEditTextWithCounter titleCounter;

    public final CustomEditTextWithCounter edtCity;

    /**
     * imgCover, txtIndustryError, imgCoverEdit, imgProfileEdit and linPhone are typed as plain
     * View. getTvIndustryError casts txtIndustryError to TextView for its callers.
     */
    public final View imgCover;

    public final CustomEditTextWithCounter edtCountry;

    public final CustomEditTextWithCounter edtState;

    /**
     * A TextView even though it is named like an input, because the industry is chosen from
     * rvIndustry rather than typed.
     */
    public final TextView edtIndustry;

    public final ProgressButton btnSaveProfile;

    public final CustomThemeEditText edtPhone;

    public final TextView txtPhoneCode;

    public final View txtIndustryError;

    public final View imgCoverEdit;

    public final View imgProfileEdit;

    public final View linPhone;

    public final CustomEditTextWithCounter edtBio;

    /**
     * Set from the same parameter as scrollView, so both fields refer to one view.
     */
    public final NestedScrollView nestedScrollView;

    public final ImageView imgIndustryArrow;

    public final CustomEditTextWithCounter edtFirstName;

    public final CustomEditTextWithCounter edtLastName;

    public final CustomEditTextWithCounter edtEmail;

    public final CustomEditTextWithCounter edtDesignation;

    public final CustomEditTextWithCounter edtOrganisation;
    public final CustomThemeTextView titleLabel;

    public final LinearLayout layoutMain;

    public final CustomThemeLinearLayout linIndustry;

    public final TextView tvIndustryTitle;

    public final RecyclerView rvIndustry;

    public final LinearLayout linDefaultFields;

    public final LinearLayout linCustomFields;

    public final TextView tvPhoneTitle;

    public final TextView tvPhoneError;

    /** The phone field's error line (tvPhoneError), as the field focus listener names it. */
    public final TextView errorText;

    /**
     * Many arguments are received but never stored. These include most of the plain LinearLayouts,
     * the second RecyclerView, the second ImageView, most of the numbered CustomThemeTextView and
     * TextView arguments, and the twelfth TextView. A view passed only through one of those
     * parameters has no field here.
     */
    public ProfileEditBinding(Object obj, View view, int i, ProgressButton progressButton2, CustomEditTextWithCounter customEditTextWithCounter, CustomEditTextWithCounter customEditTextWithCounter2, CustomEditTextWithCounter customEditTextWithCounter3, CustomEditTextWithCounter customEditTextWithCounter4, CustomEditTextWithCounter customEditTextWithCounter5, CustomEditTextWithCounter customEditTextWithCounter6, CustomThemeEditText customThemeEditText, CustomEditTextWithCounter customEditTextWithCounter7, CustomEditTextWithCounter customEditTextWithCounter8, CustomThemeEditText customThemeEditText2, CustomEditTextWithCounter customEditTextWithCounter9, RoundishImageView roundishImageView, CustomThemeImageView customThemeImageView, ImageView imageView, CircularImageView circularImageView, CustomThemeImageView customThemeImageView2, ImageView imageView2, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, CustomThemeLinearLayout customThemeLinearLayout, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, NestedScrollView nestedScrollView, LinearLayout linearLayout13, RecyclerView recyclerView2, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3, CustomThemeTextView customThemeTextView4, CustomThemeTextView customThemeTextView5, CustomThemeTextView customThemeTextView6, CustomThemeTextView customThemeTextView7, CustomThemeTextView customThemeTextView8, CustomThemeTextView customThemeTextView9, CustomThemeTextView customThemeTextView10, CustomThemeTextView customThemeTextView11, CustomThemeTextView customThemeTextView12, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, CustomThemeTextView customThemeTextView13, TextView textView11, TextView textView12, CustomEditTextWithCounter edtCity, View imgCover, CustomEditTextWithCounter edtCountry, CustomEditTextWithCounter edtState, TextView edtIndustry, ProgressButton btnSaveProfile, CustomThemeEditText edtPhone, TextView txtPhoneCode, View txtIndustryError, View imgCoverEdit, View imgProfileEdit, View linPhone, CustomEditTextWithCounter edtBio, ImageView imgIndustryArrow, CustomEditTextWithCounter edtFirstName, CustomEditTextWithCounter edtLastName, CustomEditTextWithCounter edtEmail, CustomEditTextWithCounter edtDesignation, CustomEditTextWithCounter edtOrganisation, LinearLayout layoutMain, CustomThemeLinearLayout linIndustry, TextView tvIndustryTitle, RecyclerView rvIndustry, LinearLayout linDefaultFields, LinearLayout linCustomFields, TextView tvPhoneTitle, TextView tvPhoneError) {
        super(obj, view, i);
        // The numbered parameters map to fields by position. For example, customThemeTextView8
        // goes to titleLabel, textView8 to statusText and linearLayout9 to firstSection.
        this.progressButton = progressButton2;
        this.inputFirst = customEditTextWithCounter;
        this.inputSecond = customEditTextWithCounter2;
        this.inputThird = customEditTextWithCounter3;
        this.inputFourth = customEditTextWithCounter4;
        this.inputFifth = customEditTextWithCounter5;
        this.inputSixth = customEditTextWithCounter6;
        this.titleEdit = customThemeEditText;
        this.titleCounter = customEditTextWithCounter7;
        this.descriptionCounter = customEditTextWithCounter8;
        this.descriptionEdit = customThemeEditText2;
        this.tagCounter = customEditTextWithCounter9;
        this.coverImage = roundishImageView;
        this.avatarImage = customThemeImageView;
        this.logoImage = imageView;
        this.profileImage = circularImageView;
        this.bannerImage = customThemeImageView2;
        this.listView = recyclerView;
        this.headerLayout = customThemeLinearLayout;
        this.firstSection = linearLayout9;
        this.secondSection = linearLayout11;
        this.thirdSection = linearLayout12;
        this.scrollView = nestedScrollView;
        this.titleLabel = customThemeTextView8;
        this.sectionLabel = customThemeTextView11;
        this.statusText = textView8;
        this.actionLabel = customThemeTextView13;
        this.hintText = textView11;
        this.edtCity = edtCity;
        this.imgCover = imgCover;
        this.edtCountry = edtCountry;
        this.edtState = edtState;
        this.edtIndustry = edtIndustry;
        this.btnSaveProfile = btnSaveProfile;
        this.edtPhone = edtPhone;
        this.txtPhoneCode = txtPhoneCode;
        this.txtIndustryError = txtIndustryError;
        this.imgCoverEdit = imgCoverEdit;
        this.imgProfileEdit = imgProfileEdit;
        this.linPhone = linPhone;
        this.edtBio = edtBio;
        this.nestedScrollView = nestedScrollView;
        this.imgIndustryArrow = imgIndustryArrow;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtEmail = edtEmail;
        this.edtDesignation = edtDesignation;
        this.edtOrganisation = edtOrganisation;
        this.layoutMain = layoutMain;
        this.linIndustry = linIndustry;
        this.tvIndustryTitle = tvIndustryTitle;
        this.rvIndustry = rvIndustry;
        this.linDefaultFields = linDefaultFields;
        this.linCustomFields = linCustomFields;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPhoneError = tvPhoneError;
        // errorText and tvPhoneError are the same object, so showing or hiding the error through
        // one name affects the other.
        this.errorText = tvPhoneError;
    }

    /** The industry field (edtIndustry), as the profile observer names it. */
    public TextView getEtIndustry() {
        return edtIndustry;
    }

    /** The industry error line (txtIndustryError, a TextView in the layout). */
    public TextView getTvIndustryError() {
        // The cast succeeds only while txtIndustryError is a TextView in the layout. If the view
        // type changes, this throws ClassCastException at the first call, not at construction.
        return (TextView) txtIndustryError;
    }

    /** The profile picture (profileImage), as the profile observer names it. */
    public CircularImageView getImgProfile() {
        // Returns the CircularImageView from the circularImageView argument, not coverImage or
        // avatarImage.
        return profileImage;
    }

    /** The phone code picker (txtPhoneCode), as the profile observer names it. */
    public TextView getTvPhoneCode() {
        return txtPhoneCode;
    }

    /** The phone number field (edtPhone), as the profile observer names it. */
    public TextView getEtPhone() {
        // Returns the CustomThemeEditText typed as TextView, so callers need a cast for
        // EditText-specific methods.
        return edtPhone;
    }
}
