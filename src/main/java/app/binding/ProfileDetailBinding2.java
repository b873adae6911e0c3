/*
 * Binds the profile-detail layout, whose loading state is an included shimmer placeholder layout,
 * without any bound variables. The public constructor has mapBindings walk the view tree once into
 * an 82-slot array, guided by INCLUDES and VIEW_IDS. The private constructor casts each slot to
 * the type that BaseProfileBinding's constructor expects. After construction the placeholder
 * binding is linked as a contained binding. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's flag and then on the placeholder, so both are marked, checked and run
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * The views reach the inherited fields only through the base constructor; this class adds the flag
 * word and the rebinding logic around the included placeholder.
 */
public class ProfileDetailBinding2 extends BaseProfileBinding {
    /**
     * Included-layout table read by mapBindings; it is built once when the class loads, before any
     * instance exists.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // 82 must equal the count passed to mapBindings, and every index in INCLUDES and VIEW_IDS
        // must be below it.
        INCLUDES = new ViewDataBinding.IncludedLayouts(71);
        // Slot 1, the ShimmerLayout, contains an include of the placeholder layout, whose binding
        // is placed in slot 2. That is why bindings[1] is cast to ShimmerLayout and bindings[2] to
        // PeopleProfileShimPlaceholderBinding below. The string is the include's layout name and
        // the last array holds its layout resource.
        INCLUDES.setIncludes(1, new String[] {"layout_people_profile_shim_placeholder"}, new int[] {2}, new int[] {com.torritra.ecnoviembre2022.R.layout.layout_people_profile_shim_placeholder});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        // Each entry maps a view id to its slot. Slots 3 to 81 follow the root at 0, the shimmer
        // parent at 1 and the included binding at 2. For example cancelBtn maps to 7, so
        // bindings[7] is the CustomThemeImageView passed to the base constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.relNotch, 3);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linMain, 4);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.appBarLayout, 5);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmCancel, 6);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.cancelBtn, 7);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.nameToolbar, 8);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.ivReportOption, 9);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.bottomSheetNestedScroll, 10);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.originalLayout, 11);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.profileLayout, 12);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.constraintLayout, 13);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgProfileBg, 14);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgProfile, 15);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtRoll, 16);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtName, 17);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtDesignation, 18);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.lnSocial, 19);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmWebsite, 20);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgWebsite, 21);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmFacebook, 22);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgFb, 23);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmTwitter, 24);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgTwitter, 25);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmLinkedin, 26);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgLinkedin, 27);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.frmInstagram, 28);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgInstagram, 29);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.relSocialActivity, 30);
        // linBookMark here and linBookmark at slot 38 are separate ids that differ only in letter
        // case, and each has its own slot. The same holds for imgLinkedin and imgLinkedIn.
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linBookMark, 31);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linChat, 32);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgChat, 33);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtChat, 34);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llAddNote, 35);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.ivAddNote, 36);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvAddNotes, 37);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linBookmark, 38);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgBookmark, 39);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtBookmark, 40);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtAbout, 41);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rvAttachment, 42);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llLookingForContainer, 43);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llLookingFor, 44);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvLookingFor, 45);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rvLookingFor, 46);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.viewBorder, 47);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llOfferingFor, 48);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvOfferingFor, 49);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rvOffering, 50);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rlExhibitorContainer, 51);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.ivExhibitorIcon, 52);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvExhibitorName, 53);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linMeetingSlot, 54);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtMeetingSlotHeading, 55);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtTimeZone, 56);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.recyclerViewMeetingSlots, 57);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.relTapToScheduleMeet, 58);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtTapToScheduleMeet, 59);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.linSession, 60);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtSessionHeading, 61);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.recyclerViewSession, 62);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtCountryHeading, 63);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtCountry, 64);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.txtIndustryHeading, 65);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rvIndustry, 66);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llPersonalFields, 67);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.rvInterest, 68);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.teamMemberLine, 69);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llGroupParent, 70);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvPeopleAgenda, 71);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvProfileType, 72);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.tvPeopleImHere, 73);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.layoutSimilarButtons, 74);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.textMember, 75);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.imgLinkedIn, 76);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llBusinessInfo, 77);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.llEducation, 78);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.ivClose, 79);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.loadingView, 80);
        VIEW_IDS.put(com.torritra.ecnoviembre2022.R.id.contentView, 81);
    }
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll() call replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    public ProfileDetailBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads. The count 82 covers the highest slot, 81, used for contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, INCLUDES, VIEW_IDS));
    }

    // the views are mapped once and then handed to the base constructor
    private ProfileDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the root
        // LinearLayout at slot 0 comes second, after the AppBarLayout at slot 5. Moving a
        // parameter in BaseProfileBinding therefore means reordering these casts. The 1 is the
        // local field count handed to ViewDataBinding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (LinearLayout) bindings[0], (NestedScrollView) bindings[10],
                (CustomThemeImageView) bindings[7], (ConstraintLayout) bindings[13], (FrameLayout) bindings[6],
                (CustomThemeFrameLayout) bindings[22], (CustomThemeFrameLayout) bindings[28], (CustomThemeFrameLayout) bindings[26],
                (CustomThemeFrameLayout) bindings[24], (CustomThemeFrameLayout) bindings[20], (CustomThemeImageView) bindings[39],
                (CustomThemeImageView) bindings[33], (CustomThemeImageView) bindings[23], (CustomThemeImageView) bindings[29],
                (CustomThemeImageView) bindings[27], (PorterShapeImageView) bindings[15], (View) bindings[14],
                (CustomThemeImageView) bindings[25], (CustomThemeImageView) bindings[21], (CustomThemeImageView) bindings[36],
                (CustomThemeImageView) bindings[52], (CustomThemeImageView) bindings[9], (LinearLayout) bindings[31],
                (CustomThemeLinearLayout) bindings[38], (CustomThemeLinearLayout) bindings[32], (RelativeLayout) bindings[4],
                (LinearLayout) bindings[54], (LinearLayout) bindings[60], (CustomThemeLinearLayout) bindings[35], (LinearLayout) bindings[70],
                (LinearLayout) bindings[44], (CustomThemeLinearLayout) bindings[43], (LinearLayout) bindings[48], (LinearLayout) bindings[67],
                (LinearLayout) bindings[19], (CustomThemeTextView) bindings[8], (LinearLayout) bindings[11], (RelativeLayout) bindings[12],
                (RecyclerView) bindings[57], (RecyclerView) bindings[62], (RelativeLayout) bindings[3], (RelativeLayout) bindings[30],
                (CustomThemeRelativeLayout) bindings[58], (CustomThemeRelativeLayout) bindings[51], (RecyclerView) bindings[42],
                (RecyclerView) bindings[66], (RecyclerView) bindings[68], (RecyclerView) bindings[46], (RecyclerView) bindings[50],
                (PeopleProfileShimPlaceholderBinding) bindings[2], (ShimmerLayout) bindings[1], (CustomThemeDividerLine) bindings[69], (CustomThemeTextView) bindings[37],
                (CustomThemeTextView) bindings[53], (CustomThemeTextView) bindings[45], (CustomThemeTextView) bindings[49],
                (CustomThemeTextView) bindings[41], (CustomThemeTextView) bindings[40], (CustomThemeTextView) bindings[34],
                (CustomThemeTextView) bindings[64], (CustomThemeTextView) bindings[63], (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[65], (CustomThemeTextView) bindings[55], (CustomThemeTextView) bindings[17],
                (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[61], (CustomThemeTextView) bindings[59],
                (CustomThemeTextView) bindings[56], (CustomThemeDividerLine) bindings[47], (android.widget.TextView) bindings[71], (android.widget.TextView) bindings[72], (View) bindings[73], (View) bindings[74], (android.widget.TextView) bindings[75], (View) bindings[76], (android.view.ViewGroup) bindings[77], (android.view.ViewGroup) bindings[78], (View) bindings[79], (View) bindings[80], (View) bindings[81]);
        // Clears the tag of the root layout view, held in the inherited rootLayout field, once
        // mapping is done with it.
        rootLayout.setTag(null);
        // link the included placeholder binding back to this one
        ViewDataBinding placeholder = this.shimPlaceholder;
        // The check skips linking when no placeholder was stored. Otherwise setContainedBinding
        // ties the placeholder to this binding, so its rebind requests go through this one.
        if (placeholder != null) {
            setContainedBinding(placeholder);
        }
        // Clears the tag of the ShimmerLayout at slot 1, the view holding the include, in the same
        // way as the root layout.
        shimmerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can find it
        // from the view later.
        root.setTag(com.torritra.ecnoviembre2022.R.id.dataBinding, this);
        // Runs after the super call, so shimPlaceholder is already assigned when invalidateAll() uses it.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
            // 0x2 is the only bit this binding sets. The included binding keeps its own flags and
            // is marked through its own invalidateAll() below.
            mDirtyFlags = 0x2L;
        }
        // The placeholder is marked before requestRebind() runs for this binding.
        shimPlaceholder.invalidateAll();
        // Schedules one pass for this binding; that pass also reaches the placeholder through
        // executeBindingsOn in executeBindings.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work: if this flag is 0 but the placeholder is still
        // dirty, the result is true.
        if (shimPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means an invalidateAll that arrives during the pass sets the flag
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the placeholder's pending bindings as part of this pass, so it updates together
        // with its parent.
        executeBindingsOn(shimPlaceholder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing, as this binding has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, so no field notification triggers a rebind.
        return false;
    }
}
