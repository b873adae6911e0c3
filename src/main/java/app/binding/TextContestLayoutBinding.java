/*
 * Binds a text contest response whose author row comes from an included layout with its own
 * binding. mapBindings fills six slots using two tables: sIncludes turns the include inside the
 * root into a TextContestPostNameTitleBinding in slot 1, and sViewsWithIds places the four views
 * with ids in slots 2 to 5. The constructor stores these and adopts the author-row binding as a
 * child. From then on, invalidateAll, hasPendingBindings and executeBindings each involve that
 * child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code text_contest_layout}: one text response of a
 * response contest. Slot 0 is the root, slot 1 the included author row, slots 2 to 5 the views
 * with ids.
 */
public class TextContestLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same six slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the view holding the include, here the root; the include tagged
        // text_contest_post_name_title is inflated from that layout and goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"text_contest_post_name_title"},
                new int[]{1},
                new int[]{R.layout.text_contest_post_name_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComment, 2);
        sViewsWithIds.put(R.id.llLike, 3);
        sViewsWithIds.put(R.id.ivLike, 4);
        sViewsWithIds.put(R.id.tvLikeCount, 5);
    }

    public final LinearLayout rootLayout;
    public final TextContestPostNameTitleBinding nameContainer;
    public final CustomThemeTextView tvComment;
    public final LinearLayout llLike;
    public final CustomThemeImageView ivLike;
    public final CustomThemeTextView tvLikeCount;

    private long mDirtyFlags = -1;

    public TextContestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextContestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.nameContainer = (TextContestPostNameTitleBinding) bindings[1];
        this.tvComment = (CustomThemeTextView) bindings[2];
        this.llLike = (LinearLayout) bindings[3];
        this.ivLike = (CustomThemeImageView) bindings[4];
        this.tvLikeCount = (CustomThemeTextView) bindings[5];
        // Links the child binding to this one so that this binding drives its rebinds. It and the
        // invalidateAll below both need nameContainer to be assigned already.
        setContainedBinding(this.nameContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the author row dirty too, so a full refresh reaches it.
        nameContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        return nameContainer.hasPendingBindings();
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
        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(nameContainer);
    }
}
