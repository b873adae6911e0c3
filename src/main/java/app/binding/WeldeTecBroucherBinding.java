/*
 * An abstract data-binding base that keeps four views from its constructor as public final fields,
 * so code holding the binding reaches them directly instead of looking them up; the binding
 * component, root and local field count go to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code fragment_exhibitor_central_broucher}: holds the views its users read.
 */
public abstract class WeldeTecBroucherBinding extends ViewDataBinding {
    /**
     * Only the list keeps a specific type; callers that need more than View methods on the other
     * three must cast them.
     */
    public final RecyclerView rvBrochureFiles;

    public final View llUploadBroucherBottomView;

    public final View llBrochureContainer;

    public final View btnSubmit;

    /**
     * Each view is stored exactly as passed, with no check, so readers get whatever the concrete
     * subclass hands in.
     */
    public WeldeTecBroucherBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvBrochureFiles, View llUploadBroucherBottomView, View llBrochureContainer, View btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.rvBrochureFiles = rvBrochureFiles;
        this.llUploadBroucherBottomView = llUploadBroucherBottomView;
        this.llBrochureContainer = llBrochureContainer;
        this.btnSubmit = btnSubmit;
    }
}
