/*
 * Binds a page that shows a WebView under an app bar. mapBindings finds the root and five views by
 * id, and the private constructor passes them to WebPageBinding by position, tags the root and
 * requests a first pass. The dirty flag is the only binding state, read and written under
 * synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class WebViewBinding extends WebPageBinding
{
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static
    {
        VIEW_ID_MAP.put(R.id.appBarLayout, 1);
        VIEW_ID_MAP.put(R.id.lnAppBar, 2);
        VIEW_ID_MAP.put(R.id.cancelBtn, 3);
        VIEW_ID_MAP.put(R.id.nameToolbar, 4);
        VIEW_ID_MAP.put(R.id.webView, 5);
    }

    public WebViewBinding(DataBindingComponent _bindingComponent, View _root)
    {
        // Six slots: the root at 0 and the five ids, appBarLayout through webView, at 1 to 5.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private WebViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        // Slot 0, the root, is passed second as CustomThemeLinearLayout, so the layout's root must
        // be that class or the cast throws. Slot 1 goes first as CustomThemeAppBarLayout.
        super(_bindingComponent, _root, 0, (CustomThemeAppBarLayout) _bindings[1], (CustomThemeLinearLayout) _bindings[0], (CustomThemeImageView) _bindings[3], (LinearLayout) _bindings[2], (CustomThemeTextView) _bindings[4], (WebView) _bindings[5]);

        this.appLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and keeps nothing, so callers see no error and no
        // view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
