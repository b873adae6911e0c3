/*
 * Binding for one quiz question layout. Unlike the bindings built on an abstract base, it declares
 * its own final fields and fills them from the mapBindings array: the root as a LinearLayout, and
 * the number, question and option group from slots 1 to 3. The constructor then clears the root's
 * tag, tags the root with this binding and flags a rebind, which only clears the dirty flag
 * because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code quiz_contest_layout}: one quiz question with
 * its options. Slot 0 is the root; slots 1 to 3 are the views with ids.
 */
public class QuizContestLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestionNumber, 1);
        sViewsWithIds.put(R.id.tvQuestion, 2);
        sViewsWithIds.put(R.id.rgOptions, 3);
    }

    /**
     * Same object as getRoot, cast to LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final CustomThemeTextView tvQuestionNumber;
    public final CustomThemeTextView tvQuestion;
    public final RadioGroup rgOptions;

    private long mDirtyFlags = -1;

    public QuizContestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 4 matches slots 0 to 3, which is the highest id slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuizContestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root passed in, so the layout's root view must be a LinearLayout, or this
        // cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvQuestionNumber = (CustomThemeTextView) bindings[1];
        this.tvQuestion = (CustomThemeTextView) bindings[2];
        this.rgOptions = (RadioGroup) bindings[3];
        // The tag is cleared before setRootTag writes this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    }
}
