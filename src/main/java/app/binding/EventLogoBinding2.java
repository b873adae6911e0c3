/*
 * Binds a pager screen with one included header. The public constructor runs mapBindings over the
 * inflated tree to fill a 23-slot view array. The private constructor hands those views to the
 * PagerScreenBinding superclass, attaches the header binding and tags the root with this binding.
 * No layout variable or observed field feeds it, so its rebind cycle only tracks a dirty bit.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first and then
 * forward to headerBinding, so the header rebinds whenever the screen does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class EventLogoBinding2 extends PagerScreenBinding  {

    /**
     * Slot 0, the root, contains the include of layout_main_bottom_sheet_logo, and mapBindings
     * puts that include's binding in slot 1.
     */
    public static final IncludedLayouts _sIncludes;
    /**
     * Maps each view id to its slot in the array. Slots 2 to 22 are filled this way, so with the
     * root at 0 and the include at 1 the array needs exactly 23 entries.
     */
    public static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = new IncludedLayouts(23);
        _sIncludes.setIncludes(0, 
            new String[] {"layout_main_bottom_sheet_logo"},
            new int[] {1},
            new int[] {R.layout.layout_main_bottom_sheet_logo});
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.appBarLayout, 2);
        _sViewsWithIds.put(R.id.frmCancel, 3);
        _sViewsWithIds.put(R.id.cancelBtn, 4);
        _sViewsWithIds.put(R.id.nameToolbar, 5);
        _sViewsWithIds.put(R.id.profileLayout, 6);
        _sViewsWithIds.put(R.id.relativeLogo, 7);
        _sViewsWithIds.put(R.id.viewPagerLogo, 8);
        _sViewsWithIds.put(R.id.imgPrevious, 9);
        _sViewsWithIds.put(R.id.eventLogo, 10);
        _sViewsWithIds.put(R.id.imgNext, 11);
        _sViewsWithIds.put(R.id.txtEventName, 12);
        _sViewsWithIds.put(R.id.txtEventDate, 13);
        _sViewsWithIds.put(R.id.txtEventLocation, 14);
        _sViewsWithIds.put(R.id.divider, 15);
        _sViewsWithIds.put(R.id.frmWebsite, 16);
        _sViewsWithIds.put(R.id.frmFacebook, 17);
        _sViewsWithIds.put(R.id.frmTwitter, 18);
        _sViewsWithIds.put(R.id.frmLinkedin, 19);
        _sViewsWithIds.put(R.id.frmInstagram, 20);
        _sViewsWithIds.put(R.id.frmyoutube, 21);
        _sViewsWithIds.put(R.id.txtEventDescription, 22);
    }

    public EventLogoBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 23 must equal the highest slot index plus one, or a slot used below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, _sIncludes, _sViewsWithIds));
    }
    private EventLogoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast relies on the slot numbers from the static
        // block, for example slot 2 must hold the app bar and slot 1 the header binding.
        super(bindingComponent, root, 1
            , (CustomThemeAppBarLayout) bindings[2]
            , (SimpleTextBinding) bindings[1]
            , (CustomThemeImageView) bindings[4]
            , (CustomThemeDividerLine) bindings[15]
            , (ImageView) bindings[10]
            , (CustomThemeFrameLayout) bindings[3]
            , (CustomThemeFrameLayout) bindings[17]
            , (CustomThemeFrameLayout) bindings[20]
            , (CustomThemeFrameLayout) bindings[19]
            , (CustomThemeFrameLayout) bindings[18]
            , (CustomThemeFrameLayout) bindings[16]
            , (CustomThemeFrameLayout) bindings[21]
            , (CustomThemeImageView) bindings[11]
            , (CustomThemeImageView) bindings[9]
            , (CustomThemeTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (CustomThemeTextView) bindings[13]
            , (CustomThemeTextView) bindings[22]
            , (CustomThemeTextView) bindings[14]
            , (CustomThemeTextView) bindings[12]
            , (ViewPager) bindings[8]
            );
        // The header, when present, is registered as a contained binding so it is driven together
        // with this one.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets a lookup on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set, one place past the single local field counted in the super call.
                // This marks a full rebind without touching a field bit.
                this.dirtyFlags = 0b10L;
        }
        // The header is invalidated as well, so a full rebind also reaches its views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked only when this binding's own flags are zero, and pending header
        // work alone is enough to report true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header runs, so a request that
            // arrives during the header pass sets fresh bits that are not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0b10 before any
     * rebind runs. Zero means nothing is pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here, so the value is dropped and every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so a change never asks for a rebind.
        return false;
    }
}
