/*
 * Wraps the ticket-and-invoices layout, which nests a layout_empty_screen binding inside the
 * layoutEmpty container. mapBindings uses the include table to create that inner binding in slot 2
 * and the id table to place the invoice views in slots 3 to 6. Each flag method forwards to the
 * inner binding: invalidateAll invalidates it too, hasPendingBindings asks it when this binding is
 * clean, and executeBindings runs its pending pass after clearing this binding's flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_ticket_and_invoices}. Slot 0 is the root, slot 1
 * the empty-state container (layoutEmpty) that holds the layout_empty_screen include in slot 2, and slots 3 to 6
 * the invoice views below.
 */
public class FragmentTicketAndInvoicesBinding extends ViewDataBinding {
    public final View layoutEmpty;

    public final EmptyScreenBinding2 emptyScreen;

    public final View layoutInvoice;

    public final TextView tvInvoiceNumber;

    public final TextView tvInvoiceDetail;

    public final View thumbnailImage;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at index 1 and its binding goes to index 2, matching
        // the casts in the private constructor.
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2},
                new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInvoice, 3);
        sViewsWithIds.put(R.id.tvInvoiceNumber, 4);
        sViewsWithIds.put(R.id.tvInvoiceDetail, 5);
        sViewsWithIds.put(R.id.thumbnailImage, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentTicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, unlike the other bindings here, which pass 0.
        super(bindingComponent, root, 1);
        this.layoutEmpty = (View) bindings[1];
        this.emptyScreen = (EmptyScreenBinding2) bindings[2];
        this.layoutInvoice = (View) bindings[3];
        this.tvInvoiceNumber = (TextView) bindings[4];
        this.tvInvoiceDetail = (TextView) bindings[5];
        this.thumbnailImage = (View) bindings[6];
        // Attaches the inner binding as a child of this one, so the two are driven together.
        setContainedBinding(this.emptyScreen);
        ((View) bindings[0]).setTag(null);
        // layoutEmpty is not in the id table, so mapBindings finds it by its tag, and the tag is
        // cleared once the view is captured.
        this.layoutEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1; any non-zero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the empty-screen binding has work.
        return emptyScreen.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending pass during the same pass as this one.
        executeBindingsOn(emptyScreen);
    }
}
