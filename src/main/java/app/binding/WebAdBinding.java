/*
 * Concrete binding that maps a 12-slot view array and passes the views, among them a WebView, to
 * its base class with one local field. The array includes an included empty-screen layout whose
 * binding sits in slot 2. Construction attaches the included binding, clears the tags on slot 1
 * and the root, registers itself and invalidates. invalidateAll(), executeBindings() and
 * hasPendingBindings() all forward to the included binding too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class WebAdBinding extends FragmentWebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 1 is the parent view of the include, and slot 2 receives the included binding,
        // which is later cast to EmptyScreenBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        VIEWS_WITH_IDS.put(R.id.lnWebView, 3);
        VIEWS_WITH_IDS.put(R.id.webView, 4);
        VIEWS_WITH_IDS.put(R.id.view, 5);
        VIEWS_WITH_IDS.put(R.id.mainAdChildLayout, 6);
        VIEWS_WITH_IDS.put(R.id.mainLinearLayout, 7);
        VIEWS_WITH_IDS.put(R.id.mainCloseButton, 8);
        VIEWS_WITH_IDS.put(R.id.mainTitleText, 9);
        VIEWS_WITH_IDS.put(R.id.mainBrowserLayout, 10);
        VIEWS_WITH_IDS.put(R.id.progressBar, 11);
    }

    public WebAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private WebAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The root from slot 0 is passed ninth as a
        // RelativeLayout, and the WebView from slot 4 comes last.
        super(bindingComponent, root, 1
                , (EmptyScreenBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (Button) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[11]
                , (RelativeLayout) bindings[0]
                , (View) bindings[5]
                , (WebView) bindings[4]);
        // register this binding as the container of the included layout
        if (this.layoutEmptyScreen != null) {
            setContainedBinding(this.layoutEmptyScreen);
        }
        ((RelativeLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with the single refresh
     * bit.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings(); 2 is the bit this
            // class uses for a full refresh.
            dirtyFlags = 2;
        }
        // Pushes the refresh down so the included empty-screen views rebind together with this
        // binding.
        layoutEmptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work within this pass.
        executeBindingsOn(layoutEmptyScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Covers the case where this binding's flag is clear but the included binding still has
        // work.
        if (layoutEmptyScreen.hasPendingBindings()) {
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
