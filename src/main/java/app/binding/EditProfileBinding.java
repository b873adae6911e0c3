/*
 * Abstract data-binding base for a large form layout. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then copies a chosen subset of
 * the passed views into public final fields. Those fields mix plain widgets, theme-aware widgets,
 * edit fields with counters, several list views and nested bindings of included layouts. No
 * binding logic lives here: a concrete subclass supplies the views in constructor order and
 * implements the ViewDataBinding callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
    /**
     * Edit fields of type CustomEditTextWithCounter and of type CustomThemeEditText are
     * interleaved below. To move a field from one type to the other, change the field, the
     * matching constructor parameter and the subclass cast together.
     */
    public final CustomEditTextWithCounter edtAdditionalAddress;

    public final CustomEditTextWithCounter edtAddress;

    public final CustomEditTextWithCounter edtbizCit;

    public final CustomEditTextWithCounter edtbizCountry;

    public final CustomEditTextWithCounter edtbizscity;

    public final CustomThemeEditText edtbizszip;

    public final CustomThemeEditText edtbusiness;

    public final CustomEditTextWithCounter edtbusinessEmail;

    public final CustomThemeEditText edtbusinessph;

    public final CustomThemeEditText edtbusinesswebsite;

    public final CustomEditTextWithCounter edtbzcatagory;

    public final CustomThemeEditText edtbzemail;

    public final CustomEditTextWithCounter edtbzinstagram;

    public final CustomThemeEditText edtbzlinkedin;

    public final CustomThemeEditText edtbztwitter;

    /**
     * Nested binding of an included layout. shimmerEmptyLayout has the same EmptyScreenBinding
     * type, so the type alone does not tell the two apart.
     */
    public final EmptyScreenBinding emptyScreen;

    /**
     * Typed as plain View, as is lnAddress, so only View methods such as visibility changes are
     * available without a cast.
     */
    public final View lnAdditional;

    public final View lnAddress;

    public final CustomThemeImageView imgCamera;

    public final ImageView mainLayoutBusinessCover;

    /**
     * imgProfile and imgLogo share the CircularImageView type, while mainLayoutBusinessCover is a
     * plain ImageView. An argument swap between the two circular views would still compile.
     */
    public final CircularImageView imgProfile;

    public final RecyclerView rvSubCategory;

    /**
     * speakerHeader and exhibitorHeader are both SpeakerItemBinding instances. Each exposes the
     * views of its own copy of the same included layout.
     */
    public final SpeakerItemBinding speakerHeader;

    public final CircularImageView imgLogo;

    public final CustomThemeImageView imgLogoAdd;

    public final CustomThemeLinearLayout tabsCoverImage;

    public final LinearLayout allExhibitor;

    public final CustomThemeLinearLayout linBusinessDetails;

    public final CustomThemeLinearLayout linContactDetails;

    public final LinearLayout linEmail;

    public final CustomThemeLinearLayout linSocialDetails;

    public final LinearLayout linWebsite;

    public final CustomThemeLinearLayout linCategoryDetails;

    public final LinearLayout linSubCategory;

    public final LinearLayout linInstagram;

    public final LinearLayout linTwitter;

    public final LinearLayout linFacebook;

    public final LinearLayout linBizCity;

    public final LinearLayout linBizCountry;

    public final LinearLayout linBizZip;

    /**
     * rvSubCategory, speakerRecyclerview, shimmerRecyclerView and productRecyclerview are separate
     * RecyclerView instances. Each needs its own adapter and layout manager before it shows any
     * items.
     */
    public final RecyclerView speakerRecyclerview;

    public final SpeakerItemBinding exhibitorHeader;

    /**
     * As a NestedScrollView it accepts only one direct child, so everything it scrolls sits under
     * that single child view.
     */
    public final NestedScrollView scrollView;

    public final EmptyScreenBinding shimmerEmptyLayout;

    public final RecyclerView shimmerRecyclerView;

    public final LottieAnimationView signInAnimation;

    public final RecyclerView productRecyclerview;

    public final RelativeLayout standProductList;

    /**
     * standProfileToolbar is theme-aware, while the neighbouring standProductList and
     * standProfileUpdate are plain RelativeLayouts.
     */
    public final CustomThemeRelativeLayout standProfileToolbar;

    public final RelativeLayout standProfileUpdate;

    /**
     * standShimmerLayout is a ShimmerRecyclerView, unlike shimmerRecyclerView above, which is
     * declared as a plain RecyclerView.
     */
    public final ShimmerRecyclerView standShimmerLayout;

    /**
     * Nested binding of the included header layout; its views are reached as
     * profileHeader.someView.
     */
    public final ProfileHeaderBinding profileHeader;

    public final CustomThemeSwitchCompatView toggleBtn;

    /**
     * An AppCompatTextView, not one of the theme-aware text views used for most labels here.
     */
    public final AppCompatTextView txtAction;

    public final CustomThemeTextView txtbusinesswebsite;

    public final CustomThemeTextView txtState;

    public final CustomThemeTextView txtPostcode;

    /**
     * Label fields alternate between plain TextView and CustomThemeTextView. Methods specific to
     * the theme-aware type are available only on the latter without a cast.
     */
    public final TextView txtbizCountry;

    public final CustomThemeTextView txtWebsite;

    public final TextView txtbusinessEmailTag;

    public final TextView txtcountry;

    public final CustomThemeTextView txtCategory;

    public final TextView txtemail;

    public final CustomThemeTextView txtInstagram;

    public final CustomThemeTextView txtLinkedin;

    public final TextView txtTwitter;

    public final CustomThemeTextView txtFacebook;

    /**
     * Parameters are matched by position only, and many share a type. A subclass that passes two
     * LinearLayout or two CustomThemeTextView arguments in swapped order still compiles but wires
     * the wrong view into a field. Only the parameters assigned below become fields of this class.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomEditTextWithCounter edtAdditionalAddress, CustomEditTextWithCounter edtAddress,
            CustomEditTextWithCounter edtbizCit, CustomEditTextWithCounter edtbizCountry,
            CustomEditTextWithCounter edtbizscity, CustomThemeEditText edtbizszip, CustomThemeEditText edtbusiness,
            CustomEditTextWithCounter edtbusinessEmail, CustomThemeEditText edtbusinessph,
            CustomThemeEditText edtbusinesswebsite, CustomEditTextWithCounter edtbzcatagory,
            CustomThemeEditText edtbzemail, CustomEditTextWithCounter edtbzinstagram,
            CustomThemeEditText edtbzlinkedin, CustomThemeEditText edtbztwitter, EmptyScreenBinding emptyScreen,
            View lnAdditional, View lnAddress, FrameLayout frameProfileImage, CustomThemeImageView imgCamera,
            ImageView mainLayoutBusinessCover, CircularImageView imgProfile, ImageView mainLayoutBusinessLogo,
            RecyclerView rvSubCategory, SpeakerItemBinding speakerHeader, CircularImageView imgLogo,
            CustomThemeImageView imgLogoAdd, CustomThemeLinearLayout tabsCoverImage, LinearLayout allExhibitor,
            LinearLayout imageViewCamera, CustomThemeLinearLayout linBusinessDetails, LinearLayout linAddress,
            LinearLayout linCity, LinearLayout linCountry, LinearLayout linState, LinearLayout linPostcode,
            CustomThemeLinearLayout linContactDetails, LinearLayout linEmail, LinearLayout linPhoneNo,
            CustomThemeLinearLayout linSocialDetails, LinearLayout linWebsite,
            CustomThemeLinearLayout linCategoryDetails, LinearLayout linCategory, LinearLayout linSubCategory,
            LinearLayout linInstagram, LinearLayout linLinkedin, LinearLayout linTwitter, LinearLayout linFacebook,
            LinearLayout linBizCity, LinearLayout linBizCountry, LinearLayout linBizZip,
            LinearLayout mainLayoutBusiness, CustomThemeLinearLayout linBusinessCard,
            RecyclerView speakerRecyclerview, SpeakerItemBinding exhibitorHeader, NestedScrollView scrollView,
            EmptyScreenBinding shimmerEmptyLayout, RecyclerView shimmerRecyclerView,
            LottieAnimationView signInAnimation, RecyclerView productRecyclerview, RelativeLayout standProductList,
            RelativeLayout relHeader, CustomThemeRelativeLayout standProfileToolbar,
            RelativeLayout standProfileUpdate, LinearLayout linToggle, RelativeLayout relToggle,
            ShimmerRecyclerView standShimmerLayout, RecyclerView rvTags, ProfileHeaderBinding profileHeader,
            CustomThemeSwitchCompatView toggleBtn, CustomThemeTextView txtAddress, CustomThemeTextView txtbizSCity,
            CustomThemeTextView txtbizzip, AppCompatTextView txtAction, CustomThemeTextView txtbusinessName,
            CustomThemeTextView txtbusinessNameTag, CustomThemeTextView txtbusinessEmail,
            CustomThemeTextView txtbusinesswebsite, CustomThemeTextView txtsmallPhtoBusiness,
            CustomThemeTextView txtCity, CustomThemeTextView txtState, CustomThemeTextView txtPostcode,
            CustomThemeTextView txtPhoneNo, TextView txtAdditionalAddress, TextView txtbizCity,
            TextView txtbizCountry, TextView txtbizScountry, TextView txtbizszip, CustomThemeTextView txtWebsite,
            TextView txtbusiness, TextView txtbusinessBioData, TextView txtbusinessEmailTag, TextView txtbusinessPh,
            TextView txtcountry, CustomThemeTextView txtCategory, TextView txtemail,
            CustomThemeTextView txtInstagram, TextView txtSubCategory, CustomThemeTextView txtLinkedin,
            TextView txtTwitterTag, TextView txtTwitter, TextView txtFacebookTag, CustomThemeTextView txtFacebook) {
        // The superclass must be set up first. ViewDataBinding keeps the root view, and the local
        // field count sizes its array of field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain field copies follow. No view is checked, so a null argument is stored as null and
        // fails only when a caller first uses that field.
        this.edtAdditionalAddress = edtAdditionalAddress;
        this.edtAddress = edtAddress;
        this.edtbizCit = edtbizCit;
        this.edtbizCountry = edtbizCountry;
        this.edtbizscity = edtbizscity;
        this.edtbizszip = edtbizszip;
        this.edtbusiness = edtbusiness;
        this.edtbusinessEmail = edtbusinessEmail;
        this.edtbusinessph = edtbusinessph;
        this.edtbusinesswebsite = edtbusinesswebsite;
        this.edtbzcatagory = edtbzcatagory;
        this.edtbzemail = edtbzemail;
        this.edtbzinstagram = edtbzinstagram;
        this.edtbzlinkedin = edtbzlinkedin;
        this.edtbztwitter = edtbztwitter;
        this.emptyScreen = emptyScreen;
        this.lnAdditional = lnAdditional;
        this.lnAddress = lnAddress;
        this.imgCamera = imgCamera;
        this.mainLayoutBusinessCover = mainLayoutBusinessCover;
        this.imgProfile = imgProfile;
        this.rvSubCategory = rvSubCategory;
        this.speakerHeader = speakerHeader;
        this.imgLogo = imgLogo;
        this.imgLogoAdd = imgLogoAdd;
        this.tabsCoverImage = tabsCoverImage;
        this.allExhibitor = allExhibitor;
        this.linBusinessDetails = linBusinessDetails;
        this.linContactDetails = linContactDetails;
        this.linEmail = linEmail;
        this.linSocialDetails = linSocialDetails;
        this.linWebsite = linWebsite;
        this.linCategoryDetails = linCategoryDetails;
        this.linSubCategory = linSubCategory;
        this.linInstagram = linInstagram;
        this.linTwitter = linTwitter;
        this.linFacebook = linFacebook;
        this.linBizCity = linBizCity;
        this.linBizCountry = linBizCountry;
        this.linBizZip = linBizZip;
        this.speakerRecyclerview = speakerRecyclerview;
        this.exhibitorHeader = exhibitorHeader;
        this.scrollView = scrollView;
        this.shimmerEmptyLayout = shimmerEmptyLayout;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.signInAnimation = signInAnimation;
        this.productRecyclerview = productRecyclerview;
        this.standProductList = standProductList;
        this.standProfileToolbar = standProfileToolbar;
        this.standProfileUpdate = standProfileUpdate;
        this.standShimmerLayout = standShimmerLayout;
        this.profileHeader = profileHeader;
        this.toggleBtn = toggleBtn;
        this.txtAction = txtAction;
        this.txtbusinesswebsite = txtbusinesswebsite;
        this.txtState = txtState;
        this.txtPostcode = txtPostcode;
        this.txtbizCountry = txtbizCountry;
        this.txtWebsite = txtWebsite;
        this.txtbusinessEmailTag = txtbusinessEmailTag;
        this.txtcountry = txtcountry;
        this.txtCategory = txtCategory;
        this.txtemail = txtemail;
        this.txtInstagram = txtInstagram;
        this.txtLinkedin = txtLinkedin;
        this.txtTwitter = txtTwitter;
        this.txtFacebook = txtFacebook;
    }
}
