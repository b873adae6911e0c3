package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class SingleTextBinding3 extends SingleTextBinding2
{
    public long mDirtyFlags = -1L;

    public SingleTextBinding3(DataBindingComponent _bindingComponent, View _root)
    {
        // With no id map and one slot, only index 0, the root, is found. So text1 is the root view
        // itself.
        super(_bindingComponent, _root, 0, (CustomThemeTextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        // text1 and _root are the same view: its plain tag is cleared, then its keyed tag holds
        // this binding.
        this.text1.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
