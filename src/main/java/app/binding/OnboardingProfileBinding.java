/*
 * Binds the inflated onboarding profile layout to the view fields of EditProfileBinding.
 * mapBindings uses the two static tables to fill a 103-slot array. Slot 0 is cast as the root,
 * slots 1 to 5 are containers found without IDs whose included layouts put their bindings in slots
 * 6 to 10, and slots 11 to 102 are found by view ID. The private constructor casts those slots
 * into the superclass, links each non-null include binding to this one and calls invalidateAll.
 * Invalidation, pending checks and rebinds are then forwarded to the five includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Fills every superclass field from one mapBindings pass. Its own state is only the dirty-flag
 * word, and it binds no variables.
 */
public class OnboardingProfileBinding extends EditProfileBinding {

    /**
     * Describes the five include sites, sized for 103 bindings so that include slots fit in the
     * same array mapBindings returns.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view IDs to array slots. Each value must be unique, lie within 0 to 102, and stay clear
     * of slots 0 to 10, which the root, the containers and the includes already use.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Must match the 103 passed to mapBindings in views(), since include slots index the same
        // array.
        INCLUDES = new IncludedLayouts(103);
        // Reads as follows: the container at slot 1 holds one include of layout_cover_image_item,
        // whose binding is stored at slot 6 and later cast to CoverImageItemBinding.
        INCLUDES.setIncludes(
                1
                , new String[] {"layout_cover_image_item"}
                , new int[] {6}
                , new int[] {R.layout.layout_cover_image_item});
        // Slots 2 and 3 include the same layout. Each include gets its own slot, 7 and 8, so the
        // two copies bind separately, and both are cast to SpeakerItemBinding in the constructor.
        INCLUDES.setIncludes(
                2
                , new String[] {"info_tooltip_onboarding"}
                , new int[] {7}
                , new int[] {R.layout.info_tooltip_onboarding});
        INCLUDES.setIncludes(
                3
                , new String[] {"info_tooltip_onboarding"}
                , new int[] {8}
                , new int[] {R.layout.info_tooltip_onboarding});
        // Slots 4 and 5 likewise each hold one layout_empty_screen, bound at slots 9 and 10 and
        // cast to EmptyScreenBinding2.
        INCLUDES.setIncludes(
                4
                , new String[] {"layout_empty_screen"}
                , new int[] {9}
                , new int[] {R.layout.layout_empty_screen});
        INCLUDES.setIncludes(
                5
                , new String[] {"layout_empty_screen"}
                , new int[] {10}
                , new int[] {R.layout.layout_empty_screen});
    }
    static {
        // ID slots start at 11 because slots 0 to 10 are taken. For example, R.id.edtFirstName
        // maps to 29, so os[29] is the view passed as a CustomEditTextWithCounter.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relToolbar
                , 11);
        VIEW_IDS.put(R.id.ivReceptionClose
                , 12);
        VIEW_IDS.put(R.id.tvSkip
                , 13);
        VIEW_IDS.put(R.id.nestedScrollView
                , 14);
        VIEW_IDS.put(R.id.relHeader
                , 15);
        VIEW_IDS.put(R.id.llOnboardHeader
                , 16);
        VIEW_IDS.put(R.id.ivProfile
                , 17);
        VIEW_IDS.put(R.id.txtTitle
                , 18);
        VIEW_IDS.put(R.id.txtDetail
                , 19);
        VIEW_IDS.put(R.id.linContent
                , 20);
        VIEW_IDS.put(R.id.linBasicProfile
                , 21);
        VIEW_IDS.put(R.id.frmProfileImage
                , 22);
        VIEW_IDS.put(R.id.txtProfilePlaceholder
                , 23);
        VIEW_IDS.put(R.id.imgProfile
                , 24);
        VIEW_IDS.put(R.id.imgEdit
                , 25);
        VIEW_IDS.put(R.id.llDefaultFieldContainer
                , 26);
        VIEW_IDS.put(R.id.linFirstName
                , 27);
        VIEW_IDS.put(R.id.tvFirstName
                , 28);
        VIEW_IDS.put(R.id.edtFirstName
                , 29);
        VIEW_IDS.put(R.id.txtFirstNameErr
                , 30);
        VIEW_IDS.put(R.id.linLastName
                , 31);
        VIEW_IDS.put(R.id.tvLastName
                , 32);
        VIEW_IDS.put(R.id.edtLastName
                , 33);
        VIEW_IDS.put(R.id.txtLastNameErr
                , 34);
        VIEW_IDS.put(R.id.linDesignation
                , 35);
        VIEW_IDS.put(R.id.tvDesignation
                , 36);
        VIEW_IDS.put(R.id.edtDesignation
                , 37);
        VIEW_IDS.put(R.id.txtDesignationErr
                , 38);
        VIEW_IDS.put(R.id.tvGender
                , 39);
        // R.id.rvGender sits at slot 40, which the constructor passes as a RecyclerView, so the
        // view with this ID must be one.
        VIEW_IDS.put(R.id.rvGender
                , 40);
        VIEW_IDS.put(R.id.txtGenderErr
                , 41);
        VIEW_IDS.put(R.id.linOrganization
                , 42);
        VIEW_IDS.put(R.id.tvOrganisation
                , 43);
        VIEW_IDS.put(R.id.edtOrganization
                , 44);
        VIEW_IDS.put(R.id.txtOrganizationErr
                , 45);
        VIEW_IDS.put(R.id.linCountry
                , 46);
        VIEW_IDS.put(R.id.tvCountry
                , 47);
        VIEW_IDS.put(R.id.edtCountry
                , 48);
        VIEW_IDS.put(R.id.txtCountryErr
                , 49);
        VIEW_IDS.put(R.id.linState
                , 50);
        VIEW_IDS.put(R.id.tvState
                , 51);
        VIEW_IDS.put(R.id.edtState
                , 52);
        VIEW_IDS.put(R.id.txtStateErr
                , 53);
        VIEW_IDS.put(R.id.linCity
                , 54);
        VIEW_IDS.put(R.id.tvCity
                , 55);
        VIEW_IDS.put(R.id.edtCity
                , 56);
        VIEW_IDS.put(R.id.txtCityErr
                , 57);
        VIEW_IDS.put(R.id.tvPhone
                , 58);
        VIEW_IDS.put(R.id.linPhone
                , 59);
        VIEW_IDS.put(R.id.imgPhone
                , 60);
        VIEW_IDS.put(R.id.relPhoneCodeSpinner
                , 61);
        VIEW_IDS.put(R.id.txtPhoneCode
                , 62);
        VIEW_IDS.put(R.id.imgdown
                , 63);
        VIEW_IDS.put(R.id.edtPhone
                , 64);
        VIEW_IDS.put(R.id.txtPhoneErr
                , 65);
        VIEW_IDS.put(R.id.linBio
                , 66);
        VIEW_IDS.put(R.id.tvBio
                , 67);
        VIEW_IDS.put(R.id.edtBio
                , 68);
        VIEW_IDS.put(R.id.txtBioErr
                , 69);
        // R.id.rvCoverImages is slot 70 and is cast to ShimmerRecyclerView, so the layout view
        // with this ID must be of that type.
        VIEW_IDS.put(R.id.rvCoverImages
                , 70);
        VIEW_IDS.put(R.id.extraSpace
                , 71);
        VIEW_IDS.put(R.id.linSocialConection
                , 72);
        VIEW_IDS.put(R.id.llSocialCustomFields
                , 73);
        VIEW_IDS.put(R.id.onBoardingAnim
                , 74);
        VIEW_IDS.put(R.id.linLookingFor
                , 75);
        VIEW_IDS.put(R.id.txtLookingForHeading
                , 76);
        VIEW_IDS.put(R.id.edtLookingFor
                , 77);
        VIEW_IDS.put(R.id.txtLookingErr
                , 78);
        VIEW_IDS.put(R.id.lookingForRv
                , 79);
        VIEW_IDS.put(R.id.linOffering
                , 80);
        VIEW_IDS.put(R.id.txtOfferingHeading
                , 81);
        VIEW_IDS.put(R.id.edtOffering
                , 82);
        VIEW_IDS.put(R.id.txtOfferingErr
                , 83);
        VIEW_IDS.put(R.id.offeringRv
                , 84);
        VIEW_IDS.put(R.id.edtTxtSearch
                , 85);
        VIEW_IDS.put(R.id.recyclerViewInterest
                , 86);
        VIEW_IDS.put(R.id.langauageTimezonePopup
                , 87);
        VIEW_IDS.put(R.id.edtLang
                , 88);
        VIEW_IDS.put(R.id.edtTimeZone
                , 89);
        VIEW_IDS.put(R.id.ll_time_format
                , 90);
        VIEW_IDS.put(R.id.swOnOff24HrTimeFormat
                , 91);
        VIEW_IDS.put(R.id.llCustomParent
                , 92);
        VIEW_IDS.put(R.id.tvCustomField
                , 93);
        VIEW_IDS.put(R.id.llCustomFieldContainer
                , 94);
        VIEW_IDS.put(R.id.linIndustry
                , 95);
        VIEW_IDS.put(R.id.tvIndustry
                , 96);
        VIEW_IDS.put(R.id.edtIndustry
                , 97);
        VIEW_IDS.put(R.id.txtIndustryErr
                , 98);
        VIEW_IDS.put(R.id.industryRv
                , 99);
        VIEW_IDS.put(R.id.footerSpacing
                , 100);
        VIEW_IDS.put(R.id.linButtons
                , 101);
        // Slot 102 is the highest, one below the 103 bindings given to mapBindings and
        // IncludedLayouts.
        VIEW_IDS.put(R.id.txtContinue
                , 102);
    }

    /**
     * Bit set of pending rebinds, read and written under synchronized(this). It is -1 during
     * construction, 0x20 after invalidateAll and 0 after executeBindings, and any nonzero value
     * counts as pending.
     */
    public long mDirtyFlags;

    /**
     * Runs mapBindings once over the inflated view and returns the 103-slot array. Slots the
     * layout lacks stay null, and casting null passes null on to the superclass.
     */
    private static Object[] views(DataBindingComponent bindingComponent, View view) {

        return mapBindings(bindingComponent, view, 103, INCLUDES, VIEW_IDS);
    }
    /**
     * The array is built inside the this(...) argument because Java allows no statement before a
     * chained constructor call.
     */
    public OnboardingProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, views(bindingComponent, view));
    }
    // Views are mapped once and every super argument is taken from that array
    private OnboardingProfileBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments are positional. Each cast must fit both the view type found at that slot and
        // the parameter order of EditProfileBinding. A slot of the wrong type throws
        // ClassCastException. A slot of the right type but wrong position quietly wires the wrong
        // view. The 5 passed to super also sets the flag value used in invalidateAll().
        super(bindingComponent, view, 5, (CustomEditTextWithCounter) os[68], (CustomEditTextWithCounter) os[56], (CustomEditTextWithCounter) os[48], (CustomEditTextWithCounter) os[37], (CustomEditTextWithCounter) os[29], (CustomThemeEditText) os[97], (CustomThemeEditText) os[88], (CustomEditTextWithCounter) os[33], (CustomThemeEditText) os[77], (CustomThemeEditText) os[82], (CustomEditTextWithCounter) os[44], (CustomThemeEditText) os[64], (CustomEditTextWithCounter) os[52], (CustomThemeEditText) os[89], (CustomThemeEditText) os[85], (EmptyScreenBinding2) os[9], (View) os[71], (View) os[100], (FrameLayout) os[22], (CustomThemeImageView) os[25], (ImageView) os[60], (CircularImageView) os[24], (ImageView) os[63], (RecyclerView) os[99], (SpeakerItemBinding) os[8], (CircularImageView) os[17], (CustomThemeImageView) os[12], (CustomThemeLinearLayout) os[87], (LinearLayout) os[21], (LinearLayout) os[66], (CustomThemeLinearLayout) os[101], (LinearLayout) os[54], (LinearLayout) os[20], (LinearLayout) os[46], (LinearLayout) os[35], (LinearLayout) os[27], (CustomThemeLinearLayout) os[95], (LinearLayout) os[3], (LinearLayout) os[31], (CustomThemeLinearLayout) os[75], (LinearLayout) os[2], (CustomThemeLinearLayout) os[80], (LinearLayout) os[42], (LinearLayout) os[59], (LinearLayout) os[72], (LinearLayout) os[50], (LinearLayout) os[1], (LinearLayout) os[94], (LinearLayout) os[92], (LinearLayout) os[26], (LinearLayout) os[16], (LinearLayout) os[73], (CustomThemeLinearLayout) os[90], (RecyclerView) os[79], (SpeakerItemBinding) os[7], (NestedScrollView) os[14], (EmptyScreenBinding2) os[10], (RecyclerView) os[84], (LottieAnimationView) os[74], (RecyclerView) os[86], (RelativeLayout) os[4], (RelativeLayout) os[15], (CustomThemeRelativeLayout) os[0], (RelativeLayout) os[5], (LinearLayout) os[61], (RelativeLayout) os[11], (ShimmerRecyclerView) os[70], (RecyclerView) os[40], (CoverImageItemBinding) os[6], (CustomThemeSwitchCompatView) os[91], (CustomThemeTextView) os[67], (CustomThemeTextView) os[55], (CustomThemeTextView) os[47], (AppCompatTextView) os[93], (CustomThemeTextView) os[36], (CustomThemeTextView) os[28], (CustomThemeTextView) os[39], (CustomThemeTextView) os[96], (CustomThemeTextView) os[32], (CustomThemeTextView) os[43], (CustomThemeTextView) os[58], (CustomThemeTextView) os[13], (CustomThemeTextView) os[51], (TextView) os[69], (TextView) os[57], (TextView) os[102], (TextView) os[49], (TextView) os[38], (CustomThemeTextView) os[19], (TextView) os[30], (TextView) os[41], (TextView) os[98], (TextView) os[34], (TextView) os[78], (CustomThemeTextView) os[76], (TextView) os[83], (CustomThemeTextView) os[81], (TextView) os[45], (CustomThemeTextView) os[62], (TextView) os[65], (TextView) os[23], (TextView) os[53], (CustomThemeTextView) os[18]);
        // All bits stay set until invalidateAll replaces them with 0x20 at the end of
        // construction.
        this.mDirtyFlags = -1L;
        // setContainedBinding links the include to this binding, so a rebind that the include
        // requests goes through this one. Null includes are skipped.
        if (this.emptyScreen != null) {
            setContainedBinding(this.emptyScreen);
        }
        if (this.exhibitorHeader != null) {
            setContainedBinding(this.exhibitorHeader);
        }
        // Tags on these superclass views are cleared. mapBindings has already read the layout's
        // tags when it built the array.
        this.linTwitter.setTag(null);
        this.linWebsite.setTag(null);
        this.linEmail.setTag(null);
        if (this.speakerHeader != null) {
            setContainedBinding(this.speakerHeader);
        }
        if (this.shimmerEmptyLayout != null) {
            setContainedBinding(this.shimmerEmptyLayout);
        }
        this.standProductList.setTag(null);
        this.standProfileUpdate.setTag(null);
        this.standProfileToolbar.setTag(null);
        if (this.profileHeader != null) {
            setContainedBinding(this.profileHeader);
        }
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the includes are linked, so the first rebind request goes through a
        // fully built binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only value this method writes. Being nonzero, it makes
                // hasPendingBindings return true until executeBindings clears it.
                this.mDirtyFlags = 0x20L;
        }
        // The included bindings are called outside the lock, after this binding's own flag is set.
        // requestRebind() runs only after all five have been called.
        this.profileHeader.invalidateAll();
        // Each of the five includes must be non-null here. No null check is made, so a missing
        // include throws NullPointerException.
        this.speakerHeader.invalidateAll();
        this.exhibitorHeader.invalidateAll();
        this.emptyScreen.invalidateAll();
        this.shimmerEmptyLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared under the lock. The includes are then handled in the same
            // order as in invalidateAll().
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work. With no variables bound here, this
        // class's own part is only the flag reset above.
        executeBindingsOn(this.profileHeader);
        executeBindingsOn(this.speakerHeader);
        executeBindingsOn(this.exhibitorHeader);
        executeBindingsOn(this.emptyScreen);
        executeBindingsOn(this.shimmerEmptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any include reports true. The includes are
            // checked in order from profileHeader to shimmerEmptyLayout, outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileHeader.hasPendingBindings()) {
            return true;
        }
        if (this.speakerHeader.hasPendingBindings()) {
            return true;
        }
        if (this.exhibitorHeader.hasPendingBindings()) {
            return true;
        }
        if (this.emptyScreen.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerEmptyLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five includes report no pending work.
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing, so setting a variable has no effect on
     * any view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means a change on an observed field never triggers a rebind through this
     * path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
