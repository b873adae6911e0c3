/*
 * Fills the seventeen fields of ContestFragmentBinding from an inflated layout and binds no
 * variables. The public constructor calls mapBindings with an 18-slot array and the id table. The
 * private constructor casts slots 1 to 17 to the types the base constructor expects and passes
 * them in order. It then clears the root's tag, links the binding to the root and invalidates. The
 * dirty flag is the only state: invalidateAll sets it to 1, hasPendingBindings reports it, and
 * executeBindings resets it to 0 without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_contest_detail}: the views of ContestFragmentBinding, which its
 * users read. Slot 0 is the root; slots 1 to 17 follow the constructor order of ContestFragmentBinding
 * (includes sit directly under the root).
 */
public class ContestFragmentBindingImpl extends ContestFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so no slot holds a child binding; every slot is a plain view.
        sIncludes = null;
        // Slot numbers match the order of the base constructor's parameters. For example,
        // R.id.commentInput is put at 16, and bindings[16] reaches the base as the EditText
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.playButton, 3);
        sViewsWithIds.put(R.id.scrollContainer, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.captionText, 7);
        sViewsWithIds.put(R.id.likeLayout, 8);
        sViewsWithIds.put(R.id.likeIcon, 9);
        sViewsWithIds.put(R.id.likeCountText, 10);
        sViewsWithIds.put(R.id.commentCountText, 11);
        sViewsWithIds.put(R.id.commentLayout, 12);
        sViewsWithIds.put(R.id.commentsRecycler, 13);
        sViewsWithIds.put(R.id.rvContests, 14);
        sViewsWithIds.put(R.id.commentRoot, 15);
        sViewsWithIds.put(R.id.commentInput, 16);
        sViewsWithIds.put(R.id.sendButton, 17);
    }

    /**
     * -1 sets every bit, so the binding is dirty from the start.
     */
    private long mDirtyFlags = -1;

    public ContestFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is slot 0 for the root plus the 17 mapped ids; the array must be this long for
        // bindings[17] to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ContestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view found under an id but of another class fails its cast with ClassCastException. An
        // id missing from the tree gives a null slot, and that null is stored in the field.
        super(bindingComponent, root, 0,
                (PlayerView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (NestedScrollView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[12],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[14],
                (View) bindings[15],
                (EditText) bindings[16],
                (View) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the scheduled pass ends in executeBindings, which
        // clears the flag under the same lock.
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
        // Reports success for any id and value, but nothing is kept, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; no view is updated, so hasPendingBindings turns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
