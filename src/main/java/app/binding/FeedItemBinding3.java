package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

/**
 * Binds six slots: 0 is the root relative layout and 1–5 are the views in VIEW_IDS. There are no
 * included layouts.
 */
public class FeedItemBinding3 extends AvatarRowBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.profilePic, 1);
        VIEW_IDS.put(R.ViewIds.linUserDetails, 2);
        VIEW_IDS.put(R.ViewIds.profileName, 3);
        VIEW_IDS.put(R.ViewIds.feedTime, 4);
        VIEW_IDS.put(R.ViewIds.imgMore, 5);
    }

    public FeedItemBinding3(androidx.databinding.c_2 bindingComponent, View root) {
        // Null because this layout has no includes. The count 6 must exceed the highest slot, 5.
        this(bindingComponent, root, M(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FeedItemBinding3(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
                , (com.torritra.utils.CircularImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootFeedView.setTag(null);
        // A keyed tag, kept apart from the plain tag cleared just above.
        root.setTag(R.ViewIds.dataBinding, this);
        G();
    }

    @Override
    public void G() {
        synchronized (this) {
            // 0x1 is 1L << 0, in step with the 0 passed to super.
            mDirtyFlags = 0x1L;
        }
        O();
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's G() call replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
