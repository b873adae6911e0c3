/*
 * Binds the large view-profile layout, which contains one included sub-layout and exposes 132
 * child views through EventDetailBinding. mapBindings fills a 133-slot array: slot 0 is the root,
 * slot 7 the tagged coordinator, slot 4 the binding it builds for the included tabs layout, and
 * the rest come from the id table. The private constructor passes slots 1 to 128 to the parent,
 * wrapping slot 70 in a notch binding, then stores slots 129 to 132 straight into fields.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to includedToolbar
 * so the parent and child stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_virtual_booth_view_profile}. Slot 0 is the root; slots 1 to 128
 * follow the constructor order of EventDetailBinding (includes sit directly under the root).
 */
public class FragmentDorteRexViewProfileBinding extends EventDetailBinding {
    /**
     * Include table for mapBindings: which tagged view holds which included layout, and which slot
     * receives the binding created for it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for every mapped view not found through a binding tag or an include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 133 slots as the mapBindings call, because setIncludes addresses
        // entries by slot index.
        sIncludes = new ViewDataBinding.IncludedLayouts(133);
        // The sheet's include sits in the coordinator (slot 7, tagged binding_7), whose
        // BottomSheetBehavior it carries.
        sIncludes.setIncludes(7,
                new String[] {"layout_session_bottom_tabs"},
                new int[] {4},
                new int[] {R.layout.layout_session_bottom_tabs});
        // Slots 0, 4 and 7 are absent from this table: the root and the coordinator are found by
        // their binding tags, and slot 4 is filled by the include entry above. Every other index
        // from 1 to 132 appears exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 1);
        sViewsWithIds.put(R.id.dividerBottom, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        // For example, when mapBindings meets the view with id titleText it stores it at index 8,
        // which the constructor casts to CustomThemeTextView.
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.dividerLine, 9);
        sViewsWithIds.put(R.id.shapeImageCover, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.flowLayout, 12);
        sViewsWithIds.put(R.id.shapeImageAvatar, 13);
        sViewsWithIds.put(R.id.themeImageBanner, 14);
        sViewsWithIds.put(R.id.iconZero, 15);
        sViewsWithIds.put(R.id.iconFifth, 16);
        sViewsWithIds.put(R.id.iconFirst, 17);
        sViewsWithIds.put(R.id.iconSixth, 18);
        sViewsWithIds.put(R.id.iconSecond, 19);
        sViewsWithIds.put(R.id.iconThird, 20);
        sViewsWithIds.put(R.id.iconFourth, 21);
        // The five rating icons occupy slots 22 to 26 in the order five, four, one, three, two;
        // the parent receives them in that slot order, not in rating order.
        sViewsWithIds.put(R.id.ivRatingFive, 22);
        sViewsWithIds.put(R.id.ivRatingFour, 23);
        sViewsWithIds.put(R.id.ivRatingOne, 24);
        sViewsWithIds.put(R.id.ivRatingThree, 25);
        sViewsWithIds.put(R.id.ivRatingTwo, 26);
        sViewsWithIds.put(R.id.linearThirteen, 27);
        sViewsWithIds.put(R.id.linearQ, 28);
        sViewsWithIds.put(R.id.linearR, 29);
        sViewsWithIds.put(R.id.linearS, 30);
        sViewsWithIds.put(R.id.llBack, 31);
        sViewsWithIds.put(R.id.llBookMark, 32);
        sViewsWithIds.put(R.id.llCall, 33);
        sViewsWithIds.put(R.id.llChat, 34);
        sViewsWithIds.put(R.id.linearTen, 35);
        sViewsWithIds.put(R.id.llEmail, 36);
        sViewsWithIds.put(R.id.llFacebook, 37);
        sViewsWithIds.put(R.id.linearZ, 38);
        sViewsWithIds.put(R.id.themeLinearA, 39);
        sViewsWithIds.put(R.id.llInstagram, 40);
        sViewsWithIds.put(R.id.llLinkdin, 41);
        sViewsWithIds.put(R.id.linearD, 42);
        sViewsWithIds.put(R.id.linearE, 43);
        sViewsWithIds.put(R.id.linearTwo, 44);
        sViewsWithIds.put(R.id.linearF, 45);
        sViewsWithIds.put(R.id.linearG, 46);
        sViewsWithIds.put(R.id.llShareDetails, 47);
        sViewsWithIds.put(R.id.linearI, 48);
        sViewsWithIds.put(R.id.themeLinearFive, 49);
        sViewsWithIds.put(R.id.llTwitter, 50);
        sViewsWithIds.put(R.id.linearK, 51);
        sViewsWithIds.put(R.id.themeCard, 52);
        sViewsWithIds.put(R.id.llVisitWebsite, 53);
        sViewsWithIds.put(R.id.llWhatsApp, 54);
        sViewsWithIds.put(R.id.overlayWebView, 55);
        sViewsWithIds.put(R.id.play, 56);
        sViewsWithIds.put(R.id.webView, 57);
        sViewsWithIds.put(R.id.profileLayout, 58);
        sViewsWithIds.put(R.id.recyclerS, 59);
        sViewsWithIds.put(R.id.recyclerT, 60);
        sViewsWithIds.put(R.id.recyclerU, 61);
        sViewsWithIds.put(R.id.recyclerV, 62);
        sViewsWithIds.put(R.id.relativeW, 63);
        sViewsWithIds.put(R.id.relativeX, 64);
        sViewsWithIds.put(R.id.relativeY, 65);
        sViewsWithIds.put(R.id.relativeTwo, 66);
        sViewsWithIds.put(R.id.recyclerZ, 67);
        sViewsWithIds.put(R.id.seekBar, 68);
        sViewsWithIds.put(R.id.textB, 69);
        // mediaControls at slot 70 does not reach the parent as a plain view: the constructor
        // wraps it in a NotchLayoutBindingImpl.
        sViewsWithIds.put(R.id.mediaControls, 70);
        sViewsWithIds.put(R.id.shimmerLayout, 71);
        sViewsWithIds.put(R.id.textE, 72);
        sViewsWithIds.put(R.id.textLabel1, 73);
        sViewsWithIds.put(R.id.textLabel2, 74);
        sViewsWithIds.put(R.id.textLabel3, 75);
        sViewsWithIds.put(R.id.textLabel4, 76);
        sViewsWithIds.put(R.id.tvCtaLabel, 77);
        sViewsWithIds.put(R.id.textLabel6, 78);
        sViewsWithIds.put(R.id.textLabel7, 79);
        sViewsWithIds.put(R.id.textLabel8, 80);
        sViewsWithIds.put(R.id.textLabel9, 81);
        sViewsWithIds.put(R.id.textLabel10, 82);
        sViewsWithIds.put(R.id.textLabel11, 83);
        sViewsWithIds.put(R.id.textLabel12, 84);
        sViewsWithIds.put(R.id.textLabel13, 85);
        sViewsWithIds.put(R.id.textG, 86);
        sViewsWithIds.put(R.id.textLabel14, 87);
        sViewsWithIds.put(R.id.textLabel15, 88);
        sViewsWithIds.put(R.id.textLabel16, 89);
        sViewsWithIds.put(R.id.textLabel17, 90);
        sViewsWithIds.put(R.id.relativeLayoutEnd, 91);
        sViewsWithIds.put(R.id.viewX, 92);
        sViewsWithIds.put(R.id.progressY, 93);
        sViewsWithIds.put(R.id.progressZ, 94);
        sViewsWithIds.put(R.id.webViewA, 95);
        sViewsWithIds.put(R.id.contentLayout, 96);
        sViewsWithIds.put(R.id.descriptionLayout, 97);
        sViewsWithIds.put(R.id.contactLayout, 98);
        sViewsWithIds.put(R.id.phoneLayout, 99);
        sViewsWithIds.put(R.id.emailLayout, 100);
        sViewsWithIds.put(R.id.ctaLayout, 101);
        sViewsWithIds.put(R.id.socialLinksLayout, 102);
        sViewsWithIds.put(R.id.facebookLayout, 103);
        sViewsWithIds.put(R.id.twitterLayout, 104);
        sViewsWithIds.put(R.id.linkedInLayout, 105);
        sViewsWithIds.put(R.id.websiteLayout, 106);
        sViewsWithIds.put(R.id.instagramLayout, 107);
        sViewsWithIds.put(R.id.whatsappLayout, 108);
        sViewsWithIds.put(R.id.ratingLayout, 109);
        sViewsWithIds.put(R.id.webviewProgressVimeo, 110);
        sViewsWithIds.put(R.id.relativeVideo, 111);
        sViewsWithIds.put(R.id.wvVideoVimeo, 112);
        sViewsWithIds.put(R.id.relNotch, 113);
        sViewsWithIds.put(R.id.viewProfile, 114);
        sViewsWithIds.put(R.id.videosLayout, 115);
        sViewsWithIds.put(R.id.videosRecycler, 116);
        sViewsWithIds.put(R.id.roomsRecycler, 117);
        sViewsWithIds.put(R.id.imagesLayout, 118);
        sViewsWithIds.put(R.id.imagesRecycler, 119);
        sViewsWithIds.put(R.id.filesLayout, 120);
        sViewsWithIds.put(R.id.filesRecycler, 121);
        sViewsWithIds.put(R.id.bottomSheet, 122);
        sViewsWithIds.put(R.id.controlsContainer, 123);
        sViewsWithIds.put(R.id.loaderContainer, 124);
        sViewsWithIds.put(R.id.progressBar, 125);
        sViewsWithIds.put(R.id.recyclerRooms, 126);
        sViewsWithIds.put(R.id.progressBuffering, 127);
        // Slot 128 is the last one the parent constructor takes as a parameter.
        sViewsWithIds.put(R.id.imgProfileBg, 128);
        // Slots 129 to 132 go past the parent constructor's parameters and are assigned only after
        // super returns.
        sViewsWithIds.put(R.id.layoutPeople, 129);
        sViewsWithIds.put(R.id.tvPeople, 130);
        sViewsWithIds.put(R.id.rvPeople, 131);
        sViewsWithIds.put(R.id.viewPeopleDivider, 132);
    }

    /**
     * Starts at -1, nonzero, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    /**
     * Entry point for an already inflated root; the private constructor does the casting and
     * wiring.
     */
    public FragmentDorteRexViewProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 133 is the highest slot, 132, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }

    private FragmentDorteRexViewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the slots in order, so the k-th argument is bindings[k] from 1 to
        // 128. Slot 4 arrives as the BottomSheetTabsBinding that mapBindings created from the
        // include, not as a View. A null slot passes through unchanged, and a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (CustomThemeDividerLine) bindings[1],
                (CustomThemeDividerLine) bindings[2],
                (CustomThemeAppBarLayout) bindings[3],
                (BottomSheetTabsBinding) bindings[4],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[6],
                (CustomThemeCoordinatorLayout) bindings[7],
                (CustomThemeTextView) bindings[8],
                (CustomThemeDividerLine) bindings[9],
                (PorterShapeImageView) bindings[10],
                (FrameLayout) bindings[11],
                (FlowLayout) bindings[12],
                (PorterShapeImageView) bindings[13],
                (CustomThemeImageView) bindings[14],
                (CustomThemeImageView) bindings[15],
                (ImageView) bindings[16],
                (AppCompatImageView) bindings[17],
                (ImageView) bindings[18],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[21],
                (CustomThemeImageView) bindings[22],
                (CustomThemeImageView) bindings[23],
                (CustomThemeImageView) bindings[24],
                (CustomThemeImageView) bindings[25],
                (CustomThemeImageView) bindings[26],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (CustomThemeFrameLayout) bindings[31],
                (CustomThemeFrameLayout) bindings[32],
                (LinearLayout) bindings[33],
                (CustomThemeFrameLayout) bindings[34],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[36],
                (CustomThemeLinearLayout) bindings[37],
                (LinearLayout) bindings[38],
                (CustomThemeLinearLayout) bindings[39],
                (CustomThemeLinearLayout) bindings[40],
                (CustomThemeLinearLayout) bindings[41],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[46],
                (CustomThemeLinearLayout) bindings[47],
                (LinearLayout) bindings[48],
                (CustomThemeLinearLayout) bindings[49],
                (CustomThemeLinearLayout) bindings[50],
                (LinearLayout) bindings[51],
                (CustomThemeCardView) bindings[52],
                (CustomThemeLinearLayout) bindings[53],
                (CustomThemeLinearLayout) bindings[54],
                (View) bindings[55],
                (ImageView) bindings[56],
                (WebView) bindings[57],
                (RelativeLayout) bindings[58],
                (RecyclerView) bindings[59],
                (RecyclerView) bindings[60],
                (RecyclerView) bindings[61],
                (RecyclerView) bindings[62],
                (RelativeLayout) bindings[63],
                (RelativeLayout) bindings[64],
                (RelativeLayout) bindings[65],
                (RelativeLayout) bindings[66],
                (RecyclerView) bindings[67],
                (SeekBar) bindings[68],
                (TextView) bindings[69],
                new NotchLayoutBindingImpl(bindingComponent, (View) bindings[70]),
                (ShimmerLayout) bindings[71],
                (TextView) bindings[72],
                (CustomThemeTextView) bindings[73],
                (CustomThemeTextView) bindings[74],
                (CustomThemeTextView) bindings[75],
                (CustomThemeTextView) bindings[76],
                (CustomThemeTextView) bindings[77],
                (CustomThemeTextView) bindings[78],
                (CustomThemeTextView) bindings[79],
                (CustomThemeTextView) bindings[80],
                (CustomThemeTextView) bindings[81],
                (CustomThemeTextView) bindings[82],
                (CustomThemeTextView) bindings[83],
                (CustomThemeTextView) bindings[84],
                (CustomThemeTextView) bindings[85],
                (TextView) bindings[86],
                (CustomThemeTextView) bindings[87],
                (CustomThemeTextView) bindings[88],
                (CustomThemeTextView) bindings[89],
                (CustomThemeTextView) bindings[90],
                (RelativeLayout) bindings[91],
                (View) bindings[92],
                (ProgressBar) bindings[93],
                (ProgressBar) bindings[94],
                (WebView) bindings[95],
                (View) bindings[96],
                (View) bindings[97],
                (View) bindings[98],
                (View) bindings[99],
                (View) bindings[100],
                (View) bindings[101],
                (View) bindings[102],
                (View) bindings[103],
                (View) bindings[104],
                (View) bindings[105],
                (View) bindings[106],
                (View) bindings[107],
                (View) bindings[108],
                (View) bindings[109],
                (View) bindings[110],
                (View) bindings[111],
                (WebView) bindings[112],
                (View) bindings[113],
                (View) bindings[114],
                (View) bindings[115],
                (View) bindings[116],
                (View) bindings[117],
                (View) bindings[118],
                (View) bindings[119],
                (View) bindings[120],
                (View) bindings[121],
                (View) bindings[122],
                (View) bindings[123],
                (View) bindings[124],
                (ProgressBar) bindings[125],
                (RecyclerView) bindings[126],
                (View) bindings[127],
                (View) bindings[128]);
        // These four views are set on fields instead of being passed in, so they are still unset
        // while the parent constructor runs.
        this.layoutPeople = (LinearLayout) bindings[129];
        this.tvPeople = (CustomThemeTextView) bindings[130];
        this.rvPeople = (RecyclerView) bindings[131];
        this.viewPeopleDivider = (View) bindings[132];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // Registers includedToolbar as a contained binding of this one. Because this happens
        // before invalidateAll, the child's rebind requests are routed through this binding.
        setContainedBinding(this.includedToolbar);
        // Stores this binding on the root for DataBindingUtil lookups.
        setRootTag(root);
        // Sets the flag to 1, invalidates the include and schedules one rebind covering both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the binding's own flag is changed under the lock; the include is called outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is marked dirty too, so a full rebind also re-runs its bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero own flag returns at once, and the include is not asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise, pending work in the include alone, for example after its own invalidateAll,
        // still makes this binding report pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: any id is accepted without storing anything, and nothing is forwarded to
        // the include.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bind against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the child runs, so an invalidateAll arriving during the
        // child's pass sets it again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, if it has any, within this same pass.
        executeBindingsOn(includedToolbar);
    }
}
