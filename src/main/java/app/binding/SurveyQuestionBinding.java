/*
 * Binds a survey question cell with two id-mapped views: the question text and an answer
 * container. Both are found in one mapBindings pass and passed to the superclass, then the binding
 * clears the root's tag, registers itself on the root and schedules a rebind. Afterwards only the
 * dirty flag is toggled; executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveyQuestionBinding extends TextCellBinding {
    /**
     * surveyQuestion takes slot 1 and answerLayout slot 2; slot 0 is the CustomThemeLinearLayout
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.surveyQuestion, 1);
        viewIdMap.put(R.id.answerLayout, 2);
    }
    /**
     * Starts with all bits set so a pending binding is reported before invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags = -1;

    public SurveyQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent,View root) {
        // Size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,3, null , viewIdMap));
    }

    private SurveyQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // The superclass receives the answer container from slot 2 before the question text from
        // slot 1. The FrameLayout and CustomThemeTextView casts must match the layout, or
        // construction throws ClassCastException.
        super(bindingComponent,root, 0,(FrameLayout) bindings[2],(CustomThemeTextView) bindings[1]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root registration so the scheduled rebind targets a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only binding work.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Returns false only after executeBindings has reset the flag.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
