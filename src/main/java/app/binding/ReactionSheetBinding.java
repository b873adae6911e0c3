/*
 * Concrete binding that maps a 20-slot view array, including one included layout whose binding
 * lands in slot 2, and passes the views to its base class with one local field. Construction
 * clears the tags on the root and on the include's parent, attaches the included binding as a
 * child and invalidates. After that, invalidateAll(), executeBindings() and hasPendingBindings()
 * each forward to the included binding as well, so refreshing this binding also refreshes the
 * included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ReactionSheetBinding extends ReactionSheetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Declares that the view in slot 1 hosts an include of layout_reaction_emoji_scrollview,
        // with its binding stored in slot 2. That slot is later cast to ReactionScrollBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{2}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        VIEWS_WITH_IDS.put(R.id.relNotch, 3);
        VIEWS_WITH_IDS.put(R.id.linMain, 4);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 5);
        VIEWS_WITH_IDS.put(R.id.profileLayout, 6);
        VIEWS_WITH_IDS.put(R.id.cancelBtn, 7);
        VIEWS_WITH_IDS.put(R.id.txtTitle, 8);
        VIEWS_WITH_IDS.put(R.id.bottomSheetNestedScroll, 9);
        VIEWS_WITH_IDS.put(R.id.linPin, 10);
        VIEWS_WITH_IDS.put(R.id.imgPin, 11);
        VIEWS_WITH_IDS.put(R.id.txtPin, 12);
        VIEWS_WITH_IDS.put(R.id.linReplyTo, 13);
        VIEWS_WITH_IDS.put(R.id.imgReplyTo, 14);
        VIEWS_WITH_IDS.put(R.id.txtReplyTo, 15);
        VIEWS_WITH_IDS.put(R.id.linCopyText, 16);
        VIEWS_WITH_IDS.put(R.id.imgText, 17);
        VIEWS_WITH_IDS.put(R.id.linDelete, 18);
        VIEWS_WITH_IDS.put(R.id.imgDelete, 19);
    }

    public ReactionSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 20 is the highest slot index, 19, plus one, because slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReactionSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the layouts without includes pass 0. The
        // arguments follow the base constructor's order: slot 5 first, the root from slot 0
        // second.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[9]
                , (ImageButton) bindings[7]
                , (CustomThemeImageView) bindings[19]
                , (CustomThemeImageView) bindings[11]
                , (CustomThemeImageView) bindings[14]
                , (CustomThemeImageView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (ReactionScrollBinding) bindings[2]
                , (RelativeLayout) bindings[3]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[15]
                , (TextView) bindings[8]
        );
        // Clears the tag that identified the root during mapping. The next line does the same for
        // the include's parent in slot 1.
        this.rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // register this binding as the container of the included layout
        if (this.layoutReactionEmoji != null) {
            // Hooks the included binding to this one before the first invalidateAll() call below.
            setContainedBinding(this.layoutReactionEmoji);
        }
        root.setTag(R.id.dataBinding, this);
        // This invalidateAll() also invalidates the included binding, so both start with pending
        // work.
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with the refresh bit.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The refresh bit here is 2. hasPendingBindings() tests only for non-zero, so any set
            // bit counts as pending.
            dirtyFlags = 2;
        }
        // Passes the invalidation down so the included layout's views are rebound along with this
        // binding.
        layoutReactionEmoji.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of the included binding as part of this pass.
        executeBindingsOn(layoutReactionEmoji);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included binding is dirty, such as after its own
        // invalidateAll() call.
        if (layoutReactionEmoji.hasPendingBindings()) {
            return true;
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
}
