/*
 * Fills the profile-edit base binding from the inflated personal-info screen. The constructor maps
 * 88 slots, with slots 1 to 87 filled through the id table alone. It casts each slot to the type
 * the base constructor expects, passes all 87 in slot order, and then marks the binding dirty. The
 * id table, the array size and the argument list must stay aligned one to one. Rebinding only
 * clears the dirty mask, and every variable id is accepted without being stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_personal_info}. Slot 0 is the root; slots 1 to 79
 * follow the constructor order of ProfileEditBinding.
 */
public class FragmentPersonalInfoBinding extends ProfileEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null table means no slot holds a nested binding object, so all 87 non-root slots are
        // cast as views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot, and the slot number equals the index the
        // constructor reads. For example, R.id.progressButton2 goes to slot 1, so bindings[1]
        // becomes the first view argument, cast to ProgressButton.
        sViewsWithIds.put(R.id.progressButton2, 1);
        // Slots 2 to 7 must hold CustomEditTextWithCounter views. A view of another class under
        // one of these ids throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.customEditTextWithCounter, 2);
        sViewsWithIds.put(R.id.customEditTextWithCounter2, 3);
        sViewsWithIds.put(R.id.customEditTextWithCounter3, 4);
        sViewsWithIds.put(R.id.customEditTextWithCounter4, 5);
        sViewsWithIds.put(R.id.customEditTextWithCounter5, 6);
        sViewsWithIds.put(R.id.customEditTextWithCounter6, 7);
        // Slots 8 and 11 are cast to CustomThemeEditText, unlike their neighbours.
        sViewsWithIds.put(R.id.customThemeEditText, 8);
        sViewsWithIds.put(R.id.customEditTextWithCounter7, 9);
        sViewsWithIds.put(R.id.customEditTextWithCounter8, 10);
        sViewsWithIds.put(R.id.customThemeEditText2, 11);
        sViewsWithIds.put(R.id.customEditTextWithCounter9, 12);
        // Slots 13 to 18 are image views of four classes: RoundishImageView, CustomThemeImageView,
        // ImageView and CircularImageView. Each is checked by its own cast.
        sViewsWithIds.put(R.id.roundishImageView, 13);
        sViewsWithIds.put(R.id.customThemeImageView, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.circularImageView, 16);
        sViewsWithIds.put(R.id.customThemeImageView2, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        // Slot 19 is the first of three RecyclerViews; the other two are at slots 35 and 83.
        sViewsWithIds.put(R.id.recyclerView, 19);
        // Slots 20 to 32 are layout containers, and slot 26 alone among them is cast to
        // CustomThemeLinearLayout.
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.linearLayout4, 23);
        sViewsWithIds.put(R.id.linearLayout5, 24);
        sViewsWithIds.put(R.id.linearLayout6, 25);
        sViewsWithIds.put(R.id.customThemeLinearLayout, 26);
        sViewsWithIds.put(R.id.linearLayout7, 27);
        sViewsWithIds.put(R.id.linearLayout8, 28);
        sViewsWithIds.put(R.id.linearLayout9, 29);
        sViewsWithIds.put(R.id.linearLayout10, 30);
        sViewsWithIds.put(R.id.linearLayout11, 31);
        sViewsWithIds.put(R.id.linearLayout12, 32);
        sViewsWithIds.put(R.id.nestedScrollView, 33);
        sViewsWithIds.put(R.id.linearLayout13, 34);
        sViewsWithIds.put(R.id.recyclerView2, 35);
        // Slots 36 to 47 and slot 58 are cast to CustomThemeTextView, while slots 48 to 57, 59 and
        // 60 are cast only to TextView.
        sViewsWithIds.put(R.id.customThemeTextView, 36);
        sViewsWithIds.put(R.id.customThemeTextView2, 37);
        sViewsWithIds.put(R.id.customThemeTextView3, 38);
        sViewsWithIds.put(R.id.customThemeTextView4, 39);
        sViewsWithIds.put(R.id.customThemeTextView5, 40);
        sViewsWithIds.put(R.id.customThemeTextView6, 41);
        sViewsWithIds.put(R.id.customThemeTextView7, 42);
        sViewsWithIds.put(R.id.customThemeTextView8, 43);
        sViewsWithIds.put(R.id.customThemeTextView9, 44);
        sViewsWithIds.put(R.id.customThemeTextView10, 45);
        sViewsWithIds.put(R.id.customThemeTextView11, 46);
        sViewsWithIds.put(R.id.customThemeTextView12, 47);
        sViewsWithIds.put(R.id.textView, 48);
        sViewsWithIds.put(R.id.textView2, 49);
        sViewsWithIds.put(R.id.textView3, 50);
        sViewsWithIds.put(R.id.textView4, 51);
        sViewsWithIds.put(R.id.textView5, 52);
        sViewsWithIds.put(R.id.textView6, 53);
        sViewsWithIds.put(R.id.textView7, 54);
        sViewsWithIds.put(R.id.textView8, 55);
        sViewsWithIds.put(R.id.textView9, 56);
        sViewsWithIds.put(R.id.textView10, 57);
        sViewsWithIds.put(R.id.customThemeTextView13, 58);
        sViewsWithIds.put(R.id.textView11, 59);
        sViewsWithIds.put(R.id.textView12, 60);
        // From slot 61 on, the casts vary by id. edtCity, edtCountry, edtState, edtBio and
        // edtFirstName through edtOrganisation are CustomEditTextWithCounter, while edtIndustry
        // (65) is only a TextView and edtPhone (67) is a CustomThemeEditText.
        sViewsWithIds.put(R.id.edtCity, 61);
        // imgCover (62) and slots 69 to 72 are passed as plain View, so any view class is accepted
        // in those slots.
        sViewsWithIds.put(R.id.imgCover, 62);
        sViewsWithIds.put(R.id.edtCountry, 63);
        sViewsWithIds.put(R.id.edtState, 64);
        sViewsWithIds.put(R.id.edtIndustry, 65);
        sViewsWithIds.put(R.id.btnSaveProfile, 66);
        sViewsWithIds.put(R.id.edtPhone, 67);
        sViewsWithIds.put(R.id.txtPhoneCode, 68);
        sViewsWithIds.put(R.id.txtIndustryError, 69);
        sViewsWithIds.put(R.id.imgCoverEdit, 70);
        sViewsWithIds.put(R.id.imgProfileEdit, 71);
        sViewsWithIds.put(R.id.linPhone, 72);
        sViewsWithIds.put(R.id.edtBio, 73);
        sViewsWithIds.put(R.id.imgIndustryArrow, 74);
        sViewsWithIds.put(R.id.edtFirstName, 75);
        sViewsWithIds.put(R.id.edtLastName, 76);
        sViewsWithIds.put(R.id.edtEmail, 77);
        sViewsWithIds.put(R.id.edtDesignation, 78);
        sViewsWithIds.put(R.id.edtOrganisation, 79);
        // Slot 80 is cast to LinearLayout, but slot 81, linIndustry, is cast to
        // CustomThemeLinearLayout.
        sViewsWithIds.put(R.id.layoutMain, 80);
        sViewsWithIds.put(R.id.linIndustry, 81);
        sViewsWithIds.put(R.id.tvIndustryTitle, 82);
        sViewsWithIds.put(R.id.rvIndustry, 83);
        sViewsWithIds.put(R.id.linDefaultFields, 84);
        sViewsWithIds.put(R.id.linCustomFields, 85);
        sViewsWithIds.put(R.id.tvPhoneTitle, 86);
        // Slot 87 is the highest, which is why mapBindings is asked for 88 entries. A new id needs
        // the next free slot, a larger count and a matching constructor argument.
        sViewsWithIds.put(R.id.tvPhoneError, 87);
    }

    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll replaces the -1
     * with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once, placing the root at slot 0 and each view whose id
        // appears in the table at that id's slot. An id missing from the layout leaves its slot
        // null, and the null passes through the cast to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three leading arguments are the component, the root and a local field count of 0, so
        // this binding observes no fields. After them, the view arguments run in slot order from
        // bindings[1] to bindings[87] and must match the base constructor's parameter order and
        // types.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (CustomEditTextWithCounter) bindings[2],
                (CustomEditTextWithCounter) bindings[3],
                (CustomEditTextWithCounter) bindings[4],
                (CustomEditTextWithCounter) bindings[5],
                (CustomEditTextWithCounter) bindings[6],
                (CustomEditTextWithCounter) bindings[7],
                (CustomThemeEditText) bindings[8],
                (CustomEditTextWithCounter) bindings[9],
                (CustomEditTextWithCounter) bindings[10],
                (CustomThemeEditText) bindings[11],
                (CustomEditTextWithCounter) bindings[12],
                (RoundishImageView) bindings[13],
                (CustomThemeImageView) bindings[14],
                (ImageView) bindings[15],
                (CircularImageView) bindings[16],
                (CustomThemeImageView) bindings[17],
                (ImageView) bindings[18],
                (RecyclerView) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[25],
                (CustomThemeLinearLayout) bindings[26],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[32],
                (NestedScrollView) bindings[33],
                (LinearLayout) bindings[34],
                (RecyclerView) bindings[35],
                (CustomThemeTextView) bindings[36],
                (CustomThemeTextView) bindings[37],
                (CustomThemeTextView) bindings[38],
                (CustomThemeTextView) bindings[39],
                (CustomThemeTextView) bindings[40],
                (CustomThemeTextView) bindings[41],
                (CustomThemeTextView) bindings[42],
                (CustomThemeTextView) bindings[43],
                (CustomThemeTextView) bindings[44],
                (CustomThemeTextView) bindings[45],
                (CustomThemeTextView) bindings[46],
                (CustomThemeTextView) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (TextView) bindings[50],
                (TextView) bindings[51],
                (TextView) bindings[52],
                (TextView) bindings[53],
                (TextView) bindings[54],
                (TextView) bindings[55],
                (TextView) bindings[56],
                (TextView) bindings[57],
                (CustomThemeTextView) bindings[58],
                (TextView) bindings[59],
                (TextView) bindings[60],
                (CustomEditTextWithCounter) bindings[61],
                (View) bindings[62],
                (CustomEditTextWithCounter) bindings[63],
                (CustomEditTextWithCounter) bindings[64],
                (TextView) bindings[65],
                (ProgressButton) bindings[66],
                (com.torritra.theme.views.CustomThemeEditText) bindings[67],
                (TextView) bindings[68],
                (View) bindings[69],
                (View) bindings[70],
                (View) bindings[71],
                (View) bindings[72],
                (CustomEditTextWithCounter) bindings[73],
                (ImageView) bindings[74],
                (CustomEditTextWithCounter) bindings[75],
                (CustomEditTextWithCounter) bindings[76],
                (CustomEditTextWithCounter) bindings[77],
                (CustomEditTextWithCounter) bindings[78],
                (CustomEditTextWithCounter) bindings[79],
                (LinearLayout) bindings[80],
                (CustomThemeLinearLayout) bindings[81],
                (TextView) bindings[82],
                (RecyclerView) bindings[83],
                (LinearLayout) bindings[84],
                (LinearLayout) bindings[85],
                (TextView) bindings[86],
                (TextView) bindings[87]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so the binding for this view can be looked up from the
        // view later.
        setRootTag(root);
        // Starts the binding dirty, so executeBindings runs once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now, and repeated calls before
        // it runs coalesce into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, so setVariable calls change no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, because the local field count is 0, so no change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass. No expressions are evaluated, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
