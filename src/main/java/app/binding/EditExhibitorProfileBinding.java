/*
 * Concrete data binding for an exhibitor profile edit form: a scrolling sheet with a banner, a
 * logo, background options, text fields, a country-code spinner and a save bar. The public
 * constructor maps 29 slots, with slot 0 the root relative layout and slots 1 to 28 from VIEW_IDS,
 * and the private one casts each slot to the type the superclass expects. There are no variables,
 * observed fields or included layouts, so the binding cycle only sets and clears dirtyFlags.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class EditExhibitorProfileBinding extends FormBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id gets its own slot number; the array size given to mapBindings must be one more
        // than the highest slot, here 28 + 1 = 29.
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 1);
        VIEW_IDS.put(R.id.profileLayout, 2);
        VIEW_IDS.put(R.id.imgProfileBanner, 3);
        VIEW_IDS.put(R.id.flWeldeTecInformationLogo, 4);
        VIEW_IDS.put(R.id.llViewProfileLogo, 5);
        VIEW_IDS.put(R.id.ivLogo, 6);
        VIEW_IDS.put(R.id.llUploadLogo, 7);
        VIEW_IDS.put(R.id.tvUploadLogo, 8);
        VIEW_IDS.put(R.id.llProfileBg, 9);
        VIEW_IDS.put(R.id.tvSelectOption, 10);
        VIEW_IDS.put(R.id.llChooseOption, 11);
        VIEW_IDS.put(R.id.tvImage, 12);
        VIEW_IDS.put(R.id.tvVideo, 13);
        VIEW_IDS.put(R.id.tvNone, 14);
        VIEW_IDS.put(R.id.tvUploadSizeInfo, 15);
        VIEW_IDS.put(R.id.edtExhibitorName, 16);
        VIEW_IDS.put(R.id.tvECName, 17);
        VIEW_IDS.put(R.id.edtExhibitorDescription, 18);
        VIEW_IDS.put(R.id.tvECDescription, 19);
        VIEW_IDS.put(R.id.edtContactEmailAddress, 20);
        VIEW_IDS.put(R.id.llMobileNumber, 21);
        VIEW_IDS.put(R.id.spinnerCountryCode, 22);
        VIEW_IDS.put(R.id.edtPhoneNumber, 23);
        VIEW_IDS.put(R.id.edtAddress, 24);
        VIEW_IDS.put(R.id.tvECAddress, 25);
        VIEW_IDS.put(R.id.frSaveChanges, 26);
        VIEW_IDS.put(R.id.llSaveChangesBottomView, 27);
        VIEW_IDS.put(R.id.mainLayout, 28);
    }

    public long dirtyFlags = -1L;

    public EditExhibitorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passes null for the include table because this layout maps plain views only.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private EditExhibitorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are positional and many share a type, so their order must match the superclass
        // signature exactly; a slot whose view has a different class in the layout throws
        // ClassCastException here. Slots 3, 7, 12, 13, 14 and 27 appear twice under different
        // declared types, so two superclass parameters receive the same view object, while slot 28
        // appears once, as a plain View.
        super(bindingComponent,
                view,
                0,
                (NestedScrollView) bindings[1],
                (CustomThemeEditText) bindings[24],
                (CustomThemeEditText) bindings[20],
                (CustomThemeEditText) bindings[18],
                (CustomThemeEditText) bindings[16],
                (CustomThemeEditText) bindings[23],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[26],
                (AppCompatImageView) bindings[3],
                (CustomThemeImageView) bindings[6],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[2],
                (Spinner) bindings[22],
                (CustomThemeTextView) bindings[25],
                (CustomThemeTextView) bindings[19],
                (CustomThemeTextView) bindings[17],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[14],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[15],
                (AppCompatTextView) bindings[13], (TextView) bindings[12], (View) bindings[7], (TextView) bindings[13], (TextView) bindings[14], (View) bindings[27], (View) bindings[28], (ImageView) bindings[3]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, 0x1 is the full-rebind bit; executeBindings simply clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since there are no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
