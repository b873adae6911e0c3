/*
 * Binds activity_survey_question by finding eight child views by id and exposing them as public
 * final fields, among them a RecyclerView, a LinearProgressIndicator, a TextView and a
 * KonfettiView. The public constructor builds a nine-slot array through mapBindings. The private
 * one copies slots 1 to 8 into the fields before tagging the root and scheduling a first rebind.
 * No variables or observables are bound, so the dirty flag is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torritra.ecnoviembre2022.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_survey_question}. Slot 0 is the root; slots 1 to 8
 * hold the fields below, in order.
 */
public class ActivitySurveyQuestionBinding extends ViewDataBinding {
    public final View ivPrev;

    public final View ivNext;

    public final View submit;

    public final KonfettiView konfettiView;

    public final RecyclerView rvQuestions;

    public final View backButton;

    public final LinearProgressIndicator progressIndicator;

    public final TextView tvProgress;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads, 1 to 8, and stay
        // below the array size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrev, 1);
        sViewsWithIds.put(R.id.ivNext, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.konfettiView, 4);
        sViewsWithIds.put(R.id.rvQuestions, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.progressIndicator, 7);
        sViewsWithIds.put(R.id.tvProgress, 8);
    }

    private long mDirtyFlags = -1;

    public ActivitySurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPrev = (View) bindings[1];
        this.ivNext = (View) bindings[2];
        this.submit = (View) bindings[3];
        // Each cast relies on the view type found at that id; if a widget type changes in the
        // layout, building the binding fails here with a ClassCastException.
        this.konfettiView = (KonfettiView) bindings[4];
        this.rvQuestions = (RecyclerView) bindings[5];
        this.backButton = (View) bindings[6];
        this.progressIndicator = (LinearProgressIndicator) bindings[7];
        this.tvProgress = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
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
        // Returns true for any id and stores nothing; no code here reads a variable.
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
